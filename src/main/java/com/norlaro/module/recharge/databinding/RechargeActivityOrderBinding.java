/*
 * Declares the typed fields and the viewModel variable for the recharge_activity_order layout.
 * These are an included title bar binding plus two parallel groups of views, each a RelativeLayout
 * row with two image views and one text view. The inflate overloads all end in inflateInternal
 * with R.layout.recharge_activity_order. The bind overloads go through the mapper, which checks
 * the root tag and returns RechargeActivityOrderBindingImpl.
 */
package com.norlaro.module.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.recharge.R;
import com.norlaro.module.recharge.view.activity.RechargeOrderViewModel;

public abstract class RechargeActivityOrderBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and set once in the constructor, in parameter order. Swapping
   * two constructor arguments of the same type would still compile but would store the wrong view.
   */
  @NonNull
  public final AppCompatImageView ivWeixin;

  @NonNull
  public final AppCompatImageView ivXuanzeWeixin;

  @NonNull
  public final AppCompatImageView ivXuanzeZfb;

  @NonNull
  public final AppCompatImageView ivZfb;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlZfb;

  /**
   * titleBar is the included layout's binding, which holds that layout's views.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvWeixin1;

  @NonNull
  public final AppCompatTextView tvZfb1;

  /**
   * getViewModel returns this value unchanged. It stays null until the concrete subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected RechargeOrderViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast to their types.
   */
  protected RechargeActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWeixin, AppCompatImageView ivXuanzeWeixin,
      AppCompatImageView ivXuanzeZfb, AppCompatImageView ivZfb, RelativeLayout rlWeixin,
      RelativeLayout rlZfb, BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tvWeixin1,
      AppCompatTextView tvZfb1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeixin = ivWeixin;
    this.ivXuanzeWeixin = ivXuanzeWeixin;
    this.ivXuanzeZfb = ivXuanzeZfb;
    this.ivZfb = ivZfb;
    this.rlWeixin = rlWeixin;
    this.rlZfb = rlZfb;
    this.titleBar = titleBar;
    this.tvWeixin1 = tvWeixin1;
    this.tvZfb1 = tvZfb1;
  }

  @NonNull
  public static RechargeActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an untyped Object. The plain overloads supply
   * the default component instead.
   */
  @Deprecated
  @NonNull
  public static RechargeActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeActivityOrderBinding>inflateInternal(inflater, R.layout.recharge_activity_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeActivityOrderBinding>inflateInternal(inflater, R.layout.recharge_activity_order, null, false, component);
  }

  /**
   * The view must carry the "layout/recharge_activity_order_0" tag. Another tag makes the mapper
   * throw IllegalArgumentException, and an untagged view makes it throw RuntimeException.
   */
  public static RechargeActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId), which looks up the binding
    // through the mapper chain.
    return (RechargeActivityOrderBinding)bind(component, view, R.layout.recharge_activity_order);
  }

  @Nullable
  public RechargeOrderViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract here; the concrete binding returned by inflate or bind supplies the body.
   */
  public abstract void setViewModel(@Nullable RechargeOrderViewModel viewModel);
}
