/*
 * Binds one location row: a root LinearLayout, a TextView that shows a location string, and the
 * iv_gouxuan ImageView. The constructor resolves these views into a three-slot array and then
 * marks everything dirty. setLocation stores the string and sets a dirty bit, and a later
 * executeBindings copies the string into the TextView. mDirtyFlags is the state these methods
 * share; it is read and cleared under the object's lock, so a change made on one thread is not
 * lost while binding runs on another.
 */
package cn.garnetro.module.target.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetLayoutItemSelectLocationBindingImpl extends TargetLayoutItemSelectLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_gouxuan is looked up by id, into slot 2. The root fills slot 0 and the TextView
        // fills slot 1 without an id entry.
        sViewsWithIds.put(R.id.iv_gouxuan, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView locationText;

    public TargetLayoutItemSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TargetLayoutItemSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags on the root and the text view that marked them while the views were
        // being mapped.
        this.llRootView.setTag(null);
        this.locationText = (android.widget.TextView) bindings[1];
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough to make the next executeBindings push the
                // current location, because that method tests the mask 0x3, which matches either
                // bit.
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
        // Any id other than BR.location returns false. A value for BR.location that is not a
        // String throws ClassCastException at the cast.
        if (BR.location == variableId) {
            setLocation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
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
        java.lang.String locationValue = location;
        // For example, right after construction the flags are 0x2, so the text is set even while
        // location is still null. After setLocation("A") the flags are 0x1 and the text becomes A.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
