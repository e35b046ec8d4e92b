/*
 * Exposes the title bar layout's views as typed final fields and offers static factories that
 * either inflate R.layout.titlebar_binding or attach to a view that already exists. Every factory
 * ends in the ViewDataBinding helpers inflateInternal or bind, which build the concrete subclass
 * and hand its views to the protected constructor. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(), and the ones with a component argument are marked
 * deprecated.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class TitlebarBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final ImageView browserImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titlebarTitleText;

  /**
   * Field names differ from parameter names: ivBack goes to backImage, rlTitle to titleLayout,
   * tvLiulanqi to browserImage, tvTitlebarTitle to titlebarTitleText. The assignments below, not
   * the parameter order, decide which view each field holds, so a subclass must pass views in this
   * signature's order.
   */
  protected TitlebarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llShare, RelativeLayout rlTitle, TextView tvAddMore,
      TextView tvBack, TextView tvFinish, ImageView tvLiulanqi, TextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreText = tvAddMore;
    this.backText = tvBack;
    this.backImage = ivBack;
    this.finishText = tvFinish;
    this.browserImage = tvLiulanqi;
    this.shareLayout = llShare;
    this.titleLayout = rlTitle;
    this.titlebarTitleText = tvTitlebarTitle;
  }

  @NonNull
  public static TitlebarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument component overload,
    // so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarBindingBinding>inflateInternal(inflater, R.layout.titlebar_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitlebarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitlebarBindingBinding>inflateInternal(inflater, R.layout.titlebar_binding, null, false, component);
  }

  public static TitlebarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the returned binding to this type.
    return (TitlebarBindingBinding)bind(component, view, R.layout.titlebar_binding);
  }
}
