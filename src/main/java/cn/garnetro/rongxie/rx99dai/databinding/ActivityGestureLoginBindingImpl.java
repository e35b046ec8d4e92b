/*
 * Binds the activity_gesture_login layout: it finds the views in one walk of the inflated tree and
 * tracks whether the included title bar needs rebinding. Two static tables map the include and
 * each view id to a slot in an 8-entry array that mapBindings fills, and the private constructor
 * casts those slots into the parent's fields. mDirtyFlags records pending work: invalidateAll sets
 * it, title bar change callbacks OR bits into it, and executeBindings clears it before forwarding
 * the pass to the title bar.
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

public class ActivityGestureLoginBindingImpl extends ActivityGestureLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included titlebar_back binding and slots 2 to 7 the six
        // views with ids, which gives the 8 entries passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lockindicator, 2);
        sViewsWithIds.put(R.id.text_phone, 3);
        sViewsWithIds.put(R.id.text_set_title, 4);
        sViewsWithIds.put(R.id.text_hint, 5);
        sViewsWithIds.put(R.id.id_gestureLockViewGroup, 6);
        sViewsWithIds.put(R.id.text_forget_gesture, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGestureLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover every slot index in the two tables, since the walk writes each
        // found view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGestureLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the one field, id 0, handled in
        // onFieldChange; each cast reads its table slot, for example bindings[6] for
        // id_gestureLockViewGroup.
        super(bindingComponent, root, 1
            , (cn.garnetro.rongxie.rx99dai.widget.GestureLockViewGroup) bindings[6]
            , (cn.garnetro.rongxie.rx99dai.widget.LockIndicator) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root LinearLayout's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child so that its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view's tag for later lookup by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; a later title bar change ORs in 0x1, giving 0x3
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so the one scheduled pass covers it as
        // well.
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
        // Reached only when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar observes under the same lifecycle as this layout.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other ids fall through and return false, so no
                // rebind is requested.
                return onChangeTitlebar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole title bar object changed, which sets bit 0x1
                        // and asks for a rebind.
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
            // Clearing first means a change arriving during the pass sets a bit again rather than
            // being lost.
            mDirtyFlags = 0;
        }
        // Updates none of this layout's own views; only the title bar's pending bindings run here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
