/*
 * Declares public view handles for the riddles search layout, plus bind and inflate factories tied
 * to R.layout.activity_riddles_search. The constructor takes the views in a fixed order and stores
 * them. Several parameters are renamed on the way in: searchEditText becomes etSearch,
 * historyFlowLayout becomes flowLayout, deleteIcon becomes ivClear, noDataLayout becomes llNodata
 * and searchText becomes tvSearch. A subclass must therefore pass views in parameter order, not by
 * field name. Factories without a component argument use DataBindingUtil.getDefaultComponent(),
 * and setViewModel is left to a subclass.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRiddlesSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvActionCancel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ImageView moreMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CoordinatorLayout scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView topBack;
    @NonNull
    public final View topDivider;
    @NonNull
    public final AppCompatTextView historyText;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView suggestText;
    /**
     * Bindable view-model field read by getViewModel; it stays null until a subclass's
     * setViewModel stores one.
     */
    @Bindable
    protected RiddlesSearchViewModel viewModel;

    /**
     * Stores each view as passed; _localFieldCount goes to the base class as the number of
     * observable slots the subclass will watch.
     */
    protected ActivityRiddlesSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvActionCancel, AppBarLayout appBarLayout,
        AppCompatEditText searchEditText, FlowLayout historyFlowLayout, ImageView deleteIcon,
        ConstraintLayout layoutTop, LinearLayout noDataLayout, LinearLayout searchLayout,
        ImageView moreMenu, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        CoordinatorLayout scrollView, TextView titleText, ImageView topBack, View topDivider,
        AppCompatTextView historyText, AppCompatTextView searchText, AppCompatTextView suggestText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActionCancel = tvActionCancel;
        this.appBarLayout = appBarLayout;
        this.etSearch = searchEditText;
        this.flowLayout = historyFlowLayout;
        this.ivClear = deleteIcon;
        this.layoutTop = layoutTop;
        this.llNodata = noDataLayout;
        this.searchLayout = searchLayout;
        this.moreMenu = moreMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topBack = topBack;
        this.topDivider = topDivider;
        this.historyText = historyText;
        this.tvSearch = searchText;
        this.suggestText = suggestText;
    }

    @Nullable
    public RiddlesSearchViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ActivityRiddlesSearchBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityRiddlesSearchBinding)bind(component, view, R.layout.activity_riddles_search);
    }

    /**
     * Uses the default component.
     */
    public static ActivityRiddlesSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so attaching the search view-model depends on a concrete subclass.
     */
    public abstract void setViewModel(@Nullable RiddlesSearchViewModel viewModel);

    @NonNull
    public static ActivityRiddlesSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRiddlesSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRiddlesSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRiddlesSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_riddles_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRiddlesSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityRiddlesSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_riddles_search, null, false, component);
    }
}
