/*
 * Binds a RiddlesTypeEntityItem to the group row by copying its riddlesType into the text view in
 * slot 1. The content LinearLayout is found by id for slot 2, and the root LinearLayout takes slot
 * 0. setItem and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and writes the text only if either bit is
 * set.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ItemRiddlesGroupBindingImpl extends ItemRiddlesGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content is looked up by id; the root and the text view are reached through their
        // layout tags.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRiddlesGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 3 view slots that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRiddlesGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The layout tags were needed only to find these views, so they are cleared after the
        // references are stored.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the text is written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single full-refresh bit.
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
        // Unknown variable ids return false and leave the item unchanged.
        if (BR.item == variableId) {
            setItem((com.norlaro.dream.model.pojo.RiddlesTypeEntityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlaro.dream.model.pojo.RiddlesTypeEntityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Guarded by the same lock that executeBindings uses, so an update made during a pass
            // is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing but setItem and invalidateAll triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the views are written, so new changes raise fresh bits.
            mDirtyFlags = 0;
        }
        // field initialization
        java.lang.String ItemRiddlesType = null;
        com.norlaro.dream.model.pojo.RiddlesTypeEntityItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves ItemRiddlesType null, so the text view is set to null and
                // loses any earlier text.
                if (Item != null) {
                    // read Item.riddlesType
                    ItemRiddlesType = Item.getRiddlesType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemRiddlesType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
