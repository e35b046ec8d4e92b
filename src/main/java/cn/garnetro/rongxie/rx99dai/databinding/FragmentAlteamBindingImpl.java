/*
 * Concrete binding for fragment_alteam. It maps the inflated tree into six slots, casts them into
 * the typed fields, and treats the progress-wheel include as its only child binding. Its
 * dirty-flag word uses bit 0 for changes reported by that child and bit 1 for invalidate-all.
 * Invalidation, pending-work checks and the lifecycle owner are all forwarded to the child. No
 * data variables are bound, so executeBindings just clears the flags and runs the child's
 * bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class FragmentAlteamBindingImpl extends FragmentAlteamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root refresh layout, 1 is the container kept as mboundView1, 2 is
        // the include, and 3 to 5 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The progress-wheel include sits inside container 1 and lands in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_progress_wheel"}
            , new int[] {2}
            , new int[] {R.layout.layout_progress_wheel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rvAlteam, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAlteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the single observed field, the include, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Making the include a contained binding routes its changes to onFieldChange in this
        // class.
        this.setContainedBinding(this.progressBar);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means invalidate all; the include is invalidated too, so it rebinds
                // its own content.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress bar, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onProgressBarChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressBarChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressBar, int fieldId) {
        // fieldId 0 sets bit 0 and returns true to request a rebind; other field ids are ignored.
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
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during that
            // run marks the binding dirty again.
            mDirtyFlags = 0;
        }
        cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding.executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
