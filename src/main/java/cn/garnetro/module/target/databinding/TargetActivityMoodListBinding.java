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

public abstract class TargetActivityMoodListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvIcon;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout layoutEdit;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.MoodViewModel mViewModel;

  protected TargetActivityMoodListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEdit, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvIcon, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.LinearLayout layoutEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.recyclerView = recyclerView;
    this.tvIcon = tvIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.layoutEdit = layoutEdit;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.MoodViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.MoodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityMoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityMoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityMoodListBinding>inflateInternal(inflater, R.layout.target_activity_mood_list, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityMoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityMoodListBinding>inflateInternal(inflater, R.layout.target_activity_mood_list, null, false, component);
  }

  public static TargetActivityMoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityMoodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityMoodListBinding)bind(component, view, R.layout.target_activity_mood_list);
  }
}
