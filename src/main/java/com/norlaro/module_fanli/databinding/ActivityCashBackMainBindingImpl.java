/*
 * Concrete binding for the cash-back main layout. It owns one included bottom binding and forwards
 * lifecycle, invalidation and pending-work checks to it. The root linear layout sits at slot 0,
 * the include at slot 1 and the id-found content frame at slot 2. When the bottom binding reports
 * a change to all its fields, onFieldChange sets bit 0x1. executeBindings clears this binding's
 * flags and then runs the child's pending bindings. setViewModel stores the model without flagging
 * a rebind.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.main.CashBackMainViewModel;

public class ActivityCashBackMainBindingImpl extends ActivityCashBackMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root, the include and the id-mapped frame. setIncludes on
        // slot 0 records that the root contains one include, tagged cashback_activity_bottom_main,
        // whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cashback_activity_bottom_main"},
            new int[] {1},
            new int[] {com.norlaro.module_fanli.R.layout.cashback_activity_bottom_main});
        sViewsWithIds = new SparseIntArray();
        // The content frame is found by its id and stored at slot 2.
        sViewsWithIds.put(R.id.fl_content, 2);
    }

    public ActivityCashBackMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCashBackMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the bottom binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.norlaro.module_fanli.databinding.CashbackActivityBottomMainBinding) bindings[1]
            );
        // Clears the tag used to find the root during mapping.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Bit 0x1 is kept for changes in the bottom
                // binding.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child here as well means its views are rebound in the same pass through
        // executeBindingsOn.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a check on this binding also covers
        // the bottom bar.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CashBackMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashBackMainViewModel ViewModel) {
        // The model is only stored: no flag is set, and executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this screen.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the bottom binding. Any other field id falls through and returns
            // false.
            case 0 :
                return onChangeBottomBinding((com.norlaro.module_fanli.databinding.CashbackActivityBottomMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBinding(CashbackActivityBottomMainBinding BottomBinding, int fieldId) {
        // Only a change to all fields marks this binding dirty. A change to a single property of
        // the child returns false and leaves the flags untouched.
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
            // No value is read at this level, so clearing the flags is the only work done here.
            mDirtyFlags = 0;
        }
        // Runs the bottom binding's pending work inside this pass.
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
