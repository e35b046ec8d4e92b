/*
 * Concrete binding for discover_activity_detail. It maps the inflated tree into 22 slots (the
 * root, the included title bar binding and 20 views with ids) and passes them to the parent
 * constructor. It keeps a dirty-flag word with two bits: 0x1 when the title bar reports a full
 * change, and 0x2 for a full invalidation of this layout. The layout has no variables or
 * expressions of its own, so invalidation, pending checks, lifecycle owner and execution mainly
 * forward to the title bar binding.
 */
package com.norlaro.module.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;

import com.norlaro.module.discover.BR;

public class DiscoverActivityDetailBindingImpl extends DiscoverActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots match the count given to mapBindings: root at 0, include at 1, and ids at 2 to
        // 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root view, slot 0, holds the include, whose binding goes to slot 1. The include's
        // layout id comes from the mvvmbase R imported here, while the view ids below are
        // qualified with the module's R.
        sIncludes.setIncludes(0, 
                new String[] {"base_layout_app_titlebar"},
                new int[] {1},
                new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.discover.R.id.scroll_view, 2);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.ll_nested_content, 3);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.web_view, 4);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.view_line, 5);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.sl_bottom, 6);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.rl_bottom, 7);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.et_write, 8);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.ll_dianzan, 9);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.iv_dianzan, 10);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.tv_dianzan, 11);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.ll_shoucang, 12);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.iv_shoucang, 13);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.tv_shoucang, 14);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.ll_fenxiang, 15);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.iv_fenxiang, 16);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.tv_fenxiang, 17);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.sl_comment, 18);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.rl_comment, 19);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.et_comment, 20);
        sViewsWithIds.put(com.norlaro.module.discover.R.id.tv_cancel, 21);
    }

    public DiscoverActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DiscoverActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field 0, which onFieldChange maps to titleBar.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[20]
            , (AppCompatEditText) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[19]
            , (NestedScrollView) bindings[2]
            , (ScrollView) bindings[6]
            , (ScrollView) bindings[18]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[5]
            , (LineBridgeWebView) bindings[4]
            );
        this.llContent.setTag(null);
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set and is narrowed here to 0x2, flag 1, which
                // has no variable behind it. Setting it marks this layout for a full rebind, and
                // titleBar.invalidateAll does the same for the nested layout.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the nested binding still has work, so both
        // are checked.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding gets the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a full change, BR._all, sets bit 0x1. For example, flags of 0 become 1, so
        // hasPendingBindings returns true until executeBindings runs. Any other field id returns
        // false and leaves the flags unchanged.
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
            // Both bits are cleared before the nested rebind, since this layout has no expressions
            // of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
