/*
 * Holds typed references to the views of the activity_gesture_login layout, including a gesture
 * lock group, a lock indicator and the included title bar binding, and offers static factories for
 * that layout. The fromView pair binds a tree that already exists, and the fromInflater trio
 * inflates a new one. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its component form, which calls the ViewDataBinding
 * helper with R.layout.activity_gesture_login. A subclass supplies the found views to the
 * protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.GestureLockViewGroup;
import cn.garnetro.rongxie.rx99dai.widget.LockIndicator;

public abstract class ActivityGestureLoginBinding extends ViewDataBinding {
  @NonNull
  public final GestureLockViewGroup gestureLockViewGroup;

  @NonNull
  public final LockIndicator lockIndicator;

  @NonNull
  public final TextView forgetGestureText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView setTitleText;

  /**
   * Holds the binding of the included titlebar_back layout, not a single view, so the title bar's
   * views are reached through it.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Parameter names follow the layout ids while the fields use other names, for example
   * idGestureLockViewGroup is stored in gestureLockViewGroup; the parameter order must match the
   * casts in the subclass.
   */
  protected ActivityGestureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLockViewGroup idGestureLockViewGroup, LockIndicator lockindicator,
      TextView textForgetGesture, TextView textHint, TextView textPhone, TextView textSetTitle,
      TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureLockViewGroup = idGestureLockViewGroup;
    this.lockIndicator = lockindicator;
    this.forgetGestureText = textForgetGesture;
    this.hintText = textHint;
    this.phoneText = textPhone;
    this.setTitleText = textSetTitle;
    this.titleBar = titleBar;
  }

  public static ActivityGestureLoginBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureLoginBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a tree that is already inflated; the cast assumes the view was inflated from
    // activity_gesture_login.
    return (ActivityGestureLoginBinding)bind(bindingComponent, view, R.layout.activity_gesture_login);
  }

  @NonNull
  public static ActivityGestureLoginBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGestureLoginBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once, and with false root only
    // supplies layout parameters.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGestureLoginBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityGestureLoginBinding)inflateInternal(inflater, R.layout.activity_gesture_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityGestureLoginBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivityGestureLoginBinding)inflateInternal(inflater, R.layout.activity_gesture_login, null, false, bindingComponent);
  }
}
