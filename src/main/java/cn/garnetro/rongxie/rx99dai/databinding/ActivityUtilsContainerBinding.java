/*
 * Typed binding for the activity_utils_container layout, which pairs a FrameLayout content area
 * with an included app title bar binding, both final fields set by the constructor. It has no
 * variables. The inflate overloads pass R.layout.activity_utils_container to
 * ViewDataBinding.inflateInternal, and those without a component use DataBindingUtil's default
 * component. bind attaches to a view that is already inflated. The protected constructor is
 * reached only through subclasses, which these factories return.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityUtilsContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Subclasses supply views already taken from the mapped bindings; _localFieldCount sizes the
   * observed slots.
   */
  protected ActivityUtilsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUtilsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUtilsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUtilsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_utils_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUtilsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_utils_container, null, false, component);
  }

  public static ActivityUtilsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUtilsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_utils_container.
    return (ActivityUtilsContainerBinding)bind(component, view, R.layout.activity_utils_container);
  }
}
