/*
 * Declares the binding for the activity_brainteasers_search_result layout. It exposes each view as
 * a final field and holds a bindable BrainteasersSearchResultViewModel, and a concrete subclass
 * supplies setViewModel. The static inflate and bind factories go through ViewDataBinding, using
 * either DataBindingUtil's default component or one that is passed in.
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
import com.norlaro.dream.viewmodel.BrainteasersSearchResultViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrainteasersSearchResultBinding extends ViewDataBinding {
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
   * This holds the last model given to setViewModel and stays null until one is set. getViewModel
   * returns it without any checks.
   */
  @Bindable
  protected BrainteasersSearchResultViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views are stored exactly as passed, so the subclass must hand over each one cast to the
   * matching type.
   */
  protected ActivityBrainteasersSearchResultBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable BrainteasersSearchResultViewModel viewModel);

  @Nullable
  public BrainteasersSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root may be null, in which case
   * attachToRoot has nothing to attach to.
   */
  @NonNull
  public static ActivityBrainteasersSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityBrainteasersSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding typed as this class.
    return ViewDataBinding.<ActivityBrainteasersSearchResultBinding>inflateInternal(inflater, R.layout.activity_brainteasers_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersSearchResultBinding>inflateInternal(inflater, R.layout.activity_brainteasers_search_result, null, false, component);
  }

  /**
   * This is for a view already inflated from this layout. It binds it with the default component.
   */
  public static ActivityBrainteasersSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainteasersSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrainteasersSearchResultBinding)bind(component, view, R.layout.activity_brainteasers_search_result);
  }
}
