package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAcountModelHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected LayoutAcountModelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAcountModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAcountModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAcountModelHeaderBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAcountModelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAcountModelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAcountModelHeaderBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header, null, false, component);
  }

  public static LayoutAcountModelHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAcountModelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAcountModelHeaderBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header);
  }
}
