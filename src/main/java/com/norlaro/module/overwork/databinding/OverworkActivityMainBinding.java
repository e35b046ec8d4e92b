/*
 * Abstract binding for the main activity layout. It holds a FrameLayout content container and the
 * binding of an included bottom layout. Its static factories either inflate overwork_activity_main
 * or attach to a view that already exists. The concrete subclass supplies both references to the
 * protected constructor, and the factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.R;

public abstract class OverworkActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final OverworkMainBottomBinding mainBottom;

  /**
   * _localFieldCount is the number of observed slots the subclass needs, and it goes unchanged to
   * ViewDataBinding.
   */
  protected OverworkActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, OverworkMainBottomBinding mainBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.mainBottom = mainBottom;
  }

  @NonNull
  public static OverworkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverworkActivityMainBinding>inflateInternal(inflater, R.layout.overwork_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static OverworkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OverworkActivityMainBinding>inflateInternal(inflater, R.layout.overwork_activity_main, null, false, component);
  }

  public static OverworkActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout as inflated with data binding.
    return (OverworkActivityMainBinding)bind(component, view, R.layout.overwork_activity_main);
  }
}
