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
 * Binding for activity_chizi: the ruler drawn over the whole screen and a back button.
 */
public abstract class ActivityChiziBinding extends ViewDataBinding {

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.RulerView rulerView;

  @NonNull
  public final android.widget.ImageView ivBack;

  protected ActivityChiziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.RulerView rulerView, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerView = rulerView;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityChiziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityChiziBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chizi, null, false, component);
  }

  @NonNull
  public static ActivityChiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityChiziBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chizi, root, attachToRoot, component);
  }

  public static ActivityChiziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChiziBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChiziBinding) ViewDataBinding.bind(component, view, R.layout.activity_chizi);
  }
}
