/*
 * Declares the typed holder for the erweima_titlebar_back layout: three image views, two text
 * views and the RelativeLayout root. Each is a public final field that the subclass constructor
 * sets once. ActivityUriBindingImpl includes this layout and keeps an instance as its uiTitle. The
 * bind and inflate overloads end in ViewDataBinding.bind or inflateInternal with
 * R.layout.erweima_titlebar_back and cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.module.namecard.databinding;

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

import com.norlaro.module.namecard.R;

public abstract class ErweimaTitlebarBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGongjuAddIcon;

  @NonNull
  public final AppCompatImageView ivXiajiantou;

  /**
   * This is the layout's root view, slot 0 in the subclass's mapping, not a child view.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitlebarTitle;

  /**
   * Parameters follow field-name order, not slot order; the subclass maps each slot to the right
   * parameter.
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

  public static ErweimaTitlebarBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaTitlebarBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ErweimaTitlebarBackBinding)bind(component, view, R.layout.erweima_titlebar_back);
  }

  @NonNull
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErweimaTitlebarBackBinding)inflateInternal(inflater, R.layout.erweima_titlebar_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaTitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // params.
    return (ErweimaTitlebarBackBinding)inflateInternal(inflater, R.layout.erweima_titlebar_back, null, false, component);
  }
}
