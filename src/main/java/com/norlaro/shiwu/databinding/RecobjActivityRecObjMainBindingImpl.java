/*
 * Implements the main-activity binding, which declares no variables of its own and only manages
 * the included bottom-bar binding. The constructor maps three views, links the bottom binding as a
 * child, and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the child as well, so the child stays in step with its
 * parent.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class RecobjActivityRecObjMainBindingImpl extends RecobjActivityRecObjMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root frame at 0, the included bottom binding at 1 and the content frame
        // at 2; the include sits directly under the root (index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"recobj_activity_bottom_main"},
            new int[] {1},
            new int[] {R.layout.recobj_activity_bottom_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecobjActivityRecObjMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecobjActivityRecObjMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.norlaro.shiwu.databinding.RecobjActivityBottomMainBinding) bindings[1]
            );
        // Makes this binding the child's container so its changes flow through
        // onMainBottomChanged.
        setContainedBinding(this.mainBottom);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the full-refresh bit, and invalidates the child as well.
                mDirtyFlags = 0x2L;
        }
        mainBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a parent with no dirty bits can still report
        // true.
        if (mainBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the child observes LiveData on the same lifecycle.
		mainBottom.setLifecycleOwner(lifecycleOwner);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMainBottomChanged((com.norlaro.shiwu.databinding.RecobjActivityBottomMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the child marks bit 0x1.
     */
    private boolean onMainBottomChanged(com.norlaro.shiwu.databinding.RecobjActivityBottomMainBinding MainBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions of its own, this only clears the bits and runs the child's pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
