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

public abstract class TargetActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.TargetGuideViewModel mViewModel;

  protected TargetActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetGuideViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.TargetGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityGuideBinding>inflateInternal(inflater, R.layout.target_activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityGuideBinding>inflateInternal(inflater, R.layout.target_activity_guide, null, false, component);
  }

  public static TargetActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityGuideBinding)bind(component, view, R.layout.target_activity_guide);
  }
}
