/*
 * Holds typed references to the views of the activity_forget_gesture layout and offers static
 * factories that produce a binding for it. The fromView pair binds a view tree that already
 * exists, and the fromInflater trio inflates a new one. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its component form, which calls the ViewDataBinding
 * helper with R.layout.activity_forget_gesture. A concrete subclass finds the views and hands them
 * to the protected constructor, which only stores them.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityForgetGestureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWancheng;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etYzm;

  @NonNull
  public final AppCompatImageView ivChongzhi;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Holds the binding of the included titlebar_back layout rather than a plain view; the title
   * bar's own views are reached through this object, and the subclass rebinds it together with
   * this layout.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tv86;

  @NonNull
  public final AppCompatTextView tvYonghuming;

  @NonNull
  public final AppCompatTextView tvYuyin;

  @NonNull
  public final AppCompatTextView tvYuyinYzm;

  @NonNull
  public final AppCompatTextView tvYzm;

  /**
   * Takes the views in a fixed order that a subclass must follow when it passes the views it
   * found; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityForgetGestureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWancheng, AppCompatEditText etName, AppCompatEditText etPhone,
      AppCompatEditText etYzm, AppCompatImageView ivChongzhi, AppCompatImageView ivRight,
      TitlebarBackBinding titleBar, AppCompatTextView tv86, AppCompatTextView tvYonghuming,
      AppCompatTextView tvYuyin, AppCompatTextView tvYuyinYzm, AppCompatTextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWancheng = btnWancheng;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.ivChongzhi = ivChongzhi;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvYonghuming = tvYonghuming;
    this.tvYuyin = tvYuyin;
    this.tvYuyinYzm = tvYuyinYzm;
    this.tvYzm = tvYzm;
  }

  public static ActivityForgetGestureBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetGestureBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a tree that is already inflated; the layout id tells DataBindingUtil which binding to
    // build, and the cast assumes the view really came from this layout.
    return (ActivityForgetGestureBinding)bind(bindingComponent, view, R.layout.activity_forget_gesture);
  }

  @NonNull
  public static ActivityForgetGestureBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetGestureBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent: with attachToRoot true the inflated tree is added to root
    // at once, with false root only supplies layout parameters.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetGestureBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityForgetGestureBinding)inflateInternal(inflater, R.layout.activity_forget_gesture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityForgetGestureBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ActivityForgetGestureBinding)inflateInternal(inflater, R.layout.activity_forget_gesture, null, false, bindingComponent);
  }
}
