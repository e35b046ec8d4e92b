/*
 * Declares typed view handles and factory methods for the riddles list layout,
 * R.layout.activity_riddles_list. The constructor receives each view already located by a concrete
 * subclass and stores it in a public final field, so callers reach views without findViewById.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id; the ones without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract; ActivityRiddlesListBindingImpl stores the view-model in mViewModel and
 * schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRiddlesListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvActionCancel;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final LinearLayout noDataLayout;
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
    @Bindable
    protected RiddlesListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch; each view is
     * stored exactly as passed.
     */
    protected ActivityRiddlesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvActionCancel, ConstraintLayout layoutTop, LinearLayout noDataLayout,
        LinearLayout searchLayout, ImageView moreMenu, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, CoordinatorLayout scrollView, TextView titleText,
        ImageView topBack, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActionCancel = tvActionCancel;
        this.layoutTop = layoutTop;
        this.noDataLayout = noDataLayout;
        this.searchLayout = searchLayout;
        this.moreMenu = moreMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topBack = topBack;
        this.topDivider = topDivider;
    }

    @Nullable
    public RiddlesListViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ActivityRiddlesListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRiddlesListBinding)bind(component, view, R.layout.activity_riddles_list);
    }

    /**
     * Same as the two-argument form with the default component.
     */
    public static ActivityRiddlesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable RiddlesListViewModel viewModel);

    @NonNull
    public static ActivityRiddlesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRiddlesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRiddlesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRiddlesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_riddles_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRiddlesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityRiddlesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_riddles_list, null, false, component);
    }
}
