/*
 * Binding type for the target_splash_test layout. It has no named views or variables and only
 * supplies the inflate and bind entry points. Each overload delegates either to
 * ViewDataBinding.inflateInternal with that layout id or to the inherited bind. It uses
 * DataBindingUtil.getDefaultComponent() whenever the caller gives no component.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.R;

public abstract class TargetSplashTestBinding extends ViewDataBinding {
  protected TargetSplashTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TargetSplashTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetSplashTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetSplashTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new view to root.
    return ViewDataBinding.<TargetSplashTestBinding>inflateInternal(inflater, R.layout.target_splash_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TargetSplashTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetSplashTestBinding>inflateInternal(inflater, R.layout.target_splash_test, null, false, component);
  }

  public static TargetSplashTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSplashTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is target_splash_test.
    return (TargetSplashTestBinding)bind(component, view, R.layout.target_splash_test);
  }
}
