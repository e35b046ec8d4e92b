/*
 * Concrete binding for activity_bottom_new. A static id-to-slot table drives mapBindings over a
 * 20-slot array: slot 0 is the root LinearLayout, and slots 1 to 19 are cast and passed to
 * ActivityBottomNewBinding's constructor. With no variables and no observables, the dirty flag
 * only marks whether a rebind was requested, and executeBindings just clears it.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityBottomNewBindingImpl extends ActivityBottomNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no child is handled as an included layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 19 without gaps. The 20 passed to mapBindings is the highest slot
        // plus root slot 0.
        sViewsWithIds.put(R.id.ll_shouye, 1);
        sViewsWithIds.put(R.id.iv_shishi, 2);
        sViewsWithIds.put(R.id.tv_shishi, 3);
        sViewsWithIds.put(R.id.ll_play, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_play, 6);
        sViewsWithIds.put(R.id.ll_faxian, 7);
        sViewsWithIds.put(R.id.iv_faxian, 8);
        sViewsWithIds.put(R.id.tv_faxian, 9);
        sViewsWithIds.put(R.id.ll_tingshu, 10);
        sViewsWithIds.put(R.id.iv_tingshu, 11);
        sViewsWithIds.put(R.id.tv_tingshu, 12);
        sViewsWithIds.put(R.id.ll_task, 13);
        sViewsWithIds.put(R.id.iv_task, 14);
        sViewsWithIds.put(R.id.tv_task, 15);
        sViewsWithIds.put(R.id.ll_wode, 16);
        sViewsWithIds.put(R.id.iv_wode, 17);
        sViewsWithIds.put(R.id.iv_dot, 18);
        sViewsWithIds.put(R.id.tv_wode, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, becomes 1 in invalidateAll and 0 in executeBindings. Any non-zero value means
     * pending. It is always accessed under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityBottomNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20-element array before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, slot
        // 18 (R.id.iv_dot) comes first as ivDot, and slot 1 (R.id.ll_shouye) comes tenth as
        // llShouye.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        // The root view at slot 0 has its plain tag cleared, and setRootTag then records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock, and requestRebind is called after
                // the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. No view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
