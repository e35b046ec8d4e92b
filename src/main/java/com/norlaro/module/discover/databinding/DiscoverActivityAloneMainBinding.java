/*
 * Gives typed access to the discover_activity_alone_main layout, whose only exposed view is the
 * flContent frame. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. Each one fills in DataBindingUtil's default
 * component when the caller passes none, and casts the result to this type. The concrete subclass
 * supplies the field.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;

public abstract class DiscoverActivityAloneMainBinding extends ViewDataBinding {
  /**
   * Frame that DiscoverAloneMainActivity adds the routed fragment into; it is assigned once, in
   * the constructor.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * DiscoverActivityAloneMainBindingImpl passes zero.
   */
  protected DiscoverActivityAloneMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public static DiscoverActivityAloneMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定一个View
   */
  @Deprecated
  public static DiscoverActivityAloneMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DiscoverActivityAloneMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.discover_activity_alone_main);
  }

  @NonNull
  public static DiscoverActivityAloneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverActivityAloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 填充一个View
   */
  @Deprecated
  @NonNull
  public static DiscoverActivityAloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DiscoverActivityAloneMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_alone_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityAloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return (DiscoverActivityAloneMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_alone_main, null, false, bindingComponent);
  }
}
