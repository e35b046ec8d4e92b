package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.ExchangeEntity;

/**
 * Base binding for one prize of the exchange grid: picture, name, description and the exchange button.
 */
public abstract class IntegralLayoutRewarListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView huanquView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected ExchangeEntity mExchangeEntity;

  protected IntegralLayoutRewarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHuanqu,
      ImageView ivIcon,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huanquView = tvHuanqu;
    this.iconView = ivIcon;
    this.rootLayout = rootLayout;
  }

  public abstract void setExchangeEntity(@Nullable ExchangeEntity exchangeEntity);

  @Nullable
  public ExchangeEntity getExchangeEntity() {
    return mExchangeEntity;
  }

  @NonNull
  public static IntegralLayoutRewarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutRewarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralLayoutRewarListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_rewar_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralLayoutRewarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutRewarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralLayoutRewarListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_rewar_list_item, null, false, component);
  }

  public static IntegralLayoutRewarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralLayoutRewarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralLayoutRewarListItemBinding)ViewDataBinding.bind(component, view, R.layout.integral_layout_rewar_list_item);
  }
}
