/*
 * Binds a RiddlesInfo to a riddles list row by writing its title into the text view in slot 1. The
 * root LinearLayout in slot 0 doubles as the content field, and goToNext is found by id for slot
 * 2. setItem and invalidateAll mark bits 0x1 and 0x2 and request a rebind. executeBindings reads
 * and clears them under the lock, then sets the title when either bit is set.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ItemRiddlesListBindingImpl extends ItemRiddlesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only goToNext is found by id; the root and title view come from their layout tags.
        sViewsWithIds.put(R.id.go_to_next, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRiddlesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 view slots: the root at 0, the title at 1 and goToNext at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRiddlesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // content is the root, so its layout tag is cleared here, before setRootTag attaches this
        // binding to it.
        this.content.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the title even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit.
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
        // Other ids return false without touching the item.
        if (BR.item == variableId) {
            setItem((com.norlaro.dream.model.pojo.RiddlesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlaro.dream.model.pojo.RiddlesInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the lock shared with executeBindings, so a change made during a pass causes
            // another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the writes lets a concurrent setItem raise a new bit rather than be
            // lost.
            mDirtyFlags = 0;
        }
        // field initialization
        java.lang.String ItemTitle = null;
        com.norlaro.dream.model.pojo.RiddlesInfo Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, which clears the text view.
                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
