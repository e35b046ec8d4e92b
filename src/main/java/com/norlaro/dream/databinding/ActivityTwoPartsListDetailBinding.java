/*
 * Holds typed references to the views of the activity_two_parts_list_detail layout and keeps a
 * bindable TwoPartsListDetailViewModel in mViewModel. Compared with the list layout, it adds a
 * search edit field, a clear icon, a search text view and a no-network layout with its own refresh
 * row. The static factories match the list binding's: overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones cast the result of
 * inflateInternal or bind for R.layout.activity_two_parts_list_detail. setViewModel is left to
 * subclasses, and getViewModel only returns the stored field.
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

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.TwoPartsListDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTwoPartsListDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout noNetworkRefreshLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the constructor parameter named scroll, which in this layout is a
   * CoordinatorLayout rather than a scroll view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView searchTextView;

  /**
   * Named mViewModel, unlike the list binding's viewModel field; subclasses write it through
   * setViewModel.
   */
  @Bindable
  protected TwoPartsListDetailViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter sequence, from etSearch through
   * tvSearch, because each one is stored in its field by position.
   */
  protected ActivityTwoPartsListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, ImageView ivClear,
      LayoutBaseTopBarBinding layoutTop, LinearLayout llNoNetwork, LinearLayout llNoNetworkRefresh,
      LinearLayout llNodata, LinearLayout llSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CoordinatorLayout scroll, View topDiv,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = etSearch;
    this.clearIcon = ivClear;
    this.layoutTop = layoutTop;
    this.noNetworkLayout = llNoNetwork;
    this.noNetworkRefreshLayout = llNoNetworkRefresh;
    this.noDataLayout = llNodata;
    this.searchLayout = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.coordinatorLayout = scroll;
    this.topDivider = topDiv;
    this.searchTextView = tvSearch;
  }

  public abstract void setViewModel(@Nullable TwoPartsListDetailViewModel viewModel);

  @Nullable
  public TwoPartsListDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTwoPartsListDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwoPartsListDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and the
    // caller must place it.
    return (ActivityTwoPartsListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_parts_list_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityTwoPartsListDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwoPartsListDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return (ActivityTwoPartsListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_parts_list_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityTwoPartsListDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoPartsListDetailBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view is the root of a layout inflated from activity_two_parts_list_detail.
    return (ActivityTwoPartsListDetailBinding)bind(_bindingComponent, view, R.layout.activity_two_parts_list_detail);
  }
}
