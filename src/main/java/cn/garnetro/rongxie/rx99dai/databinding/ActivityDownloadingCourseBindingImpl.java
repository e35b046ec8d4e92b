/*
 * Binds the downloading-courses screen to its views. One walk of the tree fills ten slots: slot 0
 * is the root layout, which directly holds the included title bar whose binding sits at slot 1.
 * Slots 2 to 9 are views found by id. The title bar is the only observed field. Its changes set
 * bit 0x1, invalidateAll sets 0x2, and executeBindings clears both before running the title bar's
 * pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDownloadingCourseBindingImpl extends ActivityDownloadingCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unlike the other screens, the include is declared on slot 0, the root itself. Its
        // binding lands at slot 1, and the capacity 10 matches the slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        // Ids map to slots 2 through 9. For example, R.id.recyclerView goes to slot 4, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.refreshLayout, 2);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.llDownloading, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recyclerView, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tvAllPause, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tvNoData, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.llDiBu, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tvAllSelect, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tvDel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadingCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indices 0 to 9 from one walk of the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadingCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the title bar at local id 0. Each cast must match
        // the view type at its slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once it has been located.
        this.mboundView0.setTag(null);
        // Registers the title bar as contained so its rebind is driven from here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it replaces the title bar's bit. Any nonzero
                // value only signals pending work.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or the title bar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed; others report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        // Field id 0, the all-properties id, sets bit 0x1 and returns true to request a rebind.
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
            // Zeroing before the title bar runs keeps any change made during its rebind as a new
            // pending bit.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
