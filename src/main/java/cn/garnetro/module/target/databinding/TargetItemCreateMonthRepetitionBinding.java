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

public abstract class TargetItemCreateMonthRepetitionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentView;

  @Bindable
  protected java.lang.String mContent;

  protected TargetItemCreateMonthRepetitionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  @NonNull
  public static TargetItemCreateMonthRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemCreateMonthRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemCreateMonthRepetitionBinding>inflateInternal(inflater, R.layout.target_item_create_month_repetition, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemCreateMonthRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemCreateMonthRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetItemCreateMonthRepetitionBinding>inflateInternal(inflater, R.layout.target_item_create_month_repetition, null, false, component);
  }

  public static TargetItemCreateMonthRepetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemCreateMonthRepetitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetItemCreateMonthRepetitionBinding)bind(component, view, R.layout.target_item_create_month_repetition);
  }
}
