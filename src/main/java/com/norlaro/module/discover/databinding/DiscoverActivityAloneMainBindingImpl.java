/*
 * Concrete binding for discover_activity_alone_main, a layout that declares no variables and no
 * expressions, so rebinding is only dirty-flag bookkeeping. The constructor maps the inflated tree
 * into a two-slot array, hands the frame to the parent class and marks itself dirty.
 * executeBindings later clears that flag.
 */
package com.norlaro.module.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;

public class DiscoverActivityAloneMainBindingImpl extends DiscoverActivityAloneMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and fl_content takes slot 1, which is why mapBindings is asked for
        // two slots.
        sViewsWithIds.put(R.id.fl_content, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DiscoverActivityAloneMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DiscoverActivityAloneMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding-lookup tag before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to 0x1, the only flag, which
                // has no variable behind it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any value, stores nothing and reports true.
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
            // Clearing the flag is the entire rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
