/*
 * Finds the views of fragment_home_gai once and hands 23 of them, plus the included progress-wheel
 * binding, to the parent constructor. It runs passes that only forward to that child, since no
 * variables or expressions are bound here. Dirty bits in one long record pending work: 0x2 for a
 * full invalidation and 0x1 for a change reported by the child. invalidateAll and onFieldChange
 * set bits, executeBindings clears them and rebinds the child, and hasPendingBindings checks both
 * this binding's bits and the child's.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeGaiBindingImpl extends FragmentHomeGaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root LinearLayout, 1 the tagged RelativeLayout holding the
        // include, 2 the child binding, and 3 to 24 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {2},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rl_main_title, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_location_black, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_location, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_temp, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_temp, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_weather, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.refresh_layout, 9);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.coordinatorLayout, 10);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.scrollView, 11);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_content, 12);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_search, 13);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.et_sousuo, 14);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_voice_search, 15);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.fl_banner, 16);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_banner, 17);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.convenientBanner, 18);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.fl_target, 19);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_target, 20);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recyclerView, 21);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tab, 22);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tab_line, 23);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recyclerView_util, 24);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeGaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 25 must match the size given to IncludedLayouts, so that every slot index above, up
        // to 24, fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, the first is
        // slot 18 and rlContent is slot 1. A view of another type in the XML throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; rlContent's tag is cleared the
        // same way below.
        this.mboundView0.setTag(null);
        // Links progressBar to this binding so that its rebinds run within this binding's pass.
        setContainedBinding(this.progressBar);
        this.rlContent.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into the full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // Setting this binding's flags does not touch the child, so the child is invalidated
        // explicitly.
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
        // Pending work in the child counts as pending here even when this binding's flags are 0.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because there are no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0 become 0x1, and returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child rebinds, so a change raised during that pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
}
