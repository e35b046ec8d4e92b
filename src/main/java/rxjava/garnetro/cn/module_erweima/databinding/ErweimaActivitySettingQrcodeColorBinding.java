/*
 * Declares typed view handles for the erweima_activity_setting_qrcode_color layout, along with the
 * static entry points that create them. Each inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to an overload that calls
 * ViewDataBinding.inflateInternal with this layout's id. bind does the same for a view that
 * already exists. The concrete subclass fills every final field once in its constructor, so
 * callers read the fields after inflate or bind returns.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivitySettingQrcodeColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBei;

  @NonNull
  public final AppCompatImageView ivQian;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivZhixiangBei;

  @NonNull
  public final AppCompatImageView ivZhixiangQian;

  @NonNull
  public final LinearLayout llBgColor;

  @NonNull
  public final LinearLayout llQgColor;

  /**
   * Root view of the layout: the subclass fills it from slot 0 of the mapped views, the slot that
   * also hosts the included title bar.
   */
  @NonNull
  public final LinearLayout llSettingColor;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * Binding of the included title bar layout rather than a plain view; it has its own pending
   * bindings and lifecycle owner, which the subclass keeps in step with this one.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Subclasses pass the mapped views in the order listed here. _localFieldCount sizes the base
   * class's table of observed fields, and the subclass passes 1 for titleBar.
   */
  protected ErweimaActivitySettingQrcodeColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBei, AppCompatImageView ivQian,
      AppCompatImageView ivQrCode, AppCompatImageView ivZhixiangBei,
      AppCompatImageView ivZhixiangQian, LinearLayout llBgColor, LinearLayout llQgColor,
      LinearLayout llSettingColor, RecyclerView rvColor, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBei = ivBei;
    this.ivQian = ivQian;
    this.ivQrCode = ivQrCode;
    this.ivZhixiangBei = ivZhixiangBei;
    this.ivZhixiangQian = ivZhixiangQian;
    this.llBgColor = llBgColor;
    this.llQgColor = llQgColor;
    this.llSettingColor = llSettingColor;
    this.rvColor = rvColor;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ErweimaActivitySettingQrcodeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, which ends at
    // inflateInternal with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivitySettingQrcodeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaActivitySettingQrcodeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (ErweimaActivitySettingQrcodeColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_setting_qrcode_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaActivitySettingQrcodeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErweimaActivitySettingQrcodeColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_setting_qrcode_color, null, false, component);
  }

  public static ErweimaActivitySettingQrcodeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivitySettingQrcodeColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id; use it on a view inflated from
    // erweima_activity_setting_qrcode_color.
    return (ErweimaActivitySettingQrcodeColorBinding)bind(component, view, R.layout.erweima_activity_setting_qrcode_color);
  }
}
