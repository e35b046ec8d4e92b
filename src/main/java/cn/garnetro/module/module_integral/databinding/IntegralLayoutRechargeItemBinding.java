package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;

/**
 * Base binding for one recharge amount: beans and price.
 */
public abstract class IntegralLayoutRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected RechargeEntity mRechargeEntity;

  protected IntegralLayoutRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setRechargeEntity(@Nullable RechargeEntity rechargeEntity);

  @Nullable
  public RechargeEntity getRechargeEntity() {
    return mRechargeEntity;
  }

  @NonNull
  public static IntegralLayoutRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralLayoutRechargeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralLayoutRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralLayoutRechargeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_recharge_item, null, false, component);
  }

  public static IntegralLayoutRechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralLayoutRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralLayoutRechargeItemBinding)ViewDataBinding.bind(component, view, R.layout.integral_layout_recharge_item);
  }
}
