package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView share;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  protected ActAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView delete, TextView edit, TextView share, FrameLayout flAd, ImageView ivIcon, ImageView ivImage, TextView tvAccount, TextView tvDate, TextView tvMoney, TextView tvNote, TextView tvType, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.share = share;
    this.flAd = flAd;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountDetailBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAccountDetailBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_account_detail, null, false, component);
  }

  public static ActAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAccountDetailBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_account_detail);
  }
}
