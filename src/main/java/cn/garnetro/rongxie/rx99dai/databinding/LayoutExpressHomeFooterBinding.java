package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExpressHomeFooterBinding extends ViewDataBinding {
  @Bindable
  protected cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel mViewModel;

  protected LayoutExpressHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel viewModel);

  @Nullable
  public cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutExpressHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressHomeFooterBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressHomeFooterBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer, null, false, component);
  }

  public static LayoutExpressHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpressHomeFooterBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer);
  }
}
