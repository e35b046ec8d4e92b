/*
 * Implements the play-history binding with an 11-entry array. mapBindings fills the array from the
 * root view using the include table and the id map, and the private constructor hands the slots to
 * the parent's fields. The two included layouts are tracked as observed local fields: the progress
 * wheel is field 0 and the title bar is field 1. Each owns one bit of mDirtyFlags, and a third bit
 * marks a full invalidation. No values of its own are bound, so invalidation, pending checks,
 * lifecycle and executeBindings are passed on to both child bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityCoursePlayHistoryBindingImpl extends ActivityCoursePlayHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the root LinearLayout, 1 a RelativeLayout inside it, 2 the title bar
        // include, 3 the progress wheel include, and 4 to 10 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title bar include sits in the root at slot 0, and its binding lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{2}, new int[]{R.layout.titlebar_back});
        // The progress wheel include sits in the RelativeLayout at slot 1, not in the root, and
        // its binding lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_progress_wheel"}, new int[]{3}, new int[]{R.layout.layout_progress_wheel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tvPurchased, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.llDiBu, 8);
        sViewsWithIds.put(R.id.tvAllSelect, 9);
        sViewsWithIds.put(R.id.tvDel, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Gets a slot because it contains the progress wheel include, though it has no id in the map
     * and no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Bits: 0x1 means the progress wheel changed, 0x2 the title bar changed, and 0x4 a full
     * invalidation. The initial -1 sets every bit, so the binding reports pending work until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoursePlayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCoursePlayHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Declares two observed local fields. Each cast must keep the slot from the table; for
        // example, tvAllSelect is slot 9 and tvDel is slot 10.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as child bindings of this one.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier change bits are replaced by the single
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        uiTitle.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        // Checked after the title bar. Pending work in either child keeps this binding pending,
        // because executeBindings runs both.
        if (progressBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress wheel and field 1 is the title bar. An unknown id
                // returns false and triggers no rebind.
                return onProgressBarChange((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onTitleBarChange((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressBarChange(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 from the progress wheel marks this binding dirty. Any
                        // other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChange(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding UiTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during the pass sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // The title bar binding runs first, then the progress wheel.
        executeBindingsOn(uiTitle);
        executeBindingsOn(progressBar);
    }
}
