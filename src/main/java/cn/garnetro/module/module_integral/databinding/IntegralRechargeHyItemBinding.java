package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;

/**
 * Base binding for one discounted recharge card: card, description and the price button.
 */
public abstract class IntegralRechargeHyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label68;

  @NonNull
  public final LinearLayout layout68;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected RechargeEntity mRechargeEntity;

  protected IntegralRechargeHyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label68,
      LinearLayout layout68,
      Button btnRecharge,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label68 = label68;
    this.layout68 = layout68;
    this.rechargeButton = btnRecharge;
    this.rootView = rootView;
  }

  public abstract void setRechargeEntity(@Nullable RechargeEntity rechargeEntity);

  @Nullable
  public RechargeEntity getRechargeEntity() {
    return mRechargeEntity;
  }

  @NonNull
  public static IntegralRechargeHyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralRechargeHyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralRechargeHyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_recharge_hy_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralRechargeHyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralRechargeHyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralRechargeHyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_recharge_hy_item, null, false, component);
  }

  public static IntegralRechargeHyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralRechargeHyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralRechargeHyItemBinding)ViewDataBinding.bind(component, view, R.layout.integral_recharge_hy_item);
  }
}
