/*
 * Finds the views of fragment_home_content_item once, links the included progress-wheel binding as
 * a child, and runs passes that only forward to that child, since no variables or expressions are
 * bound here. Dirty bits in one long record pending work: 0x2 for a full invalidation and 0x1 for
 * a change reported by the child. invalidateAll and onFieldChange set bits, executeBindings clears
 * them and rebinds the child, and hasPendingBindings checks both this binding's bits and the
 * child's.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeContentItemBindingImpl extends FragmentHomeContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The RelativeLayout in slot 1 contains an include of layout_progress_wheel, and that
        // include's binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {2},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel});
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id and go into slots 3 to 5. The two RelativeLayouts in slots 0
        // and 1 are found by binding tags, so the array needs 6 slots.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.refresh_layout, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rvContent, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_zhiding, 5);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is ivZhiding, 2 is progressBar, 3 is
        // refreshLayout and 4 is rvContent. A view of another type in the XML throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links progressBar to this binding so that its rebinds run within this binding's pass.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true before the
            // child is asked.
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
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
}
