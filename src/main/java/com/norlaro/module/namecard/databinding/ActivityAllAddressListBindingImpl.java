/*
 * Finds every view of the inflated address list layout in one pass, hands them to the abstract
 * parent's constructor, and relays rebinding to the nested title bar binding. The layout has no
 * variables of its own, so a rebind pass only clears mDirtyFlags and runs the title bar's pending
 * bindings. invalidateAll, onTitleChanged, hasPendingBindings and executeBindings all use
 * mDirtyFlags under synchronized(this), and pending work is reported when either this binding's
 * flags or the title bar's are set.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.BR;

public class ActivityAllAddressListBindingImpl extends ActivityAllAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included title bar, and 2 to 8 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar include sits directly under the slot 0 root, and its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {com.norlaro.module.namecard.R.layout.namecard_titlebar_back_card_mind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.linear_search, 2);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_suosou, 3);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_sousuo, 4);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_clear, 5);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.lv_address_books_list, 6);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_submit_button, 7);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_submit_button, 8);
    }

    public ActivityAllAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[9] by these indexes; for example
        // R.id.et_sousuo maps to 4, so bindings[4] becomes searchInput.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        // Clears the tag the root view carried for mapping; setRootTag then links the root to this
        // binding.
        this.contentLayout.setTag(null);
        // Makes the title bar forward its rebind requests to this binding instead of scheduling
        // its own.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled; it replaces the
        // all-ones initial flags with 0x2.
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
        // Returns true for any variableId and stores nothing; this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only the BR._all property of the title bar sets flag 0x1; other properties are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
            // Clearing before the child runs means a title bar change flagged during
            // executeBindingsOn leaves 0x1 set for the next pass.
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
