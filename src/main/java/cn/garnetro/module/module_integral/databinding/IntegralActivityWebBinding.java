/*
 * Declares the web screen's binding: a LineBridgeWebView field, the included title bar binding and
 * a bindable IntegralWebViewModel, with setViewModel left to a subclass. Every static inflate and
 * bind overload resolves to R.layout.integral_activity_web. The overloads without a component use
 * DataBindingUtil's default one.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralWebViewModel;

public abstract class IntegralActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LineBridgeWebView webView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected IntegralWebViewModel viewModel;

  /**
   * The linewebView argument is stored as webView; both views are final and stay fixed for the
   * binding's life.
   */
  protected IntegralActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineBridgeWebView linewebView, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = linewebView;
    this.titleBar = titleBar;
  }

  /**
   * getViewModel returns whatever a subclass last stored in viewModel, or null before anything is
   * stored.
   */
  public abstract void setViewModel(@Nullable IntegralWebViewModel viewModel);

  @Nullable
  public IntegralWebViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IntegralActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through the deprecated four-argument overload, which inflates
    // into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.integral_activity_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.integral_activity_web, null, false, component);
  }

  public static IntegralActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout rather than inflating a new one.
    return (IntegralActivityWebBinding)bind(component, view, R.layout.integral_activity_web);
  }
}
