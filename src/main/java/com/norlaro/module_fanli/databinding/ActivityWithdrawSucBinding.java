/*
 * Declares the typed handle for the withdraw-success layout. The image and container views are
 * exposed as final fields, and there is a bindable WithdrawSucViewModel slot that a subclass fills
 * through setViewModel. Every static inflate overload ends in inflateInternal with
 * R.layout.activity_withdraw_suc; the overloads without a component supply DataBindingUtil's
 * default one. The bind overloads attach to a view that was already inflated from that layout.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.mine.purse.WithdrawSucViewModel;

public abstract class ActivityWithdrawSucBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected WithdrawSucViewModel viewModel;

  /**
   * The subclass has already located the views. This constructor stores them after the base class
   * records the component, the root and the local field count.
   */
  protected ActivityWithdrawSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable WithdrawSucViewModel viewModel);

  @Nullable
  public WithdrawSucViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWithdrawSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, which inflates with a
    // null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout params; with it true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityWithdrawSucBinding>inflateInternal(inflater, R.layout.activity_withdraw_suc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawSucBinding>inflateInternal(inflater, R.layout.activity_withdraw_suc, null, false, component);
  }

  public static ActivityWithdrawSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSucBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_withdraw_suc, since the binding is
    // looked up by that layout id.
    return (ActivityWithdrawSucBinding)bind(component, view, R.layout.activity_withdraw_suc);
  }
}
