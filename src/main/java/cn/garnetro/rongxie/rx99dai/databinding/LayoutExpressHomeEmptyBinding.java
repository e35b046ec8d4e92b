package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExpressHomeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  protected LayoutExpressHomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static LayoutExpressHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressHomeEmptyBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressHomeEmptyBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty, null, false, component);
  }

  public static LayoutExpressHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressHomeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpressHomeEmptyBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty);
  }
}
