/*
 * Declares the view fields and factory methods for the brainteaser list layout, leaving
 * setViewModel and the binding logic to a subclass. All four inflate overloads go through
 * inflateInternal with R.layout.activity_brainteasers_list, and bind wraps a view that already
 * exists. Each one uses the default binding component unless one is passed in.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.BrainteasersListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrainteasersListBinding extends ViewDataBinding {
  /**
   * The included top bar is held as its own binding object rather than as a plain view.
   */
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
  public final CoordinatorLayout scrollLayout;

  @NonNull
  public final View topDivider;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it unchanged and gives
   * null until it is set.
   */
  @Bindable
  protected BrainteasersListViewModel mViewModel;

  protected ActivityBrainteasersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTopBarBinding layoutTop, LinearLayout noDataLayout, LinearLayout searchLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CoordinatorLayout scrollLayout,
      View topDivider) {
    // _localFieldCount sizes the slots the base class keeps for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(@Nullable BrainteasersListViewModel viewModel);

  @Nullable
  public BrainteasersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrainteasersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrainteasersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersListBinding>inflateInternal(inflater, R.layout.activity_brainteasers_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersListBinding>inflateInternal(inflater, R.layout.activity_brainteasers_list, null, false, component);
  }

  public static ActivityBrainteasersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainteasersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the activity_brainteasers_list layout and casts the result to this type.
    return (ActivityBrainteasersListBinding)bind(component, view, R.layout.activity_brainteasers_list);
  }
}
