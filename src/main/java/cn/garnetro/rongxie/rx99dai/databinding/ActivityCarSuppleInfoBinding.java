/*
 * Exposes the views of activity_car_supple_info as public final fields, including the nested
 * TitlebarBackBinding of an included title bar. Its inflate and bind factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_car_supple_info.
 * They supply DataBindingUtil's default component when none is passed. Each field is set once in
 * the constructor, so callers hold references that stay fixed for the binding's lifetime.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityCarSuppleInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView ivZcTimeQuestion;

  @NonNull
  public final LinearLayout linearBxdq;

  @NonNull
  public final LinearLayout linearBxgs;

  @NonNull
  public final LinearLayout linearCxxz;

  @NonNull
  public final LinearLayout linearSgqk;

  @NonNull
  public final LinearLayout linearSprq;

  @NonNull
  public final LinearLayout linearXslc;

  /**
   * A child binding rather than a view. The subclass registers it as contained, so its
   * invalidation, pending state and lifecycle owner follow this binding.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Declared as a plain TextView, while the other tv fields use AppCompat types.
   */
  @NonNull
  public final TextView tvBxdq;

  @NonNull
  public final AppCompatTextView tvBxgs;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvPinpai;

  @NonNull
  public final AppCompatTextView tvSgqk;

  @NonNull
  public final AppCompatTextView tvSprq;

  /**
   * Although it is named like the text fields, this is an editable AppCompatEditText, so its text
   * can change through user input.
   */
  @NonNull
  public final AppCompatEditText tvXslc;

  /**
   * Several parameters share a type (six LinearLayouts and five AppCompatTextViews), so a swapped
   * argument still compiles. The subclass must pass them in exactly this order.
   */
  protected ActivityCarSuppleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, ImageView ivZcTimeQuestion, LinearLayout linearBxdq,
      LinearLayout linearBxgs, LinearLayout linearCxxz, LinearLayout linearSgqk,
      LinearLayout linearSprq, LinearLayout linearXslc, TitlebarBackBinding titleBar,
      TextView tvBxdq, AppCompatTextView tvBxgs, AppCompatTextView tvCarType,
      AppCompatTextView tvPinpai, AppCompatTextView tvSgqk, AppCompatTextView tvSprq,
      AppCompatEditText tvXslc) {
    // The shown subclass passes 1 here, the observed field for titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.ivZcTimeQuestion = ivZcTimeQuestion;
    this.linearBxdq = linearBxdq;
    this.linearBxgs = linearBxgs;
    this.linearCxxz = linearCxxz;
    this.linearSgqk = linearSgqk;
    this.linearSprq = linearSprq;
    this.linearXslc = linearXslc;
    this.titleBar = titleBar;
    this.tvBxdq = tvBxdq;
    this.tvBxgs = tvBxgs;
    this.tvCarType = tvCarType;
    this.tvPinpai = tvPinpai;
    this.tvSgqk = tvSgqk;
    this.tvSprq = tvSprq;
    this.tvXslc = tvXslc;
  }

  /**
   * Inflates with no parent container, using the default component.
   */
  @NonNull
  public static ActivityCarSuppleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root. With false, root is used only for layout params.
   */
  @NonNull
  public static ActivityCarSuppleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component given, including null, is passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCarSuppleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarSuppleInfoBinding>inflateInternal(inflater, R.layout.activity_car_supple_info, root, attachToRoot, component);
  }

  /**
   * The same as passing a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCarSuppleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarSuppleInfoBinding>inflateInternal(inflater, R.layout.activity_car_supple_info, null, false, component);
  }

  /**
   * Binds an existing root view of activity_car_supple_info instead of inflating a new one.
   */
  public static ActivityCarSuppleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarSuppleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (ActivityCarSuppleInfoBinding)bind(component, view, R.layout.activity_car_supple_info);
  }
}
