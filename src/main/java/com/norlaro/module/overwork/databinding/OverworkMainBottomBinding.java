/*
 * Binds the overwork_main_bottom layout and exposes three LinearLayouts from it as final fields.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.overwork_main_bottom, using either the binding
 * component the caller gives or DataBindingUtil's default component. The result is cast to this
 * abstract type, and the subclass built for the layout finds the views and fills the fields.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.R;

public abstract class OverworkMainBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayoffLayout;

  @NonNull
  public final LinearLayout hourLayout;

  @NonNull
  public final LinearLayout overworkLayout;

  /**
   * The views arrive already looked up; the subclass passes bindings[3], [2] and [1], which its id
   * table ties to ll_dayoff, ll_hour and ll_overwork, so the parameter order here must keep
   * matching that table.
   */
  protected OverworkMainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayoffLayout, LinearLayout hourLayout, LinearLayout overworkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayoffLayout = dayoffLayout;
    this.hourLayout = hourLayout;
    this.overworkLayout = overworkLayout;
  }

  public static OverworkMainBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkMainBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from overwork_main_bottom, because the lookup
    // is keyed by that layout id.
    return (OverworkMainBottomBinding)bind(component, view, R.layout.overwork_main_bottom);
  }

  @NonNull
  public static OverworkMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot act as they do in LayoutInflater.inflate: root supplies layout
    // params, and the view is added to root only when attachToRoot is true.
    return (OverworkMainBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.overwork_main_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverworkMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is not attached to any parent and gets no
    // layout params from one.
    return (OverworkMainBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.overwork_main_bottom, null, false, component);
  }
}
