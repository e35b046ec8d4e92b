/*
 * Pushes the content string into the content text view with a dirty-flag word: setContent sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the flags under the lock
 * before writing the text if either bit is set. The root view itself is the text view, so the
 * binding array has just one slot. The constructor finishes with invalidateAll, so the first
 * binding pass always writes, even a null content.
 */
package cn.garnetro.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.login.BR;

public class UserloginLayoutYzmNumberItemBindingImpl extends UserloginLayoutYzmNumberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so there is no id table.
        sViewsWithIds = null;
    }

    public UserloginLayoutYzmNumberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UserloginLayoutYzmNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial all-ones value and leaves only the full-refresh bit.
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
        // Shares id BR.number with the number item; returns false for any other id.
        if (BR.number == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variureSet = false;
        }
            return variureSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Change listeners are told about BR.number, the same id that setVariable accepts for this
        // item.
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
        java.lang.String Content = this.content;

        // For example, flags 0x1 or 0x2 update the text, and flags 0 mean nothing changed since
        // the last pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, Content);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Content
        flag 1 (0x2L): null
    flag mapping end*/
}
