/*
 * Concrete binding for activity_category_util, backed by a four-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the included title bar binding, and slots 2 and 3 the banner and the list.
 * The title bar is the only observed local field: its changes set dirty bit 0x1, and invalidateAll
 * sets 0x2. Invalidation, pending checks, the lifecycle owner and binding execution are each
 * forwarded to the title bar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityCategoryUtilBindingImpl extends ActivityCategoryUtilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 equals the slot count passed to mapBindings. The root in slot 0 holds one include
        // named titlebar_back, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"titlebar_back"}
            , new int[] {1}
            , new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        // Slots 2 and 3 follow the include's slot 1. The constructor reads them back as
        // convenientBanner and recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * The -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCategoryUtilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryUtilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, reserved for titleBar.
        super(bindingComponent, root, 1
            , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one before the first invalidation.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidateAll bit. titleBar is invalidated next, so its views rebind
                // too.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included binding has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        // Only field 0 of the title bar counts. For example, flags of 0 become 0x1 and true is
        // returned; other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, yet every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the title bar's bindings run, so any bit set in the meantime survives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
