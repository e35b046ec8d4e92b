package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActPayBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonths;

  protected ActPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarBackBinding titleBar, TextView btnPay, CheckBox cbAlipay, CheckBox cbWechat, LinearLayout layoutAlipay, LinearLayout layoutWechat, TextView tvMoney, TextView tvMonths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.layoutAlipay = layoutAlipay;
    this.layoutWechat = layoutWechat;
    this.tvMoney = tvMoney;
    this.tvMonths = tvMonths;
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPayBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_pay, null, false, component);
  }

  public static ActPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPayBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_pay);
  }
}
