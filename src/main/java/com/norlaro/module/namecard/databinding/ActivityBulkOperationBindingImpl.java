/*
 * Collects eleven objects from the inflated bulk operation layout with one mapBindings call, casts
 * them into the parent's fields, and then serves only as a relay for the nested title bar binding.
 * The layout has no variables or expressions, so mDirtyFlags just records that a pass is due, 0x2
 * for a full invalidation and 0x1 for a title bar change, and executeBindings clears it and runs
 * the title bar. Each method that uses mDirtyFlags does so under synchronized(this).
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.BR;

public class ActivityBulkOperationBindingImpl extends ActivityBulkOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 10 the nine
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {com.norlaro.module.namecard.R.layout.namecard_titlebar_back_card_mind});
        sViewsWithIds = new SparseIntArray();
        // For example R.id.fl_content goes to slot 2, which the constructor casts to FrameLayout
        // for contentFrame.
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.fl_content, 2);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.linear_search, 3);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_sousuo, 4);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_sousuo, 5);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_clear, 6);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.rv_liebiao, 7);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_submit_button, 8);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_bulk_operation, 9);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_submit_button, 10);
    }

    public ActivityBulkOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBulkOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order; bindings[9] and bindings[10]
        // are both AppCompatTextView, so swapping them would compile yet exchange
        // bulkOperationLabel and submitLabel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        // Slot 0, the root, is exposed as contentLayout; its tag is cleared once mapping is done.
        this.contentLayout.setTag(null);
        // Links the title bar to this binding so its rebind requests are forwarded here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after every field is set; it sets flag 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the only local field, matching the count of 1 given to the parent.
                return onTitleChanged((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only title bar property BR._all sets dirty flag 0x1.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a title bar change raised during executeBindingsOn leave 0x1 set
            // for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
