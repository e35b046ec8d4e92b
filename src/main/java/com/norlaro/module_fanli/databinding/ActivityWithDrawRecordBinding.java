/*
 * Base type for the withdraw-record screen binding. It exposes the root LinearLayout, a
 * RecyclerView and a SmartRefreshLayout as public final fields, and keeps the bound
 * WithDrawRecordViewModel in the @Bindable mViewModel. Static factories inflate or bind the
 * activity_with_draw_record layout through ViewDataBinding, and setViewModel is left to a concrete
 * subclass.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithDrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel mViewModel;
    /**
     * The three views arrive already resolved from the layout and are stored so callers can
     * configure the list and the refresh layout directly. _localFieldCount is forwarded unchanged
     * to the base class.
     */
    protected ActivityWithDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        , androidx.recyclerview.widget.RecyclerView recordList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel viewModel);
    /**
     * Returns whatever mViewModel currently holds, which is null until a view model is stored.
     */
    @Nullable
    public com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWithDrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the four-argument form, which
        // passes the layout id, the given parent and the attach flag to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, as the two-argument form shows, leaving
        // the caller to attach the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithDrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWithDrawRecordBinding) ViewDataBinding.inflateInternal(inflater, com.norlaro.module_fanli.R.layout.activity_with_draw_record, null, false, component);
    }
    public static ActivityWithDrawRecordBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view of this layout with the default component, instead of
        // creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithDrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWithDrawRecordBinding) ViewDataBinding.inflateInternal(inflater, com.norlaro.module_fanli.R.layout.activity_with_draw_record, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityWithDrawRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityWithDrawRecordBinding)ViewDataBinding.bind(component, view, com.norlaro.module_fanli.R.layout.activity_with_draw_record);
    }
}
