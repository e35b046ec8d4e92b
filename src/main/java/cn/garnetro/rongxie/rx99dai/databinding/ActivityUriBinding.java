/*
 * Typed binding for the activity_uri layout, exposing a web view and an included app title bar
 * binding as final fields that the constructor sets once. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_uri. Overloads without a component fill
 * in DataBindingUtil's default component. bind does the same for a view that is already inflated.
 * Callers obtain the concrete subclass through these factories, because the constructor is
 * protected.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;
import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityUriBinding extends ViewDataBinding {
  @NonNull
  public final X5CoreWebView qrCodeWebview;

  @NonNull
  public final BaseLayoutAppTitlebarBinding uiTitle;

  /**
   * Subclasses call this with views already looked up; _localFieldCount sizes the slots for
   * observed fields.
   */
  protected ActivityUriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5CoreWebView qrCodeWebview, BaseLayoutAppTitlebarBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeWebview = qrCodeWebview;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityUriBinding inflate(@NonNull LayoutInflater inflater) {
    // The LayoutInflater-only form goes through the component overload with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_uri, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_uri, null, false, component);
  }

  public static ActivityUriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUriBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from the
    // activity_uri layout.
    return (ActivityUriBinding)bind(component, view, R.layout.activity_uri);
  }
}
