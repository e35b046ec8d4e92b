/*
 * Concrete binding for activity_xi_ma_play_history_list: it maps the view tree into an 11-slot
 * array, builds the two included child bindings and passes everything to the parent constructor.
 * The layout has no expressions of its own, so its work is coordination. Invalidation, pending
 * checks, the lifecycle owner and binding execution are each forwarded to titleBar and
 * progressBar. It observes those two children as local fields 0 and 1, and a change from either
 * sets its own dirty bit and requests a rebind. executeBindings then clears the flags and runs
 * each child's pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityXiMaPlayHistoryListBindingImpl extends ActivityXiMaPlayHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the array size. setIncludes(0, ...) places titlebar_back as slot 2 inside the view
        // in slot 0, the root. setIncludes(1, ...) places layout_progress_wheel as slot 3 inside
        // the view in slot 1, the RelativeLayout container.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {2},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {3},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel});
        // Id-mapped views take slots 4 to 10. For example, R.id.llDiBu maps to slot 8, which
        // becomes editLayout, and R.id.tvDel maps to slot 10, which becomes deleteButton.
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
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1, the RelativeLayout that holds the included progress wheel; it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout containerLayout;

    public ActivityXiMaPlayHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must equal the size given to IncludedLayouts above and exceed the largest slot index,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXiMaPlayHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange.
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
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Registers this binding as the container of each child, so the children's rebind requests
        // are routed through this binding.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child-change bits with only the invalidate-all bit 0x4; the
                // children are invalidated separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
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
        // Own flags are checked first; otherwise pending work in either child makes this binding
        // pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is progressBar and 1 is titleBar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressBar, int fieldId) {
        // fieldId 0 stands for the whole child. It sets bit 0x1, and returning true lets the base
        // class request a rebind; other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        // Same rule for the title bar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, titleBar first and then progressBar.
        executeBindingsOn(titleBar);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
