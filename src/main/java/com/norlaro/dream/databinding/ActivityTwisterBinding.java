/*
 * Declares typed references to the twister list layout's views and its TwisterViewModel slot, plus
 * static factories that inflate R.layout.activity_twister or wrap an existing view. Every factory
 * ends in inflateInternal or bind with that same layout id, and the overloads that take no
 * component pass DataBindingUtil's default component. setViewModel is abstract, so a concrete
 * subclass such as ActivityTwisterBindingImpl supplies the binding logic.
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
import com.norlaro.dream.viewmodel.TwisterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTwisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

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

  @Bindable
  protected TwisterViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views arrive
   * already found and cast, and are assigned in parameter order, so swapping two of the same type
   * would compile but bind the wrong views.
   */
  protected ActivityTwisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, ConstraintLayout layoutTop, LinearLayout llNodata,
      LinearLayout llSearch, ImageView moreMenu, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CoordinatorLayout scroll, TextView title,
      ImageView topBack, View topDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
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
  }

  @Nullable
  public TwisterViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TwisterViewModel viewModel);

  @NonNull
  public static ActivityTwisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component pass the default one here.
    return ViewDataBinding.<ActivityTwisterBinding>inflateInternal(inflater, R.layout.activity_twister, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTwisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTwisterBinding>inflateInternal(inflater, R.layout.activity_twister, null, false, component);
  }

  public static ActivityTwisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_twister instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTwisterBinding)bind(component, view, R.layout.activity_twister);
  }
}
