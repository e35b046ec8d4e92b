/*
 * Declares typed view handles for the erweima_activity_setting_qrcode_logo layout (an image view,
 * a RecyclerView and the included title bar binding), along with the static factories that produce
 * them. Overloads without a component argument look up DataBindingUtil's default component and
 * forward it, ending at ViewDataBinding.inflateInternal or the base bind with this layout's id.
 * The subclass sets the three final fields once in its constructor.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivitySettingQrcodeLogoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RecyclerView rvQrCodeLogo;

  /**
   * Nested binding for the included title bar; the subclass forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * The subclass passes 1 for _localFieldCount, covering titleBar as its only observed field.
   */
  protected ErweimaActivitySettingQrcodeLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivQrCode, RecyclerView rvQrCodeLogo,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.rvQrCodeLogo = rvQrCodeLogo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ErweimaActivitySettingQrcodeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attachToRoot false, so the root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivitySettingQrcodeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaActivitySettingQrcodeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (ErweimaActivitySettingQrcodeLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_setting_qrcode_logo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaActivitySettingQrcodeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErweimaActivitySettingQrcodeLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_setting_qrcode_logo, null, false, component);
  }

  public static ErweimaActivitySettingQrcodeLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivitySettingQrcodeLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result for this layout id; the view should come from
    // erweima_activity_setting_qrcode_logo.
    return (ErweimaActivitySettingQrcodeLogoBinding)bind(component, view, R.layout.erweima_activity_setting_qrcode_logo);
  }
}
