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

public abstract class TargetActivityShowMaterialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMaterial;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvDelete;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.MoodDetailViewModel mViewModel;

  protected TargetActivityShowMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMaterial, android.widget.ImageView ivClose, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterial = ivMaterial;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.MoodDetailViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.MoodDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityShowMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityShowMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityShowMaterialBinding>inflateInternal(inflater, R.layout.target_activity_show_material, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityShowMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityShowMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityShowMaterialBinding>inflateInternal(inflater, R.layout.target_activity_show_material, null, false, component);
  }

  public static TargetActivityShowMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityShowMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityShowMaterialBinding)bind(component, view, R.layout.target_activity_show_material);
  }
}
