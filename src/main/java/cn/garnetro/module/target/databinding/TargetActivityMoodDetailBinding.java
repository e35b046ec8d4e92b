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

public abstract class TargetActivityMoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.MoodDetailViewModel mViewModel;

  protected TargetActivityMoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvLocation, android.widget.EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
    this.etContent = etContent;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.MoodDetailViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.MoodDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityMoodDetailBinding>inflateInternal(inflater, R.layout.target_activity_mood_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityMoodDetailBinding>inflateInternal(inflater, R.layout.target_activity_mood_detail, null, false, component);
  }

  public static TargetActivityMoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityMoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityMoodDetailBinding)bind(component, view, R.layout.target_activity_mood_detail);
  }
}
