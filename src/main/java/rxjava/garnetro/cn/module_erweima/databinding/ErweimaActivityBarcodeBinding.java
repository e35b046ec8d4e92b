/*
 * Base type for the barcode screen binding: an image view, six labels and the included title-bar
 * binding, all final and non-null and assigned once by the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with erweima_activity_barcode, and both bind overloads
 * use that id too, so DataBinderMapperImpl builds ErweimaActivityBarcodeBindingImpl after checking
 * the root's tag. Overloads without a component pass DataBindingUtil's default one.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Arguments are taken by position, so a subclass must pass the image view first, then label1
   * through label6 in order, then the title bar.
   */
  protected ErweimaActivityBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.titleBar = titleBar;
  }

  /**
   * Goes through the component overload with a null parent and false, so the returned root is not
   * attached to any parent.
   */
  @NonNull
  public static ErweimaActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErweimaActivityBarcodeBinding>inflateInternal(inflater, R.layout.erweima_activity_barcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErweimaActivityBarcodeBinding>inflateInternal(inflater, R.layout.erweima_activity_barcode, null, false, component);
  }

  public static ErweimaActivityBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because, for this layout id, the mapper either returns the barcode Impl or
    // throws on a missing or mismatched tag.
    return (ErweimaActivityBarcodeBinding)bind(component, view, R.layout.erweima_activity_barcode);
  }
}
