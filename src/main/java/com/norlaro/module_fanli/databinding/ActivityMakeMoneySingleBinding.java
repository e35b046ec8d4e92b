package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;

public abstract class ActivityMakeMoneySingleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @Bindable
  protected com.norlaro.module_fanli.makemoney.MakeMoneySingleViewModel viewModel;

  protected ActivityMakeMoneySingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.makemoney.MakeMoneySingleViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.makemoney.MakeMoneySingleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMakeMoneySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeMoneySingleBinding>inflateInternal(inflater, R.layout.activity_make_money_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeMoneySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeMoneySingleBinding>inflateInternal(inflater, R.layout.activity_make_money_single, null, false, component);
  }

  public static ActivityMakeMoneySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeMoneySingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeMoneySingleBinding)bind(component, view, R.layout.activity_make_money_single);
  }
}
