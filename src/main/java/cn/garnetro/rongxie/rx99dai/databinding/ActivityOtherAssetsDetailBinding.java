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
 * Binding for activity_other_assets_detail: the title bar, the asset's name, amount, count and remark, and the delete button.
 */
public abstract class ActivityOtherAssetsDetailBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.Button btnDelete;

  protected ActivityOtherAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.TextView tvName, android.widget.TextView tvAmount, android.widget.TextView tvNum, android.widget.TextView tvRemark, android.widget.Button btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static ActivityOtherAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherAssetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityOtherAssetsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_assets_detail, null, false, component);
  }

  @NonNull
  public static ActivityOtherAssetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherAssetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityOtherAssetsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_assets_detail, root, attachToRoot, component);
  }

  public static ActivityOtherAssetsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherAssetsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherAssetsDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_other_assets_detail);
  }
}
