/*
 * Concrete data binding for a layout whose root is a LinearLayout holding twelve id-tagged views
 * and no observed fields. A static table maps each view id to a slot in the array that mapBindings
 * fills. The private constructor casts those slots and passes them to the parent constructor. The
 * dirty-flag methods follow the ViewDataBinding cycle: invalidateAll sets one flag and requests a
 * rebind, and executeBindings clears it without changing any view.
 */
package com.norlaro.module.namecard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module.namecard.R;

public class MindCardManagerMentLayoutBindingImpl extends MindCardManagerMentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root view; the 13 passed to mapBindings is the
        // array size, one more than the highest slot, 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_initial_sort, 1);
        sViewsWithIds.put(R.id.iv_initial_sort, 2);
        sViewsWithIds.put(R.id.tv_initial_sort, 3);
        sViewsWithIds.put(R.id.ll_date_sort, 4);
        sViewsWithIds.put(R.id.iv_date_sort, 5);
        sViewsWithIds.put(R.id.tv_date_sort, 6);
        sViewsWithIds.put(R.id.ll_setting_group, 7);
        sViewsWithIds.put(R.id.ll_send_mass_texting, 8);
        sViewsWithIds.put(R.id.ll_save_address_list, 9);
        sViewsWithIds.put(R.id.ll_share_card, 10);
        sViewsWithIds.put(R.id.ll_delte, 11);
        sViewsWithIds.put(R.id.tv_guan_li_cancle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MindCardManagerMentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MindCardManagerMentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false; each cast must match the type the parent constructor declares at that position,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root itself; it is kept here and also goes to the parent as the third view
        // argument.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the single flag makes the first executeBindings pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so this replaces the all-ones starting value with that
                // one flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock only makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
