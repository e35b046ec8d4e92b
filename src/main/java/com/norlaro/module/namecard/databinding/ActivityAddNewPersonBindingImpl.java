/*
 * The concrete binding for the add-new-person layout, with no variables or expressions. A static
 * table maps ids to slots 2 and 3 of a 4-entry array: slot 0 is the root and slot 1 is the
 * included title bar. The constructor unpacks the slots, links the title binding, and requests a
 * first pass. Later passes only clear the dirty bits (0x1 for a title change, 0x2 for
 * invalidate-all) and run the nested binding.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.namecard.BR;
import com.norlaro.module.namecard.R;

public class ActivityAddNewPersonBindingImpl extends ActivityAddNewPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Four slots: root (0), title bar include (1), and the two id'd views (2, 3). This count
        // matches the one passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        // Each id is tied to the slot the private constructor casts. Adding an id needs both an
        // entry here and a cast there.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_import_address_book, 2);
        VIEW_IDS.put(R.id.rv_new_person, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddNewPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ActivityAddNewPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, uiTitle, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        // Unlike the add-card binding, the root is kept in a private field instead of a public
        // one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the invalidate-all bit. The nested binding is
            // invalidated next.
            mDirtyFlags = 0x2L;
        }
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar alone is enough to report pending bindings.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        // Only a whole-object change marks bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar binding gets the same lifecycle owner.
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There is nothing of its own to bind, so only the nested binding's pending work runs.
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
