/*
 * Shows an IdiomQuestionItem in a list row: its name goes into the name text view, and its
 * isSelected value decides whether that view is shown. setItem and invalidateAll only set bits in
 * mDirtyFlags and ask the binding base to schedule a rebind. The later executeBindings call takes
 * and clears those bits under the object's lock. It writes to the views only when bit 0x1 (item
 * changed) or bit 0x2 (full refresh) is set. The constructor ends with invalidateAll so that the
 * first pass fills every view.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ItemIdiomQuestionBindingImpl extends ItemIdiomQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content layout is found by id, and it fills slot 2 of the three-slot bindings
        // array; slot 0 is the root and slot 1 is the name view.
        sViewsWithIds.put(R.id.cl_content, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemIdiomQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the root and its bound children into an array of 3 before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIdiomQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Links this binding to the root view, so later bind calls on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones start value, leaving 0x2 as
                // the only pending reason.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, so the caller can tell that this layout
        // does not declare it.
        if (BR.item == variableId) {
            setItem((com.norlaro.dream.model.pojo.IdiomQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlaro.dream.model.pojo.IdiomQuestionItem Entity) {
        this.item = Entity;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the views are touched, so a setItem arriving mid-pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // field initialization
        java.lang.String ItemName = null;
        boolean ItemIsSelectedInt1 = false;
        int ItemSelectedInt8 = 0;
        int ItemIsSelected = 0;
        com.norlaro.dream.model.pojo.IdiomQuestionItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and isSelected stays 0, which leaves the
                // view visible with no text.
                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                    // read item.isSelected
                    ItemIsSelected = item.isSelected();
                }


                // read item.isSelected == 1
                ItemIsSelectedInt1 = (ItemIsSelected) == (1);
            // Records in the local flags which branch of the visibility choice was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIsSelectedInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            // read item.isSelected == 1 ? 8 : 0
            ItemSelectedInt8 = ((ItemIsSelectedInt1) ? (8) : (0));
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is 8 (View.GONE) when isSelected equals 1, and 0 (View.VISIBLE)
            // otherwise. For example, isSelected 1 hides the name, while 0, 2 or a null item show
            // it.
            this.name.setVisibility(ItemSelectedInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected == 1 ? 8 : 0
        flag 3 (0x8L): item.isSelected == 1 ? 8 : 0
    flag mapping end*/
}
