/*
 * Concrete binding for the picture-picking layout that also owns a nested binding for the included
 * title bar. The include table tells mapBindings that slot 1 holds the base_layout_app_titlebar
 * binding included under the root in slot 0, and the id table puts the grid and list in slots 2
 * and 3. Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to
 * uiTitle, so the title bar is refreshed together with this binding. The include is observed as
 * local field 0; a change to it sets dirty bit 0x1.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

public class ActivityPickPictureBindingImpl extends ActivityPickPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 names the root as the view holding the include; the three arrays give the
        // include's tag name, its slot (1) and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.child_grid, 2);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.gr_recyclerview, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPickPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, title bar binding 1, grid 2, RecyclerView 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPickPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the included title bar binding, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            );
        // The root has no id entry, so it is read from slot 0 directly.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links uiTitle to this binding, so the title bar's rebind requests go through this
        // binding.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit, kept separate from 0x1L, which marks a change
                // to uiTitle.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the title bar.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding's own flags are clear.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle as this binding.
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, uiTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(BaseLayoutAppTitlebarBinding UiTitle, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included title binding
            case 0: {
                synchronized(this) {
                        // Records the change as bit 0x1; returning true makes the base class
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id of the title bar is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, and the nested binding then runs its pending work in
            // the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
