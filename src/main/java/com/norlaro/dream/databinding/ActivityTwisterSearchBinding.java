/*
 * Declares the abstract binding for layout activity_twister_search. It holds a final, non-null
 * reference to each view the layout exposes, plus a bindable TwisterSearchViewModel. Every static
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with this layout id.
 * When the caller gives no component, DataBindingUtil's default component is used. Storing the
 * view model and writing it into the views is left to the subclass through setViewModel.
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
import com.norlaro.dream.viewmodel.TwisterSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTwisterSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionCancel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final FlowLayout flowLayoutHis;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ConstraintLayout layoutTop;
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
    public final AppCompatTextView tvHistory;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView tvSuggest;
    /**
     * Only the subclass's setViewModel writes this field, so it stays null until a view model is
     * set.
     */
    @Bindable
    protected TwisterSearchViewModel viewModel;

    /**
     * Receives the views the subclass already found in the inflated tree and stores each one once;
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected ActivityTwisterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionCancel, AppBarLayout appBarLayout, AppCompatEditText etSearch,
        FlowLayout flowLayoutHis, ImageView ivDelete, ConstraintLayout layoutTop,
        LinearLayout llNodata, LinearLayout llSearch, ImageView moreMenu,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CoordinatorLayout scroll,
        TextView title, ImageView topBack, View topDiv, AppCompatTextView tvHistory,
        AppCompatTextView tvSearch, AppCompatTextView tvSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCancel = actionCancel;
        this.appBarLayout = appBarLayout;
        this.etSearch = etSearch;
        this.flowLayoutHis = flowLayoutHis;
        this.ivDelete = ivDelete;
        this.layoutTop = layoutTop;
        this.llNodata = llNodata;
        this.llSearch = llSearch;
        this.moreMenu = moreMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.title = title;
        this.topBack = topBack;
        this.topDiv = topDiv;
        this.tvHistory = tvHistory;
        this.tvSearch = tvSearch;
        this.tvSuggest = tvSuggest;
    }

    @Nullable
    public TwisterSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The search implementation stores the value, marks its flag dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TwisterSearchViewModel viewModel);

    @NonNull
    public static ActivityTwisterSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view; when attachToRoot is true the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTwisterSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTwisterSearchBinding)inflateInternal(inflater, R.layout.activity_twister_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTwisterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets parent layout parameters only once it is
        // attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTwisterSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Works like the four-argument form with a null root and attachToRoot false.
        return (ActivityTwisterSearchBinding)inflateInternal(inflater, R.layout.activity_twister_search, null, false, component);
    }

    public static ActivityTwisterSearchBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one; the view should be the root
        // of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTwisterSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind takes the component first, then the view and the layout id, the reverse of
        // this overload's order.
        return (ActivityTwisterSearchBinding)bind(component, view, R.layout.activity_twister_search);
    }
}
