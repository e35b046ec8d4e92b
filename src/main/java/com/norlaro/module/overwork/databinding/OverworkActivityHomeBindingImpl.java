/*
 * Binds the home screen layout. Static tables map one included progress-wheel layout and 17 view
 * ids to slots of a 19-entry array, and the constructor hands those slots to the superclass
 * fields. The layout declares no variables, so the only bound state is the 64-bit dirty mask: bit
 * 1 marks the whole layout and bit 0 a whole-object change in the included binding. invalidateAll
 * and onFieldChange set bits, requestRebind schedules executeBindings, and executeBindings clears
 * the mask and forwards pending work to the included binding.
 */
package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding;

import com.norlaro.module.overwork.BR;

public class OverworkActivityHomeBindingImpl extends OverworkActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The slot count of 19 covers the root at 0, the include at 1 and the id-mapped views at 2
        // to 18, and it must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, index 0, holds one include, base_layout_progress_wheel, which goes into slot 1
        // and is inflated from the shared library layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_progress_wheel"},
            new int[] {1},
            new int[] {R.layout.base_layout_progress_wheel});
        // Each entry sends a view id to its array slot, and the constructor reads the same slots
        // back, so renumbering an entry here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.rlShangBu, 2);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.iv_back, 3);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.ivYueShang, 4);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.tv_titlebar_title, 5);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.ivYueXia, 6);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.ivRiLi, 7);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.ivMore, 8);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.llSetDiXin, 9);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.ivDiXin, 10);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.tvDiXin, 11);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.tvJiaBanShouRu, 12);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.tvYueShouRu, 13);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.tvJiaBanShiChang, 14);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.llKong, 15);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.btAddJiaBan, 16);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.recyclerView, 17);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.ivAddJiaBan, 18);
    }

    public OverworkActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OverworkActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the included
        // progress-wheel binding. The casts follow the superclass parameter order, not the slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (BaseLayoutProgressWheelBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 is the layout's root view, and its plain tag is cleared before setRootTag records
        // this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind that the child
        // requests runs through this binding.
        setContainedBinding(this.progressWheel);
        setRootTag(root);
        // Marks the layout dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces any earlier bits. Bit 0 is not kept, because the child
                // is invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        progressWheel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the child outside it, so the result
            // is true if either side has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressWheel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressWheel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress-wheel binding; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressWheel((BaseLayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressWheel(BaseLayoutProgressWheelBinding ProgressWheel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind. A change to a
        // single field of the child returns false.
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
            // The mask is reset before the work runs, so a flag raised during this pass stays set
            // for the next one.
            mDirtyFlags = 0;
        }
        // With no expressions of its own to apply, the pass consists of running the child's
        // pending bindings through executeBindingsOn.
        executeBindingsOn(progressWheel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressWheel
        flag 1 (0x2L): null
    flag mapping end*/
}
