/*
 * Declares the binding for the search screen layout. It holds final references to the layout's
 * views and the included top bar binding, plus a bindable view model. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding using activity_two_parts_search. A
 * concrete subclass supplies setViewModel.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.TwoPartsSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 搜索
 */
public abstract class ActivityTwoPartsSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FlowLayout flowLayoutHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView neScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scroll;

  @NonNull
  public final View topDiv;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSuggest;

  /**
   * This class never assigns the field itself, so getViewModel returns null unless a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  protected TwoPartsSearchViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding. Each view argument is stored once in a final field;
   * flowLayoutHis is stored as flowLayoutHistory.
   */
  protected ActivityTwoPartsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatEditText etSearch, FlowLayout flowLayoutHis,
      ImageView ivDelete, FrameLayout layoutContainer, LayoutBaseTopBarBinding layoutTop,
      LinearLayout llNodata, LinearLayout llSearch, NestedScrollView neScroll,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CoordinatorLayout scroll,
      View topDiv, AppCompatTextView tvHistory, AppCompatTextView tvSearch,
      AppCompatTextView tvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.flowLayoutHistory = flowLayoutHis;
    this.ivDelete = ivDelete;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llNodata = llNodata;
    this.llSearch = llSearch;
    this.neScroll = neScroll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.topDiv = topDiv;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
    this.tvSuggest = tvSuggest;
  }

  public abstract void setViewModel(@Nullable TwoPartsSearchViewModel viewModel);

  @Nullable
  public TwoPartsSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTwoPartsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated layout is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_two_parts_search and returns its binding, cast here to
    // this type.
    return (ActivityTwoPartsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_parts_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTwoPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTwoPartsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_parts_search, null, false, component);
  }

  public static ActivityTwoPartsSearchBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoPartsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTwoPartsSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_two_parts_search);
  }
}
