/*
 * Binds an activity layout whose root frame holds an included title bar and a web view, with no
 * binding expressions of its own. The constructor maps the inflated tree into a three-slot array,
 * hands the title bar and web view to the base class, then marks everything dirty. Dirty bits live
 * in mDirtyFlags under this object's lock: bit 0 records a title bar change and bit 1 a full
 * invalidation. Each rebind clears the bits and forwards the work to the title bar binding, so
 * pending state is the union of both bindings' flags.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.shiwu.BR;

public class RecobjActivityObjWebBindingImpl extends RecobjActivityObjWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Slot 0, the root, contains the title bar layout, whose binding lands in slot 1; the size
        // 3 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"base_layout_app_titlebar"},
                new int[]{1},
                new int[]{cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view carries an id but no binding tag, so it is found by id and stored in slot
        // 2.
        sViewsWithIds.put(com.norlaro.shiwu.R.id.web_view, 2);
    }

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RecobjActivityObjWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecobjActivityObjWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title bar binding, as field 0, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
                , (cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so it rebinds along with this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the full-invalidation bit; plain assignment replaces earlier bits
            // since everything is redone.
            mDirtyFlags = 2;
        }
        // The included title bar is invalidated as well, otherwise its views would keep stale
        // values.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChange(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only the BR.idZero notification sets bit 0; other ids return false and schedule no
        // rebind.
        if (fieldId == BR.idZero) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child pass, so a change arriving during it sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
// flag mapping
//   flag 0 (0x1L): titleBar
//   flag 1 (0x2L): null
