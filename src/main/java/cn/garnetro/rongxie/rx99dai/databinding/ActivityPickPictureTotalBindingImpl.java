/*
 * Concrete binding for the picture-list screen: it locates the layout's views in one pass, keeps
 * the included title bar binding as its only observed child, and tracks pending work in a bit set
 * guarded by this object's lock. Construction maps views into an array, passes them to the parent
 * constructor, tags the root and schedules a first bind. A change reported by the title bar sets a
 * flag and leads to a rebind. executeBindings clears the flags and then runs the title bar's own
 * pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.R;

public class ActivityPickPictureTotalBindingImpl extends ActivityPickPictureTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Three slots: 0 is the root layout that holds the include, 1 is the included title bar
        // binding and 2 is the list view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
        viewIdMap = new SparseIntArray();
        // An example of the mapping: the list view's id goes to slot 2, so the private constructor
        // casts bindings[2] to ListView.
        viewIdMap.put(R.id.pick_picture_total_listView, 2);
    }
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityPickPictureTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // above, so the size 3 must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ActivityPickPictureTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title bar binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (ListView) bindings[2]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping has used it, leaving the tag free.
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; any nonzero
                // value keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because its views are only refreshed when
        // executeBindings below calls executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding; any other id reports no change.
                return onTitleBarFieldChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which tells the base class to
            // schedule a rebind; any other field id returns false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title bar work runs, so a change that
            // arrives during the pass sets a bit again and is picked up by the next rebind.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // bit 0x1: title bar changed, bit 0x2: full invalidation
    private  long dirtyFlags = 0xffffffffffffffffL;
}
