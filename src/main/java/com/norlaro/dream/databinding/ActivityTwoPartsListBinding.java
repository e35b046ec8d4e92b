/*
 * Holds typed references to the views of the activity_two_parts_list layout plus the bindable
 * TwoPartsListViewModel, and offers static factories that inflate or bind that layout. Each
 * factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin casts the result of
 * ViewDataBinding.inflateInternal or bind for R.layout.activity_two_parts_list. Subclasses supply
 * setViewModel, which stores into viewModel, while getViewModel only reads the field back.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.TwoPartsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTwoPartsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topDivider;

  /**
   * Written only through a subclass's setViewModel, so getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected TwoPartsListViewModel viewModel;

  /**
   * Constructor parameters carry the layout id names (llNodata, llSearch, scroll, topDiv) while
   * the fields use longer names; a subclass must pass the views in exactly this sequence.
   */
  protected ActivityTwoPartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, LayoutBaseTopBarBinding layoutTop, LinearLayout llNodata,
      LinearLayout llSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      NestedScrollView scroll, View topDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.noDataLayout = llNodata;
    this.searchLayout = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scroll;
    this.topDivider = topDiv;
  }

  public abstract void setViewModel(@Nullable TwoPartsListViewModel viewModel);

  @Nullable
  public TwoPartsListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTwoPartsListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwoPartsListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must place it itself.
    return (ActivityTwoPartsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_parts_list, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityTwoPartsListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwoPartsListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return (ActivityTwoPartsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_parts_list, root, attachToRoot, _bindingComponent);
  }

  public static ActivityTwoPartsListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoPartsListBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind returns the binding for a view already inflated from this layout; the cast assumes view
    // really is the root of activity_two_parts_list.
    return (ActivityTwoPartsListBinding)bind(_bindingComponent, view, R.layout.activity_two_parts_list);
  }
}
