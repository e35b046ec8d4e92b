/*
 * Declares the view fields and factory methods for the brainteaser search layout, leaving
 * setViewModel and the writing of views to a subclass. The layout holds an edit box, a flow
 * layout, an image view, several text views, an included top bar and a refreshable RecyclerView
 * inside a coordinator layout. inflate and bind only create or wrap
 * R.layout.activity_brainteasers_search, using the default binding component unless one is passed
 * in.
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

import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.BrainteasersSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrainteasersSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivClear;

  /**
   * The included top bar is kept as its own binding object, not as a plain view.
   */
  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scrollLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView historyText;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView suggestText;

  /**
   * Holds the value passed to the subclass's setViewModel; getViewModel returns it and gives null
   * until it is set.
   */
  @Bindable
  protected BrainteasersSearchViewModel mViewModel;

  /**
   * Some parameter names differ from the field names: searchEdit fills etSearch, historyFlow fills
   * flowLayout, deleteIcon fills ivClear, noDataLayout fills llNodata and searchText fills
   * tvSearch. Callers must therefore pass views in this parameter order, not by field name.
   */
  protected ActivityBrainteasersSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatEditText searchEdit,
      FlowLayout historyFlow, ImageView deleteIcon, LayoutBaseTopBarBinding layoutTop,
      LinearLayout noDataLayout, LinearLayout searchLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CoordinatorLayout scrollLayout, View topDivider,
      AppCompatTextView historyText, AppCompatTextView searchText, AppCompatTextView suggestText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etSearch = searchEdit;
    this.flowLayout = historyFlow;
    this.ivClear = deleteIcon;
    this.layoutTop = layoutTop;
    this.llNodata = noDataLayout;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.topDivider = topDivider;
    this.historyText = historyText;
    this.tvSearch = searchText;
    this.suggestText = suggestText;
  }

  public abstract void setViewModel(@Nullable BrainteasersSearchViewModel viewModel);

  @Nullable
  public BrainteasersSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrainteasersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrainteasersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityBrainteasersSearchBinding>inflateInternal(inflater, R.layout.activity_brainteasers_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersSearchBinding>inflateInternal(inflater, R.layout.activity_brainteasers_search, null, false, component);
  }

  public static ActivityBrainteasersSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainteasersSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as the activity_brainteasers_search layout and casts the result to this type.
    return (ActivityBrainteasersSearchBinding)bind(component, view, R.layout.activity_brainteasers_search);
  }
}
