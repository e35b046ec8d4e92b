package cn.obtera.module.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.viewmodel.NotificationListViewModel;

/**
 * Base binding for notify_activity_list: the title bar, the "mark all read" text and a
 * NotificationListViewModel variable for the list and its empty view.
 */
public abstract class NotifyActivityListBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvMarkAll;

  @Bindable
  protected NotificationListViewModel mViewModel;

  protected NotifyActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvMarkAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvMarkAll = tvMarkAll;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

  @Nullable
  public NotificationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotifyActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotifyActivityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NotifyActivityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_activity_list, null, false, component);
  }

  public static NotifyActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotifyActivityListBinding)ViewDataBinding.bind(component, view, R.layout.notify_activity_list);
  }
}
