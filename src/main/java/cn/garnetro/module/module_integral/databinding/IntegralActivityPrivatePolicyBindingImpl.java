/*
 * Binds integral_activity_private_policy with the included title bar as its only bound child; no
 * expression reads the view model, so executeBindings just clears the flags and runs the title
 * bar's pending bindings. Construction maps the tree into a three-slot array, unpacks it,
 * registers the title bar as a contained binding and calls invalidateAll to schedule the first
 * pass. Title bar changes and invalidation set flags in mDirtyFlags under the object lock;
 * setViewModel only stores the reference.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;

public class IntegralActivityPrivatePolicyBindingImpl extends IntegralActivityPrivatePolicyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the title bar included from it, and slot 2 the WebView found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"base_layout_app_titlebar"},
                new int[]{1}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.webView, 2);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public IntegralActivityPrivatePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IntegralActivityPrivatePolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the title bar observed field 0, the id onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (BaseLayoutAppTitlebarBinding) bindings[1], (WebView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a child so its rebind requests are handled through this
        // binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 marks a full refresh; value 1 comes from title bar changes.
            mDirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralViewModel viewModel) {
        // Stores the reference only: no flag, no notifyPropertyChanged and no rebind request, and
        // executeBindings reads nothing from it, so the views do not change.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a BR._all change sets value 1 and returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass does the same work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
