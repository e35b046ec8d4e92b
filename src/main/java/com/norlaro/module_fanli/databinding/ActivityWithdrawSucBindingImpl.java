/*
 * Backs the withdraw-success binding with a two-slot view map. The container is found by its
 * binding tag and the image by R.id.iv_image. The usual dirty-flag bookkeeping is kept, but
 * executeBindings only clears the flags and writes nothing into the views. setViewModel just
 * stores the model for getViewModel.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityWithdrawSucBindingImpl extends ActivityWithdrawSucBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.iv_image is mapped to slot 1 and found by id. Slot 0, the root container, is found
        // by its tag, which is why only the container's tag is cleared.
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    private long dirtyFlags = -1L;

    public ActivityWithdrawSucBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the container and 1 for the image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawSucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings only clears flags, this bit simply makes
                // hasPendingBindings return true until the next pass runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.purse.WithdrawSucViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.WithdrawSucViewModel ViewModel) {
        // Stores the model without setting a dirty bit or calling notifyPropertyChanged or
        // requestRebind, so this call schedules no pass.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
