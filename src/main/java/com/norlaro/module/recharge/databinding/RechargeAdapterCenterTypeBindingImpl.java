/*
 * Binds the model String to one AppCompatTextView, which is also the layout's root. setModel and
 * invalidateAll set bits in mDirtyFlags while holding the object's lock and then request a rebind.
 * executeBindings later takes those flags, resets them to zero and writes model into the text view
 * when either bit was set. The constructor invalidates everything, so the first pass always writes
 * the text, even while model is null.
 */
package com.norlaro.module.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.module.recharge.BR;

public class RechargeAdapterCenterTypeBindingImpl extends RechargeAdapterCenterTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final AppCompatTextView mboundView0;

    public RechargeAdapterCenterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and gathers one view. With no included layouts and no id'd views,
        // bindings[0] is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RechargeAdapterCenterTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        // The layout tag is cleared once the view is captured, and setRootTag then records this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because it marks everything dirty. Bit 0x2 alone is
                // enough to pass the 0x3 test in executeBindings.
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
        // Only BR.model is accepted. Any other id leaves the binding untouched and returns false
        // so the caller knows the variable was not applied.
        if (BR.model == variableId) {
            setModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable String Model) {
        this.model = Model;
        synchronized(this) {
            // Example: if the constructor's 0x2 is still pending, this makes 0x3, and one pass
            // then covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setModel that runs during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String model = this.model;

        // 0x3 covers both the model bit and the invalidate-all bit, so either kind of change
        // writes the current model, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
