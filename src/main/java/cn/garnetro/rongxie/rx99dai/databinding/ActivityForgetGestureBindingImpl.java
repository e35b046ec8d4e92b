/*
 * Binds the activity_forget_gesture layout: it finds the layout's views in one walk of the
 * inflated tree and tracks whether the included title bar needs rebinding. Two static tables map
 * the include and each view id to a slot in a 13-entry array that mapBindings fills, and the
 * private constructor casts those slots into the parent's fields. mDirtyFlags records pending
 * work: invalidateAll sets it, change callbacks from the title bar OR bits into it, and
 * executeBindings clears it. The rebind pass updates none of this layout's own views and only
 * forwards to the title bar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityForgetGestureBindingImpl extends ActivityForgetGestureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and setIncludes says the root contains titlebar_back, whose binding
        // goes into slot 1; slots 2 to 12 take the eleven views with ids, so the array needs 13
        // entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_yonghuming, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.iv_chongzhi, 4);
        sViewsWithIds.put(R.id.tv_86, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_yzm, 8);
        sViewsWithIds.put(R.id.et_yzm, 9);
        sViewsWithIds.put(R.id.tv_yuyin, 10);
        sViewsWithIds.put(R.id.tv_yuyin_yzm, 11);
        sViewsWithIds.put(R.id.btn_wancheng, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityForgetGestureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 passed to mapBindings must cover every slot index used in the two tables,
        // because the walk writes each found view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityForgetGestureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single field, id 0, that onFieldChange
        // handles; each cast reads the slot given in the tables, for example bindings[12] for
        // btn_wancheng.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the root view's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view's tag, where DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones value that mDirtyFlags holds until
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the title bar change bit; after a later
                // title bar change the flags read 0x3 until executeBindings sets them back to 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requestRebind so that the single scheduled pass also
        // refreshes the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, and the child is asked only when they
            // are zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar so both bindings observe under one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitlebarBackBinding TitleBar, int fieldId) {
        // Field id 0 stands for a change of the whole title bar object and sets bit 0x1; every
        // other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change reported while the pass runs sets a
            // bit again instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now instead of waiting for a separate pass of its
        // own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
