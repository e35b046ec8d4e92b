/*
 * Holds typed references to the views of R.layout.activity_barcode (an image view, six text views
 * and the nested title bar binding) and offers static ways to obtain them by binding an existing
 * view or inflating the layout. Each entry point ends in ViewDataBinding.bind or inflateInternal
 * with this layout id and casts the result to this type.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public abstract class ActivityBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  /**
   * Typed as a binding, not a view, because the title bar is an included layout with its own
   * binding.
   */
  @NonNull
  public final ErweimaTitlebarBackBinding titleBar;

  protected ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImage, TextView labelFirst, TextView labelSecond, TextView labelThird,
      TextView labelFourth, TextView labelFifth, TextView labelSixth,
      ErweimaTitlebarBackBinding titleBar) {
    // The base class sizes its array of field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.titleBar = titleBar;
  }

  public static ActivityBarcodeBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBarcodeBinding)bind(component, view, R.layout.activity_barcode);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the result is cast
    // to this layout's binding type.
    return (ActivityBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_barcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return (ActivityBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_barcode, null, false, component);
  }
}
