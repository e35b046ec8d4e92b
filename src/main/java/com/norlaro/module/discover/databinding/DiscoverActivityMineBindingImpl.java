/*
 * Builds the concrete binding for discover_activity_mine by walking the inflated tree once,
 * collecting the root and eight id-bearing views into an array, and passing them to the parent
 * constructor. The layout has no variables or observables. The only state is mDirtyFlags, which
 * records whether a rebind is pending; invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
 */
package com.norlaro.module.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;

public class DiscoverActivityMineBindingImpl extends DiscoverActivityMineBinding {

    /**
     * No other layouts are included here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight
        // ids use slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_dingyue, 2);
        sViewsWithIds.put(R.id.btn_shoucang, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_all_select, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true before the first bind;
     * invalidateAll then sets only bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public DiscoverActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root plus the eight mapped ids; adding an id to the map requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscoverActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnDingyue
        // comes first but reads slot 2, because R.id.btn_dingyue maps to 2. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared before setRootTag stores this
        // binding on root, where DataBindingUtil.getBinding finds it.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is needed because hasPendingBindings and executeBindings read and clear
                // the same flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
