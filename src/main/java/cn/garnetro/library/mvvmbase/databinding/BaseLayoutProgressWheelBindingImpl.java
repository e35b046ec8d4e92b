/*
 * Concrete binding for the progress-wheel layout, with no variables and no observed fields. Its
 * dirty flag only records whether the first, empty binding pass has run. The public constructor
 * maps the layout's views into an array, and the private one takes slot 0 as the ProgressWheel,
 * clears its tag, tags the root and marks everything dirty so a rebind is requested.
 */
package cn.garnetro.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;

public class BaseLayoutProgressWheelBindingImpl extends BaseLayoutProgressWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =  null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public BaseLayoutProgressWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 1 matches the single view in the layout, and with no includes and no extra
        // views with ids both tables are null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private BaseLayoutProgressWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressWheel) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, now that the view is held in the
        // field.
        this.progressWheel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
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
        // No variable ids are handled, so the method returns true for whatever id is passed.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flag is the whole pass and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
