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
 * Typed views of matter_activity_main: the fragment container and the included bottom tab bar.
 */
public abstract class MatterActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final com.norlaro.module.mattermanage.databinding.MattertActivityBottomMainBinding mainBottom;

  protected MatterActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content,
      com.norlaro.module.mattermanage.databinding.MattertActivityBottomMainBinding mainBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mainBottom = mainBottom;
  }

  @NonNull
  public static MatterActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MatterActivityMainBinding)inflateInternal(inflater, R.layout.matter_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MatterActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MatterActivityMainBinding)inflateInternal(inflater, R.layout.matter_activity_main, null, false, component);
  }

  public static MatterActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatterActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatterActivityMainBinding)bind(component, view, R.layout.matter_activity_main);
  }
}
