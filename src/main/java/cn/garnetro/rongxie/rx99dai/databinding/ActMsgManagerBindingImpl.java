/*
 * Builds the concrete binding for R.layout.act_msg_manager by mapping its tree into a ten-slot
 * array. Slot 0 is the root, slot 1 the included title binding, and slots 2 to 9 are views found
 * by id. The private constructor casts each slot to its type and hands them to the parent by
 * position. The binding sets no view values itself: its dirty flags track only a full refresh and
 * changes reported by titleBar, and each refresh, pending check and lifecycle change is forwarded
 * to titleBar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActMsgManagerBindingImpl extends ActMsgManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_binding"},
            new int[] {1},
            new int[] {R.layout.titlebar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.linear_lately, 4);
        sViewsWithIds.put(R.id.iv_lately, 5);
        sViewsWithIds.put(R.id.tv_lately, 6);
        sViewsWithIds.put(R.id.linear_classification, 7);
        sViewsWithIds.put(R.id.iv_classification, 8);
        sViewsWithIds.put(R.id.tv_classification, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMsgManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 equals the IncludedLayouts size and must exceed the highest slot, which is
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActMsgManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, so the all-ones start value is replaced by the full-refresh bit only after
        // titleBar is registered and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding's flags or titleBar's flags are set; this
        // binding's own flags are checked first, under the lock.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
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
            return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBindingBinding TitleBar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the titleBar bit and returns true so that a rebind is scheduled.
                    // Any other field id returns false and triggers nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised during the child's bindings
        // sets a fresh bit instead of being lost.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
