/*
 * Concrete binding for the target task screen that maps its seven views and stores the view model,
 * but binds no data to any view. The constructor fills a seven-slot array through mapBindings,
 * passes six slots to the superclass and keeps slot 0, the root LinearLayout, for itself. Flags
 * start at all ones. invalidateAll sets them to 0x2 and requests a rebind, and executeBindings
 * only clears them because no view expression reads the view model.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetFragmentTargetTaskBindingImpl extends TargetFragmentTargetTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id, each in its own slot from 1 to 6. Slot 0 is
        // the root, so the array length passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.slidingTabLayout, 4);
        sViewsWithIds.put(R.id.iv_add_new, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TargetFragmentTargetTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TargetFragmentTargetTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The root is kept privately because the superclass exposes only the six child views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A viewModel id returns true even though the value only lands in the field.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.target.viewmodel.TargetTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetTaskViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not affected by this call.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions there is nothing to apply; zeroing the flags under the lock is
        // what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
