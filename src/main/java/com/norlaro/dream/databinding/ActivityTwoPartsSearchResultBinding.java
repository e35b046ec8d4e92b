/*
 * Declares the view fields and the view-model variable for the two-parts search result layout,
 * plus the static entry points that inflate or bind it. Each overload without a component
 * delegates to one that takes DataBindingUtil's default component. Those overloads end in
 * ViewDataBinding's inflateInternal or bind, with the activity_two_parts_search_result layout id.
 * A concrete subclass supplies setViewModel and the binding logic, while this class stores the
 * views handed to its constructor.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.viewmodel.TwoPartsSearchResultViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTwoPartsSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LayoutBaseTopBarBinding layoutTop;

    @NonNull
    public final LinearLayout llNoNetwork;

    @NonNull
    public final LinearLayout llNoNetworkRefresh;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CoordinatorLayout scroll;

    @NonNull
    public final View topDiv;

    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * Read by getViewModel and written by subclasses through setViewModel; it stays null if no
     * view model has been set.
     */
    @Bindable
    protected TwoPartsSearchResultViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass will
     * track. Each view is stored once in a final field, so it cannot be swapped after
     * construction.
     */
    protected ActivityTwoPartsSearchResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatEditText etSearch, ImageView ivClear,
        LayoutBaseTopBarBinding layoutTop, LinearLayout llNoNetwork, LinearLayout llNoNetworkRefresh,
        LinearLayout llNodata, LinearLayout llSearch, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, CoordinatorLayout scroll, View topDiv,
        AppCompatTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.layoutTop = layoutTop;
        this.llNoNetwork = llNoNetwork;
        this.llNoNetworkRefresh = llNoNetworkRefresh;
        this.llNodata = llNodata;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.topDiv = topDiv;
        this.tvSearch = tvSearch;
    }

    public abstract void setViewModel(@Nullable TwoPartsSearchResultViewModel viewModel);

    @Nullable
    public TwoPartsSearchResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent: it reaches the overload that passes a null root and false, so the
     * new view is attached nowhere.
     */
    @NonNull
    public static ActivityTwoPartsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; root also supplies the layout
     * parameters used when inflating.
     */
    @NonNull
    public static ActivityTwoPartsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component is passed through as Object to inflateInternal along with the layout
     * id.
     */
    @NonNull
    @Deprecated
    public static ActivityTwoPartsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTwoPartsSearchResultBinding>inflateInternal(inflater, com.norlaro.dream.R.layout.activity_two_parts_search_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTwoPartsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTwoPartsSearchResultBinding>inflateInternal(inflater, com.norlaro.dream.R.layout.activity_two_parts_search_result, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one; the cast expects that view
     * to come from activity_two_parts_search_result.
     */
    public static ActivityTwoPartsSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTwoPartsSearchResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityTwoPartsSearchResultBinding)bind(component, view, com.norlaro.dream.R.layout.activity_two_parts_search_result);
    }
}
