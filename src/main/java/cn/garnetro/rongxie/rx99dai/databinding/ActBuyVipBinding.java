package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView buttonBuy;

  @NonNull
  public final CheckBox checkboxXieyi;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView xieyiText;

  protected ActBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView backImage, TextView buttonBuy, CheckBox checkboxXieyi, TextView dateText, TextView nameText, RecyclerView recycler, TextView vipText, TextView xieyiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.buttonBuy = buttonBuy;
    this.checkboxXieyi = checkboxXieyi;
    this.dateText = dateText;
    this.nameText = nameText;
    this.recycler = recycler;
    this.vipText = vipText;
    this.xieyiText = xieyiText;
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_buy_vip, null, false, component);
  }

  public static ActBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBuyVipBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_buy_vip);
  }
}
