/*
 * Concrete binding for activity_xi_ma_la_ya_home: it locates the layout's views by id, stores them
 * in the parent's public fields and keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 * The layout has no binding expressions and no included layouts, so rebinding only clears the
 * single invalidate-all flag. Construction maps the view tree into a 14-slot array, with slot 0
 * for the root LinearLayout and slots 1 to 13 taken from sViewsWithIds. It then forwards those
 * slots to the superclass constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityXiMaLaYaHomeBindingImpl extends ActivityXiMaLaYaHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.ivLeiMu goes to
        // slot 12, which the private constructor casts to AppCompatImageView and passes as
        // categoryImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSouSuo, 1);
        sViewsWithIds.put(R.id.tvSouSuo, 2);
        sViewsWithIds.put(R.id.ivWoTing, 3);
        sViewsWithIds.put(R.id.ivBoFang, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.customScrollView, 6);
        sViewsWithIds.put(R.id.convenientBanner, 7);
        sViewsWithIds.put(R.id.rvHomeContentType, 8);
        sViewsWithIds.put(R.id.recycler_view_guess, 9);
        sViewsWithIds.put(R.id.recycler_view_boutique, 10);
        sViewsWithIds.put(R.id.slidingTabLayout, 11);
        sViewsWithIds.put(R.id.ivLeiMu, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    /**
     * Slot 0 of the array; it is kept here because the parent class exposes no field for the root
     * LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityXiMaLaYaHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, the root plus the 13 id-mapped views, so it must exceed the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityXiMaLaYaHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on root so it
        // can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the binding stays pending until
        // that pass or executePendingBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no change can ask for a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate, so a pass never touches
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
