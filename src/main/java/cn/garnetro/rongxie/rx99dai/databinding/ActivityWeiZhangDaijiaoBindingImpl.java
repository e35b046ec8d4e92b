/*
 * Concrete binding for activity_wei_zhang_daijiao whose root LinearLayout contains an included
 * titlebar_back layout, a refresh layout and a recycler view. mapBindings fills four slots, and
 * the private constructor hands the views to the parent fields, keeps the included binding in its
 * own field and links it as a contained binding. Invalidation, pending checks, lifecycle owner and
 * execution forward to the included binding. It is not an observed field, so a change it reports
 * never marks this binding dirty.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityWeiZhangDaijiaoBindingImpl extends ActivityWeiZhangDaijiaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the titlebar_back binding included in the view at slot 0, and the ids
        // fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_my_wei_zhang, 3);
    }
    // views
    @Nullable
    private final TitlebarBackBinding titleBarBinding;

    public ActivityWeiZhangDaijiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWeiZhangDaijiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.titleBarBinding = (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1];
        // Registers the title bar as contained so its rebind requests go through this binding; it
        // must come after the assignment above or null would be passed.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run only after this binding's flags are cleared, which
        // keeps the included views in step on each pass.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
