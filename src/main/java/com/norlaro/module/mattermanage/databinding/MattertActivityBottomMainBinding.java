package com.norlaro.module.mattermanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.mattermanage.R;

/**
 * Typed views of the to-do bottom bar: the today and plan tabs and the add button.
 */
public abstract class MattertActivityBottomMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.LinearLayout llPlan;

  @NonNull
  public final android.widget.LinearLayout llToday;

  protected MattertActivityBottomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd,
      android.widget.LinearLayout llPlan,
      android.widget.LinearLayout llToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llPlan = llPlan;
    this.llToday = llToday;
  }

  @NonNull
  public static MattertActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MattertActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MattertActivityBottomMainBinding)inflateInternal(inflater, R.layout.mattert_activity_bottom_main, root, attachToRoot, component);
  }

  @NonNull
  public static MattertActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MattertActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MattertActivityBottomMainBinding)inflateInternal(inflater, R.layout.mattert_activity_bottom_main, null, false, component);
  }

  public static MattertActivityBottomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MattertActivityBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MattertActivityBottomMainBinding)bind(component, view, R.layout.mattert_activity_bottom_main);
  }
}
