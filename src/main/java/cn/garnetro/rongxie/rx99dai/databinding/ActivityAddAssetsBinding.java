package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for activity_add_assets: the title bar and one row per kind of asset to add (house, car, fund, social security, loan, other).
 */
public abstract class ActivityAddAssetsBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.TextView houseItem;

  @NonNull
  public final android.widget.TextView carItem;

  @NonNull
  public final android.widget.TextView fundItem;

  @NonNull
  public final android.widget.TextView socialSecurityItem;

  @NonNull
  public final android.widget.TextView loanItem;

  @NonNull
  public final android.widget.TextView otherItem;

  protected ActivityAddAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.TextView houseItem, android.widget.TextView carItem, android.widget.TextView fundItem, android.widget.TextView socialSecurityItem, android.widget.TextView loanItem, android.widget.TextView otherItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.houseItem = houseItem;
    this.carItem = carItem;
    this.fundItem = fundItem;
    this.socialSecurityItem = socialSecurityItem;
    this.loanItem = loanItem;
    this.otherItem = otherItem;
  }

  @NonNull
  public static ActivityAddAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAddAssetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_assets, null, false, component);
  }

  @NonNull
  public static ActivityAddAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddAssetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_assets, root, attachToRoot, component);
  }

  public static ActivityAddAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAssetsBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_assets);
  }
}
