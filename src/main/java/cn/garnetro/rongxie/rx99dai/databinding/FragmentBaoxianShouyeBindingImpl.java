/*
 * Concrete FragmentBaoxianShouyeBinding that collects the root and the 22 views of
 * fragment_baoxian_shouye that carry ids in one mapBindings pass. Unlike the sibling bindings, it
 * keeps no private root field, because the base class already exposes the root as rootview. With
 * no variables or expressions, a rebind only clears mDirtyFlags.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.HomeClassFooter;
import cn.garnetro.rongxie.rx99dai.widget.HomeClassHeader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentBaoxianShouyeBindingImpl extends FragmentBaoxianShouyeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 22 ids occupy slots 1 to 22 and slot 0 is the root, so the array holds 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_header, 1);
        sViewsWithIds.put(R.id.iv_jizhang_bg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_finish, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.ll_calendar, 7);
        sViewsWithIds.put(R.id.iv_calendar, 8);
        sViewsWithIds.put(R.id.tv_zhichu, 9);
        sViewsWithIds.put(R.id.tv_shouru, 10);
        sViewsWithIds.put(R.id.ll_select_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.class_header, 14);
        sViewsWithIds.put(R.id.class_footer, 15);
        sViewsWithIds.put(R.id.scroll_View, 16);
        sViewsWithIds.put(R.id.ll_nodata, 17);
        sViewsWithIds.put(R.id.iv_nodata, 18);
        sViewsWithIds.put(R.id.tv_nodata, 19);
        sViewsWithIds.put(R.id.ll_data, 20);
        sViewsWithIds.put(R.id.rl_recycler, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }

    public FragmentBaoxianShouyeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot in sViewsWithIds plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBaoxianShouyeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to rootview and the rest are picked by id. For example, classFooter comes
        // from slot 15 (class_footer) and recyclerView from slot 22.
        super(bindingComponent, root, 0
            , (HomeClassFooter) bindings[15]
            , (HomeClassHeader) bindings[14]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[18]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[22]
            , (SmartRefreshLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[0]
            , (ScrollView) bindings[16]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            );
        // rootview is the root from slot 0, so its tag is cleared through that field rather than
        // through a separate one.
        this.rootview.setTag(null);
        // Attaches this binding to the root view so it can be found from the view again.
        setRootTag(root);
        // Runs after the field initializer, replacing all ones with 1 and scheduling the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
