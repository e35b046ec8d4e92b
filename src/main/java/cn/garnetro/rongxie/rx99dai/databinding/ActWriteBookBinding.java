/*
 * Gives typed access to the views of the act_write_book layout that carry ids: two buttons, a
 * frame container, a back image and two text views. The static inflate overloads all end in
 * inflateInternal with R.layout.act_write_book. The bind overloads wrap a root of that layout that
 * is already inflated. Either route returns a concrete subclass whose constructor supplies the
 * views, and callers then read the public final fields.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActWriteBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShouru;

  @NonNull
  public final Button btnZhichu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView template;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order. Parameter
   * names differ from field names: frameLayout becomes container, ivBack becomes back, tvCancel
   * becomes cancel and tvMoban becomes template.
   */
  protected ActWriteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShouru, Button btnZhichu, FrameLayout frameLayout, ImageView ivBack,
      TextView tvCancel, TextView tvMoban) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShouru = btnShouru;
    this.btnZhichu = btnZhichu;
    this.container = frameLayout;
    this.back = ivBack;
    this.cancel = tvCancel;
    this.template = tvMoban;
  }

  @NonNull
  public static ActWriteBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, which passes a null parent and attachToRoot
    // false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWriteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWriteBookBinding>inflateInternal(inflater, R.layout.act_write_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActWriteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWriteBookBinding>inflateInternal(inflater, R.layout.act_write_book, null, false, component);
  }

  public static ActWriteBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWriteBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view against act_write_book and casts the result to this type.
    return (ActWriteBookBinding)bind(component, view, R.layout.act_write_book);
  }
}
