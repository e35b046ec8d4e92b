/*
 * Concrete binding for the main activity layout. One mapBindings pass fills three slots: the root
 * LinearLayout at 0, the included bottom binding at 1 and the content FrameLayout at 2. The layout
 * has no variables, so the class only keeps the dirty mask and passes invalidation, pending
 * checks, the lifecycle owner and binding execution on to the included bottom binding. Bit 1 marks
 * the whole layout dirty, and bit 0 marks a whole-object change in the child.
 */
package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.BR;

public class OverworkActivityMainBindingImpl extends OverworkActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Three slots: the root, the include and fl_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root holds the overwork_main_bottom include in slot 1. That layout comes from this
        // module, while the home screen's progress wheel comes from the shared library.
        sIncludes.setIncludes(0, 
            new String[] {"overwork_main_bottom"},
            new int[] {1},
            new int[] {com.norlaro.module.overwork.R.layout.overwork_main_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.fl_content, 2);
    }

    public OverworkActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverworkActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the included bottom binding, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.norlaro.module.overwork.databinding.OverworkMainBottomBinding) bindings[1]
            );
        // The child is registered as contained before the first invalidateAll, so its rebind
        // requests run through this binding.
        setContainedBinding(this.mainBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces all earlier bits, and the child gets its own
                // invalidateAll on the next line.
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
        if (mainBottom.hasPendingBindings()) {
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
        // The owner is passed on so the included layout observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainBottom((com.norlaro.module.overwork.databinding.OverworkMainBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBottom(com.norlaro.module.overwork.databinding.OverworkMainBottomBinding MainBottom, int fieldId) {
        // Only BR._all sets bit 0; a single-field change in the child returns false and causes no
        // rebind here.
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
        synchronized(this) {
            // Clearing first keeps any flag raised during the pass for the next one.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is running the child's pending
        // bindings.
        executeBindingsOn(mainBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
