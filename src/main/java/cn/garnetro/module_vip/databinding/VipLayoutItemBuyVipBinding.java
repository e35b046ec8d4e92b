/*
 * Declares typed handles for one buy-VIP price row (a checkbox, the root layout, and name and
 * price text views) and the PriceBean that row shows. Static factories inflate
 * vip_layout_item_buy_vip or bind an existing view and cast the result to this type. A subclass
 * implements setEntity and fills the text views from the entity.
 */
package cn.garnetro.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.model.poje.PrciceEntity;

public abstract class VipLayoutItemBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxOneMonth;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set through setEntity, which notifies with BR.entity.
   */
  @Bindable
  protected PrciceEntity.PriceBean mEntity;

  /**
   * Each view handle is assigned once here from the views the subclass located.
   */
  protected VipLayoutItemBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxOneMonth, LinearLayout llRoot, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxOneMonth = checkboxOneMonth;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind.
   */
  public abstract void setEntity(@Nullable PrciceEntity.PriceBean entity);

  @Nullable
  public PrciceEntity.PriceBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static VipLayoutItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipLayoutItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from vip_layout_item_buy_vip for the cast in the two-argument bind to hold.
   */
  public static VipLayoutItemBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipLayoutItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipLayoutItemBuyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_layout_item_buy_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipLayoutItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the row detached, as list adapters
    // usually expect before they add it themselves.
    return (VipLayoutItemBuyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_layout_item_buy_vip, null, false, component);
  }

  @Deprecated
  public static VipLayoutItemBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipLayoutItemBuyVipBinding)ViewDataBinding.bind(component, view, R.layout.vip_layout_item_buy_vip);
  }
}
