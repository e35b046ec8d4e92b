/*
 * Fills the activity_all_categories binding from its view tree and drives rebinding. A static
 * table gives five slots, and mapBindings fills them in one walk. The private constructor hands
 * them to the base constructor in field order. With no variables in the layout, rebinding just
 * clears mDirtyFlags and delegates invalidation, pending checks, execution and the lifecycle owner
 * to the titleBar binding. mDirtyFlags is guarded by the instance lock.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAllCategoriesBindingImpl extends ActivityAllCategoriesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 for the root LinearLayout, 1 for titlebar_back under slot 0, 2 for
        // rvCategoriesTitle, 3 for llContent and 4 for rvCategoriesContent.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rvCategoriesTitle, 2);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.llContent, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rvCategoriesContent, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAllCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array; its size, 5, must match the table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is llContent, rvCategoriesContent, rvCategoriesTitle, titleBar, so the
        // slots read 3, 4, 2, 1; the two RecyclerView casts would still compile if swapped,
        // silently crossing the lists.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // As a contained binding, titleBar rebinds along with this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This schedules the first bind; titleBar is also invalidated by the same call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, overwriting the all-ones start value; flag 0 is left
                // for titleBar change notices.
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
        // Pending work in titleBar counts, so this returns true even when the local flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        // Only field id 0 sets flag 0 (0x1); other ids return false.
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
            // The flags are cleared first, under the lock, and then titleBar's pending bindings
            // run, which is the whole bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so titleBar shares this lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
