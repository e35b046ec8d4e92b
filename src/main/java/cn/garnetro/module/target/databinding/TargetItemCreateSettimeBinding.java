package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.R;

public abstract class TargetItemCreateSettimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @Bindable
  protected java.lang.String mContent;

  protected TargetItemCreateSettimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  @NonNull
  public static TargetItemCreateSettimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemCreateSettimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemCreateSettimeBinding>inflateInternal(inflater, R.layout.target_item_create_settime, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemCreateSettimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemCreateSettimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetItemCreateSettimeBinding>inflateInternal(inflater, R.layout.target_item_create_settime, null, false, component);
  }

  public static TargetItemCreateSettimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemCreateSettimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetItemCreateSettimeBinding)bind(component, view, R.layout.target_item_create_settime);
  }
}
