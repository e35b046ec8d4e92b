/*
 * Exposes typed references to the views of the integral_activity_pay_recharge layout and its
 * included title bar binding, and holds the IntegralRechargeViewModel that a concrete subclass
 * binds to them. Each static inflate and bind overload resolves through ViewDataBinding with this
 * layout id, so the binding class and component are chosen in one place. Callers inflate or bind
 * first and then set the view model, which the subclass turns into click handling on the layouts
 * and the pay button.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel;

public abstract class IntegralActivityPayRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button payButton;

  @NonNull
  public final CheckBox weixinCheckBox;

  @NonNull
  public final CheckBox zhifubaoCheckBox;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final LinearLayout zhifubaoLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView moneyText;

  /**
   * Marked bindable so a change reported under BR.viewModel reaches observers; it stays null until
   * setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected IntegralRechargeViewModel viewModel;

  /**
   * Receives views already located by the subclass and stores them in the public final fields:
   * btnPay becomes payButton, checkboxWeixin weixinCheckBox, checkboxzhifubao zhifubaoCheckBox,
   * llWx weixinLayout, llZfb zhifubaoLayout and tvMoney moneyText. _localFieldCount goes to the
   * base class as its count of observed fields.
   */
  protected IntegralActivityPayRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, CheckBox checkboxWeixin, CheckBox checkboxzhifubao,
      LinearLayout llWx, LinearLayout llZfb, BaseLayoutAppTitlebarBinding titleBar,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = btnPay;
    this.weixinCheckBox = checkboxWeixin;
    this.zhifubaoCheckBox = checkboxzhifubao;
    this.weixinLayout = llWx;
    this.zhifubaoLayout = llZfb;
    this.titleBar = titleBar;
    this.moneyText = tvMoney;
  }

  @NonNull
  public static IntegralActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IntegralActivityPayRechargeBinding>inflateInternal(inflater, R.layout.integral_activity_pay_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralActivityPayRechargeBinding>inflateInternal(inflater, R.layout.integral_activity_pay_recharge, null, false, component);
  }

  public static IntegralActivityPayRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityPayRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the base bind looks the
    // binding up by this layout id.
    return (IntegralActivityPayRechargeBinding)bind(component, view, R.layout.integral_activity_pay_recharge);
  }

  @Nullable
  public IntegralRechargeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the subclass, which decides what a new view model marks dirty and when it rebinds.
   */
  public abstract void setViewModel(@Nullable IntegralRechargeViewModel viewModel);
}
