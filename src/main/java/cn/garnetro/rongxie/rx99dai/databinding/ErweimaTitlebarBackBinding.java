/*
 * Holds typed references to six views of the erweima_titlebar_back layout: three images, a
 * RelativeLayout title bar and two text views. It also offers the static entry points that produce
 * a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.erweima_titlebar_back, and both bind overloads end in ViewDataBinding.bind with the
 * same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Abstract, so instances come only from a subclass that locates the views and hands them to the
 * protected constructor. Callers read the public final fields directly, e.g. binding.ivBack,
 * instead of calling findViewById.
 */
@SuppressWarnings("unchecked")
public abstract class ErweimaTitlebarBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGongjuAddIcon;

  @NonNull
  public final AppCompatImageView ivXiajiantou;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitlebarTitle;

  /**
   * The views arrive positionally and are assigned once, so this parameter order and the order a
   * subclass passes them in must agree. _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields.
   */
  protected ErweimaTitlebarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivGongjuAddIcon,
      AppCompatImageView ivXiajiantou, RelativeLayout rlTitleBar, AppCompatTextView tvSave,
      AppCompatTextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGongjuAddIcon = ivGongjuAddIcon;
    this.ivXiajiantou = ivXiajiantou;
    this.rlTitleBar = rlTitleBar;
    this.tvSave = tvSave;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErweimaTitlebarBackBinding)ViewDataBinding.<ErweimaTitlebarBackBinding>inflateInternal(inflater, R.layout.erweima_titlebar_back, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErweimaTitlebarBackBinding)ViewDataBinding.<ErweimaTitlebarBackBinding>inflateInternal(inflater, R.layout.erweima_titlebar_back, null, false, component);
  }

  /**
   * Wraps a view tree that already exists for this layout instead of inflating a new one.
   */
  public static ErweimaTitlebarBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaTitlebarBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErweimaTitlebarBackBinding)bind(component, view, R.layout.erweima_titlebar_back);
  }
}
