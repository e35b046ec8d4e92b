/*
 * Holds the three views of the integral_jindou_dialog layout, an icon and two text views, as
 * public final fields, and static helpers to obtain them. The inflate overloads inflate that
 * layout, with or without a parent, while bind wraps a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class IntegralJindouDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView lingquView;

  @NonNull
  public final TextView zdlView;

  /**
   * Views arrive by parameter position, so the argument order must stay icon, lingqu, zdl.
   */
  protected IntegralJindouDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView ivLingqu, TextView tvZdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.lingquView = ivLingqu;
    this.zdlView = tvZdl;
  }

  @NonNull
  public static IntegralJindouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralJindouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (IntegralJindouDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_jindou_dialog, null, false, _bindingComponent);
  }

  @NonNull
  public static IntegralJindouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralJindouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the hierarchy is added to root; root supplies layout parameters
    // either way.
    return (IntegralJindouDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_jindou_dialog, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must come from integral_jindou_dialog, since the result is cast to this type.
   */
  public static IntegralJindouDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralJindouDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (IntegralJindouDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.integral_jindou_dialog);
  }
}
