package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.TaskEntity;

/**
 * Base binding for one task row: icon, title, reward text and the state button.
 */
public abstract class IntegralLayoutItemXsTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected TaskEntity mTaskEntity;

  protected IntegralLayoutItemXsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage,
      TextView tvDescription,
      TextView tvFinish,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.descriptionText = tvDescription;
    this.finishText = tvFinish;
    this.rootView = rootView;
  }

  public abstract void setTaskEntity(@Nullable TaskEntity taskEntity);

  @Nullable
  public TaskEntity getTaskEntity() {
    return mTaskEntity;
  }

  @NonNull
  public static IntegralLayoutItemXsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutItemXsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralLayoutItemXsTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_item_xs_task, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralLayoutItemXsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutItemXsTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralLayoutItemXsTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_item_xs_task, null, false, component);
  }

  public static IntegralLayoutItemXsTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralLayoutItemXsTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralLayoutItemXsTaskBinding)ViewDataBinding.bind(component, view, R.layout.integral_layout_item_xs_task);
  }
}
