/*
 * Gives typed access to the views of the layout erweima_activity_create_qrcode: a name input, a
 * preview image, several text actions, two containers and the included title bar binding. Every
 * static bind and inflate overload ends in the library's bind or inflateInternal with this
 * layout's resource id, then casts the result back to this type. The overloads without a component
 * argument pass DataBindingUtil's default component. All fields are final and set once by the
 * protected constructor, which a subclass calls with the views it has already located in the tree.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityCreateQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etQcCodeName;

  @NonNull
  public final FrameLayout flBottomCode;

  @NonNull
  public final AppCompatImageView ivCreateQrCode;

  @NonNull
  public final LinearLayout llCreateQrCode;

  @NonNull
  public final LinearLayout rlName;

  /**
   * Holds the binding object of the included title bar layout, not a View; its own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvAddLogo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQrCodeColor;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Stores each view passed in without looking anything up itself; _localFieldCount goes to
   * ViewDataBinding, which uses it to size the slots it keeps for observed fields.
   */
  protected ErweimaActivityCreateQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etQcCodeName, FrameLayout flBottomCode,
      AppCompatImageView ivCreateQrCode, LinearLayout llCreateQrCode,
      LinearLayout rlName, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView tvAddLogo, AppCompatTextView tvCancel, AppCompatTextView tvName,
      AppCompatTextView tvQrCodeColor, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQcCodeName = etQcCodeName;
    this.flBottomCode = flBottomCode;
    this.ivCreateQrCode = ivCreateQrCode;
    this.llCreateQrCode = llCreateQrCode;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvAddLogo = tvAddLogo;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvQrCodeColor = tvQrCodeColor;
    this.tvSave = tvSave;
  }

  /**
   * Binds a root view that was already inflated, using whatever default component is currently set
   * on DataBindingUtil.
   */
  public static ErweimaActivityCreateQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityCreateQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id.
    return (ErweimaActivityCreateQrcodeBinding)bind(component, view, R.layout.erweima_activity_create_qrcode);
  }

  /**
   * Inflates with no parent, so the root view is returned detached.
   */
  @NonNull
  public static ErweimaActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root; with a null root the layout
    // parameters from the XML are not resolved against any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErweimaActivityCreateQrcodeBinding)inflateInternal(inflater, R.layout.erweima_activity_create_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload called with a null parent and attachToRoot false.
    return (ErweimaActivityCreateQrcodeBinding)inflateInternal(inflater, R.layout.erweima_activity_create_qrcode, null, false, component);
  }
}
