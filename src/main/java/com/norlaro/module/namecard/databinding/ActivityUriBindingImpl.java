/*
 * Binds a layout whose root LinearLayout holds an included title bar and an X5CoreWebView, and
 * exposes them through ActivityUriBinding's fields. The public constructor has mapBindings walk
 * the inflated tree into a three-slot array, and the private constructor casts each slot to its
 * view type. One long of dirty bits, always read or written under synchronized(this), records
 * pending work. invalidateAll and onChangeUiTitle set bits, hasPendingBindings reads them together
 * with the included binding's own state, and executeBindings clears them and then flushes the
 * included binding. setVariable stores nothing, so a rebind here only flushes uiTitle.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.norlaro.module.namecard.BR;
import com.norlaro.module.namecard.R;

public class ActivityUriBindingImpl extends ActivityUriBinding {

    /**
     * Describes the one include inside the root: its tag name, the slot it fills and the layout it
     * inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include and slot 2 the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"erweima_titlebar_back"},
            new int[] {1},
            new int[] {R.layout.erweima_titlebar_back});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must agree with the cast of bindings[2] in the private constructor, or that cast
        // throws a ClassCastException.
        sViewsWithIds.put(R.id.qr_code_webview, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot, which onFieldChange handles as
        // local field id 0 for uiTitle.
        super(bindingComponent, root, 1
            , (X5CoreWebView) bindings[2]
            , (com.norlaro.module.namecard.databinding.ErweimaTitlebarBackBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers uiTitle as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Schedules the first bind and replaces the field's all-ones initial value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the uiTitle bit, 0x1, is set only by onChangeUiTitle.
                mDirtyFlags = 0x2L;
        }
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, after executeBindings mDirtyFlags is 0, but this still returns true while
        // uiTitle has its own work queued.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId, including unknown ones.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, uiTitle, is tracked; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((com.norlaro.module.namecard.databinding.ErweimaTitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(com.norlaro.module.namecard.databinding.ErweimaTitlebarBackBinding UiTitle, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is flushed, so a change made during the flush
            // leaves the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
