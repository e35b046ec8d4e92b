/*
 * Finds the nine views of the inflated barcode layout in one tree walk, passes eight of them to
 * the abstract parent and keeps the root LinearLayout privately as mboundView0. Nothing here is
 * bound from data, so each rebind pass resets mDirtyFlags and executes the nested title bar
 * binding's pending work. mDirtyFlags is shared by invalidateAll, onTitleChanged,
 * hasPendingBindings and executeBindings, each of which reads or writes it inside
 * synchronized(this).
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.BR;

public class ActivityBarcodeBindingImpl extends ActivityBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the title bar include at 1, and the seven id-mapped views at
        // 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"erweima_titlebar_back"},
            new int[] {1},
            new int[] {com.norlaro.module.namecard.R.layout.erweima_titlebar_back});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the constructor: textView4 at 2 becomes
        // labelFirst, and imageView2 at 8 becomes qrImage.
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.textView4, 2);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.textView5, 3);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.textView6, 4);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.textView7, 5);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.textView8, 6);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.textView9, 7);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.imageView2, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.norlaro.module.namecard.databinding.ErweimaTitlebarBackBinding) bindings[1]
            );
        // Slot 0 is the root LinearLayout, for which the parent class declares no field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar route its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well lets the title bar rebind in the same pass.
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
        // Pending work can sit in the child alone, for example after titleBar.invalidateAll, while
        // this binding's flags are 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.norlaro.module.namecard.databinding.ErweimaTitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.norlaro.module.namecard.databinding.ErweimaTitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only property BR._all of the title bar marks this binding dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no values itself, so the pass consists of running the title bar's
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
