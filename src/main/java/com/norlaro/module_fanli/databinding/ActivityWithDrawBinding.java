/*
 * Base type for the withdraw screen binding. It exposes the root LinearLayout, keeps the bound
 * WithDrawViewModel in the @Bindable mViewModel, and offers static factories that inflate or bind
 * the activity_with_draw layout through ViewDataBinding. A concrete subclass supplies setViewModel
 * and the view updates.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;
    @Bindable
    protected com.norlaro.module_fanli.mine.purse.WithDrawViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and root is the view
     * taken from the bindings array, stored for direct use.
     */
    protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    public abstract void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.WithDrawViewModel viewModel);
    @Nullable
    public com.norlaro.module_fanli.mine.purse.WithDrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // the deprecated forms, which pass the layout id to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This form inflates with no parent and attachToRoot false, as the two-argument form
        // shows, so the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWithDrawBinding) ViewDataBinding.inflateInternal(inflater, com.norlaro.module_fanli.R.layout.activity_with_draw, null, false, component);
    }
    /**
     * Binds to an already-inflated view of this layout instead of inflating new views, using the
     * default component.
     */
    public static ActivityWithDrawBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWithDrawBinding) ViewDataBinding.inflateInternal(inflater, com.norlaro.module_fanli.R.layout.activity_with_draw, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityWithDrawBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityWithDrawBinding)ViewDataBinding.bind(component, view, com.norlaro.module_fanli.R.layout.activity_with_draw);
    }
}
