/*
 * Binds the number string to the number text view of the number input item, tracking pending work
 * in a dirty-flag word. setNumber and invalidateAll set bits and request a rebind, and
 * executeBindings later snapshots and clears the bits under the object lock, then pushes the text
 * when either bit is set. The constructor maps the root into three slots, clears binding tags and
 * calls invalidateAll, so the first pass always writes the text, even when it is null.
 */
package cn.garnetro.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.login.BR;
import cn.garnetro.login.R;

public class UserloginLayoutNumberInputItemBindingImpl extends UserloginLayoutNumberInputItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so it is found by id and placed in slot 2, while
        // slots 0 and 1 hold the root layout and the text view.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public UserloginLayoutNumberInputItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserloginLayoutNumberInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the markers used during mapping from the bound views.
        this.itemLayout.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value, which leaves only
                // the full-refresh bit.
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
        boolean variureSet = true;
        // Only variable id BR.number is known; any other id returns false so the caller can try other
        // bindings.
        if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else {
            variureSet = false;
        }
            return variureSet;
    }

    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.number = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = this.number;

        // Mask 0x3 covers both bits: for example, flags 0x1 after setNumber or 0x2 after
        // invalidateAll both update the text, and flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, number);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): null
    flag mapping end*/
}
