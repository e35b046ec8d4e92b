/*
 * Concrete binding for the basic salary layout. The constructor walks the inflated tree once with
 * mapBindings into a 20-slot array: slot 0 is the root LinearLayout, slot 1 the included title bar
 * binding, and slots 2 to 19 the views listed in sViewsWithIds. It then casts each slot into the
 * matching superclass field. The layout binds no variables, so the dirty flags only record a title
 * bar change (0x1) or a full invalidation (0x2). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the title bar binding, keeping the
 * included layout in step with this one.
 */
package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module.overwork.BR;
import com.norlaro.module.overwork.R;

public class OverworkActivityBasicSalaryBindingImpl extends OverworkActivityBasicSalaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20 binding slots; the include sits inside slot 0, the root, and its binding
        // lands in slot 1 with layout base_layout_app_titlebar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // Maps each view id to its slot; for example R.id.btQueDing goes to slot 19, which the
        // constructor casts to AppCompatButton and passes first, so it becomes confirmButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlYueJiBen, 2);
        sViewsWithIds.put(R.id.ivYue, 3);
        sViewsWithIds.put(R.id.tvYue, 4);
        sViewsWithIds.put(R.id.etYueXin, 5);
        sViewsWithIds.put(R.id.rlShiXin, 6);
        sViewsWithIds.put(R.id.ivShi, 7);
        sViewsWithIds.put(R.id.tvShi, 8);
        sViewsWithIds.put(R.id.etShiXin, 9);
        sViewsWithIds.put(R.id.tvTiShi, 10);
        sViewsWithIds.put(R.id.tv_income1, 11);
        sViewsWithIds.put(R.id.tv_income2, 12);
        sViewsWithIds.put(R.id.tv_income3, 13);
        sViewsWithIds.put(R.id.llSelectTime, 14);
        sViewsWithIds.put(R.id.ivYueKaoQin, 15);
        sViewsWithIds.put(R.id.tvYueKaoQin, 16);
        sViewsWithIds.put(R.id.tvKaoQinStartTime, 17);
        sViewsWithIds.put(R.id.ivYou, 18);
        sViewsWithIds.put(R.id.btQueDing, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverworkActivityBasicSalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 from the tree under root using the two static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OverworkActivityBasicSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title bar binding is field 0, matching
        // onFieldChange. Slot indexes here must agree with sViewsWithIds and sIncludes, or a cast
        // fails or a field receives the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root in the inflated layout.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its changes reach onFieldChange and its rebinds
        // run along with this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidate-all flag (0x2).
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
        // Pending work in the title bar counts as pending here too, even when this binding's own
        // flags are 0.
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
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and asks for a rebind; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts; with no expressions of its own,
            // the only work is running the title bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
