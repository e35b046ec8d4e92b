/*
 * Holds references to the views of a layout whose root is a NestedScrollView, typed as a
 * LevelView, an image view, a card and two text views. The constructor finds every view in one
 * walk of the inflated tree and hands them to the superclass. It then tags the root with this
 * binding and schedules a first pass. The binding has no variables or observed fields, so each
 * pass only clears the single dirty flag.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.LevelView;

public class ActivityShuipinyiBindingImpl extends ActivityShuipinyiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why the
     * slots here start at 1 and the array is sized 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.gv_hv, 2);
        sViewsWithIds.put(R.id.tv_vertical, 3);
        sViewsWithIds.put(R.id.tv_horz, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
    }
    // root view
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityShuipinyiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of exactly 6 slots, so adding a view id to the table also
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShuipinyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. For example, R.id.gv_hv was put at 2, so bindings[2] must be
        // the LevelView. A table entry whose view has a different type fails with a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (LevelView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[5]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used on the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the single flag, then asks for
        // a rebind so executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a freshly built instance
            // holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views. Zeroing the flags under the lock is what lets
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
