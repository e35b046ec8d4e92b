/*
 * Concrete binding for the account model fragment. It maps the inflated tree into thirteen slots
 * and wires the two header includes and the progress-wheel include as child bindings. A dirty-flag
 * word records, bit by bit, which child reported a change. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the three children. executeBindings clears the flags and then
 * runs each child's pending bindings. No data variables are bound, so rebinding only reaches the
 * includes.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class FragmentAccountModelBindingImpl extends FragmentAccountModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 2 are the containers kept as mboundView fields, 3 to 5 are the
        // included layouts, and 6 to 12 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include inside container 1 is the progress wheel, and it goes to slot 5.
        sIncludes.setIncludes(1
            , new String[] {"layout_progress_wheel"}
            , new int[] {5}
            , new int[] {R.layout.layout_progress_wheel});
        // Container 2 holds both header includes; the first goes to slot 3 and the second to slot
        // 4.
        sIncludes.setIncludes(2
            , new String[] {"layout_acount_model_header", "layout_acount_model_header"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_acount_model_header,
                R.layout.layout_acount_model_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.recyclerView_zhichu, 7);
        sViewsWithIds.put(R.id.recyclerView_shouru, 8);
        sViewsWithIds.put(R.id.ll_bianji, 9);
        sViewsWithIds.put(R.id.iv_bianji, 10);
        sViewsWithIds.put(R.id.tv_bianji, 11);
        sViewsWithIds.put(R.id.ll_tianjia, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentAccountModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is one observed field per include, matching the three cases in onFieldChange.
        // Slot 4 becomes layoutShouru and slot 3 becomes layoutZhichu.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) bindings[4]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Registering each include as a contained binding lets it report changes to this parent
        // and be rebound through it.
        this.setContainedBinding(this.layoutShouru);
        this.setContainedBinding(this.layoutZhichu);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags used to locate these containers during mapping, so the tags
        // don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setContainedBinding(this.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is invalidate-all. Each child is invalidated as well, so each one
                // rebinds its own content on the next pass.
                mDirtyFlags = 0x8L;
        }
        layoutZhichu.invalidateAll();
        layoutShouru.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding or any of its three includes still has work; the order of
        // the checks only decides which check runs first.
        if (layoutZhichu.hasPendingBindings()) {
            return true;
        }
        if (layoutShouru.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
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
        // Hands the same owner to every include, so all four bindings observe under one lifecycle.
        layoutZhichu.setLifecycleOwner(lifecycleOwner);
        layoutShouru.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include: 0 is layoutZhichu, 1 is layoutShouru and 2 is
        // progressView. Any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutZhichuChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) object, fieldId);
            case 1 :
                return onLayoutShouruChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) object, fieldId);
            case 2 :
                return onProgressViewChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutZhichuChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding LayoutZhichu, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0 (0x1) and returns true so a rebind is
        // requested. Any other fieldId leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutShouruChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding LayoutShouru, int fieldId) {
        // Same rule as for layoutZhichu, but it sets bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressViewChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressView, int fieldId) {
        // Same rule again, setting bit 2 (0x4) for the progress view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run. A change raised while
            // they rebind therefore marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the include passed in. The static helper is inherited from
        // ViewDataBinding, so calling it through LayoutProgressWheelBinding works for the header
        // bindings too.
        cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding.executeBindingsOn(layoutZhichu);
        cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding.executeBindingsOn(layoutShouru);
        cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding.executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutZhichu
        flag 1 (0x2L): layoutShouru
        flag 2 (0x4L): progressView
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
