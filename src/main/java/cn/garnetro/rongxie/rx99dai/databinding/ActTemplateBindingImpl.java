/*
 * Maps the act_template view tree into fourteen slots, hands them to the parent's fields, and
 * coordinates four included bindings: the title bar, two headers and the progress wheel. Each
 * include has its own dirty bit in mDirtyFlags, and bit 0x10 covers the whole layout.
 * onFieldChange sets the matching bit, hasPendingBindings checks the bits and then each include,
 * and executeBindings clears the bits before running each include's pending bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all visit the includes
 * in the same order.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActTemplateBindingImpl extends ActTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 a RelativeLayout, 2 a LinearLayout, 3 the title
        // bar, 4 and 5 the two headers, 6 the progress wheel, and 7 to 13 the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument is the slot of the containing view: the title bar sits inside slot 0,
        // the progress wheel inside slot 1, and both headers inside slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {3},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {6},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel});
        // Both headers reuse layout_acount_model_header; slot 4 later becomes layoutZhichu and
        // slot 5 becomes layoutShouru.
        sIncludes.setIncludes(2, 
            new String[] {"layout_acount_model_header", "layout_acount_model_header"},
            new int[] {4, 5},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header,
                cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.scroll_view, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recyclerView_zhichu, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recyclerView_shouru, 9);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_bianji, 10);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_bianji, 11);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_bianji, 12);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_tianjia, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 in onFieldChange. Arguments follow the parent
        // constructor's order, so slot 5 goes to layoutShouru and slot 4 to layoutZhichu, and
        // likewise slot 9 goes to recyclerViewShouru and slot 8 to recyclerViewZhichu; swapping
        // two same-typed casts would still compile.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) bindings[5]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        setContainedBinding(this.layoutShouru);
        setContainedBinding(this.layoutZhichu);
        // The container views in slots 0 to 2 have no field in the parent class, so they are kept
        // only in private fields here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progressView);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the general bit 0x10 is set; each include is invalidated directly on the
                // following lines, so their own bits are not needed.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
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
        // Each include gets the same owner as this binding, so all of them observe with one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        layoutZhichu.setLifecycleOwner(lifecycleOwner);
        layoutShouru.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is layoutZhichu, 1 layoutShouru, 2 titleBar and 3 progressView; an unknown
        // id sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutZhichuChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) object, fieldId);
            case 1 :
                return onLayoutShouruChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding) object, fieldId);
            case 2 :
                return onTitleBarChanged((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
            case 3 :
                return onProgressViewChanged((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutZhichuChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding LayoutZhichu, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change. For example, starting from 0x0 a report here
            // yields 0x1, so hasPendingBindings becomes true; the three handlers below follow the
            // same pattern with bits 0x2, 0x4 and 0x8.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLayoutShouruChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBinding LayoutShouru, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChanged(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressViewChanged(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressView, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first, under the lock, means a change that arrives while the includes run sets
        // a new bit and is picked up by a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the pass only runs each include's pending
        // bindings.
        executeBindingsOn(titleBar);
        executeBindingsOn(layoutZhichu);
        executeBindingsOn(layoutShouru);
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutZhichu
        flag 1 (0x2L): layoutShouru
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): progressView
        flag 4 (0x10L): null
    flag mapping end*/
}
