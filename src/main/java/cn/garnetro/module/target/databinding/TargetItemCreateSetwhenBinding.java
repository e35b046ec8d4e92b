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

public abstract class TargetItemCreateSetwhenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout situationLayout;

  @NonNull
  public final android.widget.LinearLayout llWhen;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @Bindable
  protected cn.garnetro.module.target.model.pojo.TargetSituationEntity mModel;

  protected TargetItemCreateSetwhenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout situationLayout, android.widget.LinearLayout llWhen, android.widget.ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.situationLayout = situationLayout;
    this.llWhen = llWhen;
    this.ivAdd = ivAdd;
  }

  public abstract void setModel(@Nullable cn.garnetro.module.target.model.pojo.TargetSituationEntity model);

  @Nullable
  public cn.garnetro.module.target.model.pojo.TargetSituationEntity getModel() {
    return mModel;
  }

  @NonNull
  public static TargetItemCreateSetwhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemCreateSetwhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemCreateSetwhenBinding>inflateInternal(inflater, R.layout.target_item_create_setwhen, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemCreateSetwhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemCreateSetwhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetItemCreateSetwhenBinding>inflateInternal(inflater, R.layout.target_item_create_setwhen, null, false, component);
  }

  public static TargetItemCreateSetwhenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemCreateSetwhenBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetItemCreateSetwhenBinding)bind(component, view, R.layout.target_item_create_setwhen);
  }
}
