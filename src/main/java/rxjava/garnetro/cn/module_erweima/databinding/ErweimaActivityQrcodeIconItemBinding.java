/*
 * Exposes the views of the erweima_activity_qrcode_icon_item layout: a RecyclerView, a text view
 * and the included title bar binding. It follows the same inflate and bind pattern as the qrcode
 * binding, with ErweimaActivityQrcodeIconItemBindingImpl supplying the three handles from its
 * slots.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityQrcodeIconItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQrCodeIcon;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvZanwu;

  /**
   * Parameter order matches the subclass's call: slot 3 to rvQrCodeIcon, slot 1 to titleBar, slot
   * 2 to tvZanwu.
   */
  protected ErweimaActivityQrcodeIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQrCodeIcon, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView tvZanwu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQrCodeIcon = rvQrCodeIcon;
    this.titleBar = titleBar;
    this.tvZanwu = tvZanwu;
  }

  /**
   * Inflates detached, with a null parent, using the default binding component.
   */
  @NonNull
  public static ErweimaActivityQrcodeIconItemBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityQrcodeIconItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ErweimaActivityQrcodeIconItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.erweima_activity_qrcode_icon_item, null, false, component);
  }

  /**
   * With a parent, the root's layout params come from it; attachToRoot true also adds the root to
   * it.
   */
  @NonNull
  public static ErweimaActivityQrcodeIconItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityQrcodeIconItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ErweimaActivityQrcodeIconItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.erweima_activity_qrcode_icon_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from erweima_activity_qrcode_icon_item rather than inflating a
   * new one.
   */
  public static ErweimaActivityQrcodeIconItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload passing an explicit component and the layout id to bind.
   */
  @Deprecated
  public static ErweimaActivityQrcodeIconItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ErweimaActivityQrcodeIconItemBinding)bind(component, view, R.layout.erweima_activity_qrcode_icon_item);
  }
}
