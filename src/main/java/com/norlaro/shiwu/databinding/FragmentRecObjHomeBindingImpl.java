/*
 * Concrete binding for the home layout, which also owns the included title bar binding. The static
 * tables place the include at slot 1 and the tab strip and pager at slots 2 and 3; the constructor
 * casts those slots and registers titleBar as a contained binding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner are each forwarded to titleBar. A
 * BR._all change report from the title bar sets bit 0x1 and invalidateAll sets 0x4;
 * executeBindings clears all bits and then runs the child's pending bindings. The view model is
 * only stored.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.norlaro.shiwu.BR;

public class FragmentRecObjHomeBindingImpl extends FragmentRecObjHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, and 2 and 3 the views with ids. The include
        // sits under the root, index 0. Its layout id comes from the library's R imported above,
        // not from the app's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are fully qualified with the app's R because the imported R belongs to the
        // library.
        sViewsWithIds.put(com.norlaro.shiwu.R.id.slidingTabLayout, 2);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecObjHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecObjHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, numbered 0, which onFieldChange treats as the title bar.
        super(bindingComponent, root, 1
            , (SlidingTabLayout) bindings[2]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is this binding's own invalidation bit; 0x1L is set only by
                // onChangeTitleBar.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated before the rebind is requested, so the next pass refreshes both
        // bindings.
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
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so this binding finishes the pass clean while the
        // child executes its own pending work.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
