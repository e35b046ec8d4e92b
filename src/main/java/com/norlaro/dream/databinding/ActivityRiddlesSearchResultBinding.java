/*
 * Declares the abstract binding for the riddles search result layout: it holds a final reference
 * to each view with an id, passed in by a subclass constructor, plus the bindable view model that
 * a subclass sets through setViewModel. The static inflate and bind methods are the entry points;
 * the overloads without a component pass DataBindingUtil's default component. Every inflate
 * variant ends in inflateInternal with activity_riddles_search_result, so the object returned is
 * the binding for that layout.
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

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesSearchResultViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRiddlesSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionCancel;


    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final LinearLayout llNoNetwork;

    @NonNull
    public final LinearLayout llNoNetworkRefresh;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ImageView moreMenu;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CoordinatorLayout scroll;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final View topDiv;

    @NonNull
    public final AppCompatTextView tvSearch;

    @Bindable
    protected RiddlesSearchResultViewModel mViewModel;

    protected ActivityRiddlesSearchResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView actionCancel, AppCompatEditText etSearch,
        ImageView ivClear, ConstraintLayout layoutTop, LinearLayout llNoNetwork,
        LinearLayout llNoNetworkRefresh, LinearLayout llNodata, LinearLayout llSearch,
        ImageView moreMenu, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        CoordinatorLayout scroll, TextView title, ImageView topBack, View topDiv,
        AppCompatTextView tvSearch) {
        // _localFieldCount tells the base class how many observed fields a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is final, set once here, so callers can hold them across rebinds.
        this.actionCancel = actionCancel;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.layoutTop = layoutTop;
        this.llNoNetwork = llNoNetwork;
        this.llNoNetworkRefresh = llNoNetworkRefresh;
        this.llNodata = llNodata;
        this.llSearch = llSearch;
        this.moreMenu = moreMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.title = title;
        this.topBack = topBack;
        this.topDiv = topDiv;
        this.tvSearch = tvSearch;
    }

    /**
     * Implemented by a subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable RiddlesSearchResultViewModel viewModel);

    @Nullable
    public RiddlesSearchResultViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityRiddlesSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot are handled as LayoutInflater handles
        // them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRiddlesSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, as the component overload passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRiddlesSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout id.
        return inflateInternal(inflater, R.layout.activity_riddles_search_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRiddlesSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_riddles_search_result, null, false, component);
    }

    public static ActivityRiddlesSearchResultBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRiddlesSearchResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id and casts it to this type.
        return (ActivityRiddlesSearchResultBinding)bind(component, view, R.layout.activity_riddles_search_result);
    }
}
