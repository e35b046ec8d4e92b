/*
 * Concrete binding for activity_bookkeep that finds every view with an id in the inflated tree and
 * hands them to ActivityBookkeepBinding's constructor. A static table maps each view id to a slot
 * number. mapBindings walks the root and fills a 42-slot array: slot 0 is the root FrameLayout,
 * and slots 1 to 41 hold the views in the table. The layout declares no variables or observables,
 * so the dirty flag only moves between "rebind requested" and "clean". executeBindings writes
 * nothing to the views.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityBookkeepBindingImpl extends ActivityBookkeepBinding {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Indices run from 1 to 41 without gaps and
     * index 0 is kept for the root, so the 42 passed to mapBindings is the highest index plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 1);
        sViewsWithIds.put(R.id.relative_header, 2);
        sViewsWithIds.put(R.id.iv_jizhang_bg, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_miaoshu, 5);
        sViewsWithIds.put(R.id.tv_miaoshu, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.ll_calendar, 9);
        sViewsWithIds.put(R.id.iv_calendar, 10);
        sViewsWithIds.put(R.id.ll_setting, 11);
        sViewsWithIds.put(R.id.iv_setting, 12);
        sViewsWithIds.put(R.id.tv_zhichu, 13);
        sViewsWithIds.put(R.id.tv_shouru, 14);
        sViewsWithIds.put(R.id.ll_select_time, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.class_header, 18);
        sViewsWithIds.put(R.id.class_footer, 19);
        sViewsWithIds.put(R.id.scroll_View, 20);
        sViewsWithIds.put(R.id.ll_nodata, 21);
        sViewsWithIds.put(R.id.iv_nodata, 22);
        sViewsWithIds.put(R.id.tv_nodata, 23);
        sViewsWithIds.put(R.id.ll_data, 24);
        sViewsWithIds.put(R.id.rl_recycler, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.ll_yuyin, 28);
        sViewsWithIds.put(R.id.iv_yuyin_close, 29);
        sViewsWithIds.put(R.id.tv_yuyin_miaoshu, 30);
        sViewsWithIds.put(R.id.wave_view, 31);
        sViewsWithIds.put(R.id.iv_yuyin_zhuangtai, 32);
        sViewsWithIds.put(R.id.tv_shanghua_quxiao, 33);
        sViewsWithIds.put(R.id.rl_bottom_voice, 34);
        sViewsWithIds.put(R.id.ll_tongji, 35);
        sViewsWithIds.put(R.id.iv_shishi, 36);
        sViewsWithIds.put(R.id.tv_shishi, 37);
        sViewsWithIds.put(R.id.iv_mac, 38);
        sViewsWithIds.put(R.id.ll_jizhang, 39);
        sViewsWithIds.put(R.id.iv_shenghuo, 40);
        sViewsWithIds.put(R.id.tv_shenghuo, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1, with every bit set. invalidateAll sets it to 1 and executeBindings sets it to
     * 0. Any non-zero value means a rebind is pending. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityBookkeepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 42-element array before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityBookkeepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds. For example, slot 4 is
        // R.id.iv_back and becomes backButton, and slot 19 is R.id.class_footer and becomes
        // classFooter. A mismatch throws ClassCastException when the types differ, or binds the
        // wrong view when they match.
        super(bindingComponent, root, 0
            , (cn.garnetro.rongxie.rx99dai.widget.HomeClassFooter) bindings[19]
            , (cn.garnetro.rongxie.rx99dai.widget.HomeClassHeader) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.WaveView) bindings[31]
            );
        // Slot 0 is the layout root, kept privately as a FrameLayout. Its plain tag is cleared,
        // and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then calls requestRebind outside it, so the
        // lock is not held while the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the starting -1, which the
            // constructor's invalidateAll replaces with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count is 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags. No view property is set here, so the views keep what the
        // layout XML and the activity code give them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
