/*
 * Declares the binding for the activity_app_h5 layout, which holds direct references to the root
 * linear layout, the refresh layout, the title bar and the bridge web view, plus one bindable
 * view-model slot. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads wrap a view that has already been inflated. Both routes return the
 * subclass whose constructor resolves the views from the inflated hierarchy.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.home.main.AppH5ViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAppH5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final LineBridgeWebView webView;

  /**
   * This slot is only written through the abstract setViewModel. getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected AppH5ViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come already resolved from the inflated hierarchy and are stored unchanged.
   */
  protected ActivityAppH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SmartRefreshLayout refreshLayout, View titleBar,
      LineBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * Each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AppH5ViewModel viewModel);

  @Nullable
  public AppH5ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAppH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to any
    // container.
    return ActivityAppH5Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. When attachToRoot is true, root also receives the
    // inflated layout.
    return ActivityAppH5Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (ActivityAppH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_h5, null, false, component);
  }

  public static ActivityAppH5Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_app_h5, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through to the base bind, which selects the binding class for this
    // layout id.
    return (ActivityAppH5Binding)bind(component, view, R.layout.activity_app_h5);
  }
}
