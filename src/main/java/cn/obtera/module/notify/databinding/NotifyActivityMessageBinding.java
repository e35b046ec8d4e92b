package cn.obtera.module.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.viewmodel.NotificationMessageViewModel;

/**
 * Base binding for notify_activity_message: the title bar and a NotificationMessageViewModel
 * variable for the category list and its empty view.
 */
public abstract class NotifyActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected NotificationMessageViewModel mViewModel;

  protected NotifyActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NotificationMessageViewModel viewModel);

  @Nullable
  public NotificationMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotifyActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotifyActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NotifyActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_activity_message, null, false, component);
  }

  public static NotifyActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotifyActivityMessageBinding)ViewDataBinding.bind(component, view, R.layout.notify_activity_message);
  }
}
