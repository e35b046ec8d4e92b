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

public abstract class TargetActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.TargetSetViewModel mViewModel;

  protected TargetActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetSetViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.TargetSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivitySetBinding>inflateInternal(inflater, R.layout.target_activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivitySetBinding>inflateInternal(inflater, R.layout.target_activity_set, null, false, component);
  }

  public static TargetActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivitySetBinding)bind(component, view, R.layout.target_activity_set);
  }
}
