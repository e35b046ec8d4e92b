package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for fragment_xingzuo: the sign's page in a web view, with the loading wheel over it.
 */
public abstract class FragmentXingzuoBinding extends ViewDataBinding {

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView webView;

  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  protected FragmentXingzuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView webView, LayoutProgressWheelBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXingzuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXingzuoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xingzuo, null, false, component);
  }

  @NonNull
  public static FragmentXingzuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXingzuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentXingzuoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xingzuo, root, attachToRoot, component);
  }

  public static FragmentXingzuoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXingzuoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXingzuoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xingzuo);
  }
}
