/*
 * Concrete binding for the bottom bar. The constructor maps the layout into fourteen slots, passes
 * thirteen of them to the parent in its parameter order and keeps slot 0 as the FrameLayout root.
 * The layout has no variables or expressions, so the dirty-flag methods only track whether the
 * initial pass has run, and executeBindings just clears the flags.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;

public class RecActivityBottomMainBindingImpl extends RecActivityBottomMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 come from the ids listed here and slot 0 is the root, which is why 14 is
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ll_home, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.tv_home, 3);
        sViewsWithIds.put(R.id.ll_foot, 4);
        sViewsWithIds.put(R.id.iv_foot, 5);
        sViewsWithIds.put(R.id.tv_foot, 6);
        sViewsWithIds.put(R.id.ll_appraisal, 7);
        sViewsWithIds.put(R.id.iv_appraisal, 8);
        sViewsWithIds.put(R.id.tv_appraisal, 9);
        sViewsWithIds.put(R.id.ll_mine, 10);
        sViewsWithIds.put(R.id.iv_shenghuo, 11);
        sViewsWithIds.put(R.id.tv_shenghuo, 12);
        sViewsWithIds.put(R.id.iv_rec, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public RecActivityBottomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecActivityBottomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 8 (iv_appraisal) goes
        // first as ivAppraisal, and slot 13 (iv_rec) fills the AppCompatImageView parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With no variables, no id is checked and nothing is stored; the result is true for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view here depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
