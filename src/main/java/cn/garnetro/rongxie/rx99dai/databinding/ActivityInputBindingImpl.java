/*
 * Concrete binding for activity_input. At construction it walks the view tree once with
 * mapBindings, using sViewsWithIds to place eight id-carrying views at slots 1 to 8 and the root
 * at slot 0, then hands them to the parent constructor. The layout has no variables or observed
 * fields, so mDirtyFlags only moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityInputBindingImpl extends ActivityInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array. Slot 0 is kept for the root, which is why
        // the numbers start at 1 and the size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_beizhu, 1);
        sViewsWithIds.put(R.id.ll_tag, 2);
        sViewsWithIds.put(R.id.tv_beizhu, 3);
        sViewsWithIds.put(R.id.recycler_history, 4);
        sViewsWithIds.put(R.id.rl_bz, 5);
        sViewsWithIds.put(R.id.tv_bz, 6);
        sViewsWithIds.put(R.id.et_beizhu, 7);
        sViewsWithIds.put(R.id.tv_pay_type, 8);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // DataBindingUtil can find it from that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the value is ignored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. It only clears the dirty bits, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
