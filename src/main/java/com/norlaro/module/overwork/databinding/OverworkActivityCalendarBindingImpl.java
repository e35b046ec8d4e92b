/*
 * Concrete binding for the calendar layout. mapBindings fills a 13-slot array where slot 0 is the
 * root LinearLayout, slot 1 hasRecordLayout, slot 2 the included adapter binding, and slots 3 to
 * 12 the views keyed in sViewsWithIds. The constructor casts each slot into the superclass fields.
 * No variables are bound, so flag 0x1 marks a change of the included binding and 0x2 a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to the included adapter binding.
 */
package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module.overwork.BR;
import com.norlaro.module.overwork.R;

public class OverworkActivityCalendarBindingImpl extends OverworkActivityCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots; the include lives inside slot 1 (hasRecordLayout, not the root), and its
        // binding goes to slot 2 with layout overwork_adapter_calendar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"overwork_adapter_calendar"},
            new int[] {2},
            new int[] {R.layout.overwork_adapter_calendar});
        // Maps each id to a slot; for example R.id.miui9Calendar goes to slot 10, which is cast to
        // CustomCalendar and stored as calendar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ivYueShang, 5);
        sViewsWithIds.put(R.id.tv_titlebar_title, 6);
        sViewsWithIds.put(R.id.ivYueXia, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvOverTime, 9);
        sViewsWithIds.put(R.id.miui9Calendar, 10);
        sViewsWithIds.put(R.id.llNoRecord, 11);
        sViewsWithIds.put(R.id.btAddJiaBan, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverworkActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OverworkActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the adapter binding, handled as local field 0 in
        // onFieldChange. Slot 1 has no entry in sViewsWithIds; it is the include's parent named in
        // sIncludes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.norlaro.module.overwork.databinding.OverworkAdapterCalendarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norlaro.module.overwork.view.widget.CustomCalendar) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Links the included binding as a child so its changes and rebinds flow through this
        // binding.
        setContainedBinding(this.adapterCalendarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both container views, the root and the include's parent, have their tags cleared.
        this.hasRecordLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the invalidate-all flag.
                mDirtyFlags = 0x2L;
        }
        adapterCalendarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (adapterCalendarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        adapterCalendarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((com.norlaro.module.overwork.databinding.OverworkAdapterCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.norlaro.module.overwork.databinding.OverworkAdapterCalendarBinding Adapter, int fieldId) {
        // Only BR._all marks flag 0x1 and requests a rebind; other ids return false.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before executing; with no expressions of its own, the only work is
            // the included binding's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adapterCalendarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterCalendarBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
