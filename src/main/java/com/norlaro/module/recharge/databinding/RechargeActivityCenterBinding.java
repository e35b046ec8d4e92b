/*
 * Declares the typed view fields and the viewModel variable for the recharge_activity_center
 * layout, with inflate and bind entry points that all resolve to that layout id. Every inflate
 * overload ends in inflateInternal with R.layout.recharge_activity_center, and bind goes through
 * the mapper lookup. The object returned is therefore the concrete subclass that implements
 * setViewModel.
 */
package com.norlaro.module.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.recharge.R;
import com.norlaro.module.recharge.view.activity.RechargeCenterViewModel;

public abstract class RechargeActivityCenterBinding extends ViewDataBinding {
  /**
   * These fields are final and set once from the constructor arguments, so they stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView recyclerViewType;

  /**
   * titleBar is the binding of an included layout, not a View. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final View viewMiane;

  /**
   * Read back through getViewModel. It stays null until setViewModel assigns it.
   */
  @Bindable
  protected RechargeCenterViewModel viewModel;

  protected RechargeActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, RecyclerView recyclerViewType,
      BaseLayoutAppTitlebarBinding titleBar, View viewMiane) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.recyclerViewType = recyclerViewType;
    this.titleBar = titleBar;
    this.viewMiane = viewMiane;
  }

  @NonNull
  public static RechargeActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass the default DataBindingComponent. This one inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeActivityCenterBinding>inflateInternal(inflater, R.layout.recharge_activity_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeActivityCenterBinding>inflateInternal(inflater, R.layout.recharge_activity_center, null, false, component);
  }

  /**
   * The view must be the root inflated from recharge_activity_center and still carry its tag, or
   * the mapper's tag check throws.
   */
  public static RechargeActivityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds RechargeActivityCenterBindingImpl for this layout
    // id.
    return (RechargeActivityCenterBinding)bind(component, view, R.layout.recharge_activity_center);
  }

  @Nullable
  public RechargeCenterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract here; the concrete binding returned by inflate or bind supplies the body.
   */
  public abstract void setViewModel(@Nullable RechargeCenterViewModel viewModel);
}
