/*
 * Concrete binding for frag_course_classification that wraps the included layout_progress_wheel as
 * a child binding and forwards invalidation, pending checks, lifecycle owner and execution to it.
 * mapBindings fills 7 slots: slot 0 is the root RelativeLayout, slot 1 is the RelativeLayout
 * holding the include, slot 2 is the included binding and slots 3–6 are the views with ids. Bit
 * 0x2 of mDirtyFlags marks a full rebind and bit 0x1 marks a change reported by the child. The
 * layout has no expressions of its own, so executeBindings clears the flags and runs the child's
 * bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragCourseClassificationBindingImpl extends FragCourseClassificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size is 7, matching the slot count. setIncludes(1, …) states that the view in slot 1
        // contains the include tagged layout_progress_wheel, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {2},
            new int[] {R.layout.layout_progress_wheel});
        // Slots 3–6 follow the include slot. Each number must equal the index the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rvContentItem, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.iv_zhiding, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout progressContainer;

    public FragCourseClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragCourseClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange maps to
        // progressBar.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (LayoutProgressWheelBinding) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the container of the include; it has no public field, so it is kept here.
        this.progressContainer = (RelativeLayout) bindings[1];
        this.progressContainer.setTag(null);
        // Links progressBar to this binding as its container before invalidateAll below, which
        // also invalidates progressBar.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind of this binding. The child is then invalidated too,
                // so both trees refresh.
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
        // Pending work in the child counts as well. For example, mDirtyFlags of 0 here with
        // progressBar still dirty returns true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both bindings use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it belongs to progressBar; every other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onProgressBarChanged((LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressBarChanged(LayoutProgressWheelBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1. Returning true reports to the base class that the change
                        // dirtied this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs progressBar's pending bindings within this pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(progressBar);
    }

    // bit 0x1: progressBar changed; bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
