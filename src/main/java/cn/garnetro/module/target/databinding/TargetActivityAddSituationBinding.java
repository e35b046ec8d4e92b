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

public abstract class TargetActivityAddSituationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.TargetAddSituationViewModel mViewModel;

  protected TargetActivityAddSituationBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetAddSituationViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.TargetAddSituationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityAddSituationBinding>inflateInternal(inflater, R.layout.target_activity_add_situation, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityAddSituationBinding>inflateInternal(inflater, R.layout.target_activity_add_situation, null, false, component);
  }

  public static TargetActivityAddSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityAddSituationBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityAddSituationBinding)bind(component, view, R.layout.target_activity_add_situation);
  }
}
