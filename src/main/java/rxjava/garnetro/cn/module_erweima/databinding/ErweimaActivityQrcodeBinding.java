/*
 * Gives typed, non-null handles to the views of the erweima_activity_qrcode layout and to its
 * included title bar binding, so screen code reaches each view without looking it up by id.
 * ErweimaActivityQrcodeBindingImpl resolves every view into a slot of its bindings array and
 * passes them, in a fixed order, to the protected constructor here. The static inflateLayout
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bindView attaches a
 * binding to a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etWangzhi;

  @NonNull
  public final AppCompatEditText etWenBen;

  @NonNull
  public final AppCompatEditText etWifiName;

  @NonNull
  public final AppCompatEditText etWifiPassword;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSaveIcon;

  @NonNull
  public final AppCompatImageView ivScewm;

  @NonNull
  public final CardView layoutContainer;

  /**
   * linearContent is the layout's root view: the subclass fills it from slot 0, the root slot, not
   * from an id-mapped slot.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout llDianHua;

  @NonNull
  public final LinearLayout llMingPian;

  @NonNull
  public final LinearLayout llSaveIcon;

  @NonNull
  public final LinearLayout llShang;

  @NonNull
  public final LinearLayout llWangZhan;

  @NonNull
  public final LinearLayout llWangZhanView;

  @NonNull
  public final LinearLayout llWenBen;

  @NonNull
  public final LinearLayout llWenBenView;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayout llWifiView;

  @NonNull
  public final LinearLayout llXia;

  @NonNull
  public final LinearLayout llXinXi;

  /**
   * titleBar is a nested binding object, not a View; its own views are reached through its fields,
   * and its pending work runs inside this binding's rebind.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvHttp;

  @NonNull
  public final TextView tvHttps;

  @NonNull
  public final AppCompatTextView tvJiaMi;

  @NonNull
  public final AppCompatTextView tvNoEncryption;

  @NonNull
  public final AppCompatTextView tvTishi;

  @NonNull
  public final AppCompatTextView tvWepEncryption;

  @NonNull
  public final AppCompatTextView tvWifiTishi;

  @NonNull
  public final AppCompatTextView tvWpaEncryption;

  @NonNull
  public final TextView tvWww;

  /**
   * Parameters are positional and must match the order the subclass passes them in. Swapping two
   * parameters of the same type, such as two LinearLayouts, still compiles but points the fields
   * at the wrong views. _localFieldCount is 1 in the subclass, for the observed title bar.
   */
  protected ErweimaActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etWangzhi, AppCompatEditText etWenBen, AppCompatEditText etWifiName,
      AppCompatEditText etWifiPassword, FrameLayout flBottom, AppCompatImageView ivQrCode,
      AppCompatImageView ivSaveIcon, AppCompatImageView ivScewm, CardView layoutContainer,
      LinearLayout linearContent, LinearLayout llDianHua, LinearLayout llMingPian,
      LinearLayout llSaveIcon, LinearLayout llShang, LinearLayout llWangZhan,
      LinearLayout llWangZhanView, LinearLayout llWenBen, LinearLayout llWenBenView,
      LinearLayout llWifi, LinearLayout llWifiView, LinearLayout llXia, LinearLayout llXinXi,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvCn, TextView tvCom, TextView tvHttp,
      TextView tvHttps, AppCompatTextView tvJiaMi, AppCompatTextView tvNoEncryption,
      AppCompatTextView tvTishi, AppCompatTextView tvWepEncryption, AppCompatTextView tvWifiTishi,
      AppCompatTextView tvWpaEncryption, TextView tvWww) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWangzhi = etWangzhi;
    this.etWenBen = etWenBen;
    this.etWifiName = etWifiName;
    this.etWifiPassword = etWifiPassword;
    this.flBottom = flBottom;
    this.ivQrCode = ivQrCode;
    this.ivSaveIcon = ivSaveIcon;
    this.ivScewm = ivScewm;
    this.layoutContainer = layoutContainer;
    this.linearContent = linearContent;
    this.llDianHua = llDianHua;
    this.llMingPian = llMingPian;
    this.llSaveIcon = llSaveIcon;
    this.llShang = llShang;
    this.llWangZhan = llWangZhan;
    this.llWangZhanView = llWangZhanView;
    this.llWenBen = llWenBen;
    this.llWenBenView = llWenBenView;
    this.llWifi = llWifi;
    this.llWifiView = llWifiView;
    this.llXia = llXia;
    this.llXinXi = llXinXi;
    this.titleBar = titleBar;
    this.tvCn = tvCn;
    this.tvCom = tvCom;
    this.tvHttp = tvHttp;
    this.tvHttps = tvHttps;
    this.tvJiaMi = tvJiaMi;
    this.tvNoEncryption = tvNoEncryption;
    this.tvTishi = tvTishi;
    this.tvWepEncryption = tvWepEncryption;
    this.tvWifiTishi = tvWifiTishi;
    this.tvWpaEncryption = tvWpaEncryption;
    this.tvWww = tvWww;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and takes
   * no layout params from a parent; the caller adds it to the view tree.
   */
  @NonNull
  public static ErweimaActivityQrcodeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the one-argument overload reaches it
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static ErweimaActivityQrcodeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErweimaActivityQrcodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.erweima_activity_qrcode, null, false, component);
  }

  /**
   * With a parent, the root's layout params are resolved against it; with attachToRoot true the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static ErweimaActivityQrcodeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflateLayout path ends here or in the two-argument deprecated form, and both inflate
   * R.layout.erweima_activity_qrcode.
   */
  @Deprecated
  @NonNull
  public static ErweimaActivityQrcodeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErweimaActivityQrcodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.erweima_activity_qrcode, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from erweima_activity_qrcode instead of inflating a new one.
   */
  public static ErweimaActivityQrcodeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the layout id R.layout.erweima_activity_qrcode
   * is passed to bind.
   */
  @Deprecated
  public static ErweimaActivityQrcodeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ErweimaActivityQrcodeBinding)bind(component, view, R.layout.erweima_activity_qrcode);
  }
}
