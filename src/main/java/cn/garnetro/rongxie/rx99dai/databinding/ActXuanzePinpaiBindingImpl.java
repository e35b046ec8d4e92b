/*
 * Builds the act_xuanze_pinpai binding. mapBindings fills seven slots: the root LinearLayout (0),
 * a RelativeLayout (1), the titlebar_back binding (2), the layout_progress_wheel binding (3) and
 * three views with ids (4 to 6). Both included bindings are registered as contained, and every
 * lifecycle method forwards to both. Local field 0 (titleBar) maps to dirty bit 0x1, field 1
 * (progressWheel) to 0x2, and 0x4 is the catch-all.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActXuanzePinpaiBindingImpl extends ActXuanzePinpaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first setIncludes argument names the parent slot. Slot 0, the root, holds
        // titlebar_back, bound into slot 2. Slot 1, the RelativeLayout, holds
        // layout_progress_wheel, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {2},
            new int[] {R.layout.titlebar_back});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {3},
            new int[] {R.layout.layout_progress_wheel});
        sViewsWithIds = new SparseIntArray();
        // These take slots 4 to 6, so the array needs seven entries, matching the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.qib_letter, 5);
        sViewsWithIds.put(R.id.tv_current_indeax, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActXuanzePinpaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActXuanzePinpaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers ids 0 and 1, the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[3]
            , (cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RelativeLayout has no public field. It is kept here only so its tag can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both included bindings get this binding as container, so their rebind requests pass
        // through here.
        setContainedBinding(this.progressWheel);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (0x4) only. The two included bindings are invalidated directly on
                // the next lines instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        progressWheel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here. The title bar is checked
        // first.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (progressWheel.hasPendingBindings()) {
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
                return handleTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
            case 1 :
                // Field id 1 is the progress wheel, so its changes land on bit 0x2 rather than
                // 0x1.
                return handleProgressWheel((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 means every property of the included binding changed
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean handleProgressWheel(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressWheel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Example: if the title bar bit is already set, flags go from 0x1 to 0x1 |
                        // 0x2 = 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the owner after the superclass stores it.
        progressWheel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // All three flags are cleared. Both included bindings are then executed, the title bar
        // before the progress wheel.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(progressWheel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): progressWheel
        flag 2 (0x4L): null
    flag mapping end*/
}
