package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActAccountShareBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final LinearLayout captureLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView moments;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTypeName;

  protected ActAccountShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarBackBinding titleBar, LinearLayout captureLayout, ImageView ivBackground, ImageView ivIcon, TextView moments, TextView save, TextView wechat, TextView tvAccount, TextView tvDate, TextView tvMoney, TextView tvNote, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.captureLayout = captureLayout;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.moments = moments;
    this.save = save;
    this.wechat = wechat;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountShareBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_account_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccountShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAccountShareBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_account_share, null, false, component);
  }

  public static ActAccountShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAccountShareBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_account_share);
  }
}
