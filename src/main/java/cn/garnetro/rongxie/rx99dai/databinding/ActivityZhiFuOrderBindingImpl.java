/*
 * Builds the binding for an activity_zhi_fu_order tree. mapBindings fills a 25-slot array from the
 * include table and the id table, and the private constructor casts each slot into the matching
 * field of the abstract parent. The root itself is slot 0 and becomes linearContent, while slot 1
 * holds the included title bar binding. Only the title bar is rebound. The dirty-bit long tracks
 * whether that pass is due, and each override that touches state also forwards to the title bar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityZhiFuOrderBindingImpl extends ActivityZhiFuOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: the root at 0, the titlebar_back binding included under the root at
        // 1, and ids at 2 through 24 from sViewsWithIds. A new id entry needs this count and the
        // one given to mapBindings raised together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content_neirong, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ll_che_zhu_xin_xi, 4);
        sViewsWithIds.put(R.id.tv_username_userphone, 5);
        sViewsWithIds.put(R.id.tv_car_pai_no, 6);
        sViewsWithIds.put(R.id.tv_order_no, 7);
        sViewsWithIds.put(R.id.tv_fa_kuan, 8);
        sViewsWithIds.put(R.id.tv_fu_wu_fei, 9);
        sViewsWithIds.put(R.id.ll_jm, 10);
        sViewsWithIds.put(R.id.tv_jmfwf, 11);
        sViewsWithIds.put(R.id.ll_isvip, 12);
        sViewsWithIds.put(R.id.tv_info_msg, 13);
        sViewsWithIds.put(R.id.tv_price_vip, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.tv_xu_zhi_fu, 16);
        sViewsWithIds.put(R.id.ll_zhi_fu_bao_zhi_fu, 17);
        sViewsWithIds.put(R.id.iv_zhifu_icon, 18);
        sViewsWithIds.put(R.id.ll_wei_xin_zhi_fu, 19);
        sViewsWithIds.put(R.id.iv_weixin_zhifu_icon, 20);
        sViewsWithIds.put(R.id.iv_fu_wu_xie_yi, 21);
        sViewsWithIds.put(R.id.tv_fu_wu_xie_yi, 22);
        sViewsWithIds.put(R.id.ll_zhifu, 23);
        sViewsWithIds.put(R.id.tv_zong_zhifu, 24);
    }

    private long mDirtyFlags = -1L;

    public ActivityZhiFuOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityZhiFuOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, R.id.checkbox maps to 15, so bindings[15] is the first view argument, and
        // bindings[0], the root, comes sixth as linearContent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        // linearContent is the root here, so there is no separate root field; its tag is cleared
        // once mapping is done.
        this.linearContent.setTag(null);
        setContainedBinding(this.UiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The title bar is invalidated too, so both are
                // rebound on the next pass that requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        UiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included title bar still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (UiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        UiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed.
        switch (localFieldId) {
            case 0 :
                return onUiTitleChanged((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUiTitleChanged(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding UiTitle, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so that a rebind follows; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work starts, so a change arriving during the
        // pass sets a bit again and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(UiTitle);
    }
}
