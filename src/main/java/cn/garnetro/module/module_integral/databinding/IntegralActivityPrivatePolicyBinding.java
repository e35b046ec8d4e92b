/*
 * Exposes the WebView and included title bar binding of the integral_activity_private_policy
 * layout, and holds an IntegralViewModel for a concrete subclass. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;

public abstract class IntegralActivityPrivatePolicyBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Marked bindable; stays null until setViewModel stores a value, and getViewModel returns
   * whatever is stored.
   */
  @Bindable
  protected IntegralViewModel viewModel;

  /**
   * The subclass passes the title bar binding and WebView it found in the inflated tree;
   * _localFieldCount goes to the base class as its count of observed fields.
   */
  protected IntegralActivityPrivatePolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutAppTitlebarBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static IntegralActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<IntegralActivityPrivatePolicyBinding>inflateInternal(inflater, R.layout.integral_activity_private_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<IntegralActivityPrivatePolicyBinding>inflateInternal(inflater, R.layout.integral_activity_private_policy, null, false, component);
  }

  public static IntegralActivityPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityPrivatePolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (IntegralActivityPrivatePolicyBinding)bind(component, view, R.layout.integral_activity_private_policy);
  }

  @Nullable
  public IntegralViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the subclass, which decides whether setting the view model schedules any work.
   */
  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);
}
