/*
 * Builds the concrete binding for activity_shebao_tip: mapBindings walks the inflated tree once
 * into a five-slot array holding the root, the included top bar binding and three views found by
 * id, and the private constructor passes them up to the parent. No variables are bound, so the
 * methods here only pass invalidation, lifecycle owner and pending checks on to the top bar
 * binding. mDirtyFlags, read and written under the object lock, uses bit 0 for top bar changes and
 * bit 1 for invalidateAll, and executeBindings resets it before running the top bar's bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityShebaoTipBindingImpl extends ActivityShebaoTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the top bar included under root slot 0, 2 to 4 the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_base_top_bar"}, new int[]{1}, new int[]{R.layout.layout_base_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to the slots the constructor reads, for example ll_biao_ti goes to slot 3 and
        // becomes contentLayout.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ll_biao_ti, 3);
        sViewsWithIds.put(R.id.layoutContainer, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShebaoTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must agree with the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityShebaoTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the top bar binding at field id 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the top bar binding, tying it to this binding's
        // rebind cycle.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Leaves the flags non-zero so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending top bar bit, yet the flags remain non-zero, so a
            // rebind stays scheduled.
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar may be dirty while this binding is clean, so its state is checked too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar uses the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChange((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopBarChange(com.norlaro.dream.databinding.LayoutBaseTopBarBinding TopBar, int fieldId) {
        // Only field id 0, the any-property-changed id, sets bit 0; flags 0 become 0x1, so
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first, so a change raised while the top bar binds sets a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
