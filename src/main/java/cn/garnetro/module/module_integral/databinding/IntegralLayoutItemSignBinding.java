package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;

/**
 * Base binding for one day of the sign-in row.
 */
public abstract class IntegralLayoutItemSignBinding extends ViewDataBinding {
  protected IntegralLayoutItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntegralLayoutItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralLayoutItemSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_item_sign, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralLayoutItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralLayoutItemSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_item_sign, null, false, component);
  }

  public static IntegralLayoutItemSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralLayoutItemSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralLayoutItemSignBinding)ViewDataBinding.bind(component, view, R.layout.integral_layout_item_sign);
  }
}
