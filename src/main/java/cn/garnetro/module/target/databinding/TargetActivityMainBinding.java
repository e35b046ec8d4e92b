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

public abstract class TargetActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final cn.garnetro.module.target.databinding.TargetActivityBottomMainBinding mainBottom;

  @Bindable
  protected cn.garnetro.library.mvvmbase.base.BaseViewModel mViewModel;

  protected TargetActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.module.target.databinding.TargetActivityBottomMainBinding mainBottom, android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.library.mvvmbase.base.BaseViewModel viewModel);

  @Nullable
  public cn.garnetro.library.mvvmbase.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityMainBinding>inflateInternal(inflater, R.layout.target_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityMainBinding>inflateInternal(inflater, R.layout.target_activity_main, null, false, component);
  }

  public static TargetActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityMainBinding)bind(component, view, R.layout.target_activity_main);
  }
}
