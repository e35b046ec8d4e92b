/*
 * Finds the views of fragment_course_likes once, links the included progress-wheel binding as a
 * child, and runs passes that only forward to that child, since no variables or expressions are
 * bound here. One long of dirty bits tracks pending work: 0x2 means invalidate everything and 0x1
 * means the child reported a change. invalidateAll and onFieldChange set bits, executeBindings
 * clears them and rebinds the child, and hasPendingBindings checks both this binding's bits and
 * the child's.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCourseLikesBindingImpl extends FragmentCourseLikesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 contains an include of layout_progress_wheel, and that include's
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {2},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; slots 0 and 1 are found by binding tags.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recyclerView, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCourseLikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix what each slot means: 2 is the child binding, 3 the list and 0 the root
        // SmartRefreshLayout. A view of another type in the XML throws ClassCastException here.
        super(bindingComponent, root, 1
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressWheel);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progressWheel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressWheel.hasPendingBindings()) {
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
        progressWheel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressWheel((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressWheel(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding Progress, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0 become 0x1, and returning true lets the base class
                    // request a rebind.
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
        executeBindingsOn(progressWheel);
    }
}
