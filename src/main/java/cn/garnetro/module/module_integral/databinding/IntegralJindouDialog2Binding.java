/*
 * Holds the four views of the integral_jindou_dialog2 layout that carry ids, exposed as public
 * final fields, and static helpers to obtain them. The inflate overloads inflate that layout, with
 * or without a parent, while bind wraps a view already inflated from it. No bindable variables are
 * declared.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;

public abstract class IntegralJindouDialog2Binding extends ViewDataBinding {
  @NonNull
  public final TextView huafeiView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView lingquView;

  @NonNull
  public final TextView zdlView;

  /**
   * Views arrive by parameter position, not by name: huafeiView takes ivHuafei and iconView takes
   * ivIcon, so the argument order must match the field order.
   */
  protected IntegralJindouDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivHuafei, ImageView ivIcon, TextView ivLingqu, TextView tvZdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huafeiView = ivHuafei;
    this.iconView = ivIcon;
    this.lingquView = ivLingqu;
    this.zdlView = tvZdl;
  }

  @NonNull
  public static IntegralJindouDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralJindouDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, so the caller attaches the returned root where it needs it.
    return (IntegralJindouDialog2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_jindou_dialog2, null, false, _bindingComponent);
  }

  @NonNull
  public static IntegralJindouDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralJindouDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (IntegralJindouDialog2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_jindou_dialog2, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must come from integral_jindou_dialog2, since the result is cast to this type.
   */
  public static IntegralJindouDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralJindouDialog2Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (IntegralJindouDialog2Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.integral_jindou_dialog2);
  }
}
