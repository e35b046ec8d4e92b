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

public abstract class TargetActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.EditText etNote;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSituation;

  @NonNull
  public final android.widget.TextView tvRepeat;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeek;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonth;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.TargetCreateViewModel mViewModel;

  protected TargetActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar, androidx.appcompat.widget.AppCompatImageView imageView, android.widget.EditText etTitle, android.widget.EditText etNote, androidx.recyclerview.widget.RecyclerView rvSituation, android.widget.TextView tvRepeat, androidx.recyclerview.widget.RecyclerView rvWeek, androidx.recyclerview.widget.RecyclerView rvMonth, androidx.recyclerview.widget.RecyclerView rvTime, android.widget.TextView tvStartTime, android.widget.TextView tvEndTime, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.etTitle = etTitle;
    this.etNote = etNote;
    this.rvSituation = rvSituation;
    this.tvRepeat = tvRepeat;
    this.rvWeek = rvWeek;
    this.rvMonth = rvMonth;
    this.rvTime = rvTime;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetCreateViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.TargetCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityCreateBinding>inflateInternal(inflater, R.layout.target_activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityCreateBinding>inflateInternal(inflater, R.layout.target_activity_create, null, false, component);
  }

  public static TargetActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityCreateBinding)bind(component, view, R.layout.target_activity_create);
  }
}
