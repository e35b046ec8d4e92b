package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;

public abstract class ActivityOverrideUrlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final LineBridgeWebView webView;

  protected ActivityOverrideUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TitlebarBackBinding titleBar, LineBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.webView = webView;
  }

  @NonNull
  public static ActivityOverrideUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverrideUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverrideUrlBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url, root, attachToRoot, component);
  }

  public static ActivityOverrideUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverrideUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOverrideUrlBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url);
  }
}
