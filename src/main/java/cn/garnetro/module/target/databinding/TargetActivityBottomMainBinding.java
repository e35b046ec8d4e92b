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

public abstract class TargetActivityBottomMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDaka;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.LinearLayout llMine;

  protected TargetActivityBottomMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llDaka, android.widget.ImageView ivAdd, android.widget.LinearLayout llMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDaka = llDaka;
    this.ivAdd = ivAdd;
    this.llMine = llMine;
  }

  @NonNull
  public static TargetActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityBottomMainBinding>inflateInternal(inflater, R.layout.target_activity_bottom_main, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityBottomMainBinding>inflateInternal(inflater, R.layout.target_activity_bottom_main, null, false, component);
  }

  public static TargetActivityBottomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityBottomMainBinding)bind(component, view, R.layout.target_activity_bottom_main);
  }
}
