/*
 * Declares the typed binding for the integral_activity_integral_game layout and exposes the
 * LineBridgeX5WebView in that layout as x5CoreWebView. It declares no bindable variables. Its
 * static inflate and bind overloads all go through ViewDataBinding with this layout id, and the
 * shorter overloads fill in the default binding component.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.view.widget.LineBridgeX5WebView;

public abstract class IntegralActivityIntegralGameBinding extends ViewDataBinding {
  /**
   * Taken from the mapped views by the subclass constructor and fixed for the life of the binding.
   */
  @NonNull
  public final LineBridgeX5WebView x5CoreWebView;

  protected IntegralActivityIntegralGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineBridgeX5WebView x5CoreWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x5CoreWebView = x5CoreWebView;
  }

  @NonNull
  public static IntegralActivityIntegralGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityIntegralGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralActivityIntegralGameBinding>inflateInternal(inflater, R.layout.integral_activity_integral_game, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralActivityIntegralGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityIntegralGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<IntegralActivityIntegralGameBinding>inflateInternal(inflater, R.layout.integral_activity_integral_game, null, false, component);
  }

  public static IntegralActivityIntegralGameBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityIntegralGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntegralActivityIntegralGameBinding)bind(component, view, R.layout.integral_activity_integral_game);
  }
}
