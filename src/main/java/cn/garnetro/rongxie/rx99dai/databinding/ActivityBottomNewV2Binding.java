/*
 * Holds typed references to the views of the activity_bottom_new_v2 layout as public final fields,
 * so callers reach them without looking views up by id. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_bottom_new_v2.
 * Where the caller passes no component, DataBindingUtil's default component is filled in. The
 * constructor sets each field once, so the references stay fixed for the life of the binding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityBottomNewV2Binding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_dot. It is the only icon declared as AppCompatImageView, so
   * its static type differs from the other icon fields.
   */
  @NonNull
  public final AppCompatImageView dotIcon;

  @NonNull
  public final ImageView faxianIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shishiIcon;

  @NonNull
  public final ImageView tingshuIcon;

  @NonNull
  public final ImageView wodeIcon;

  @NonNull
  public final LinearLayout faxianLayout;

  @NonNull
  public final LinearLayout playLayout;

  /**
   * There is no shishiLayout field: the view with id ll_shouye fills this field, while iv_shishi
   * and tv_shishi fill shishiIcon and shishiLabel.
   */
  @NonNull
  public final LinearLayout shouyeLayout;

  @NonNull
  public final LinearLayout tingshuLayout;

  @NonNull
  public final LinearLayout wodeLayout;

  @NonNull
  public final TextView faxianLabel;

  @NonNull
  public final TextView playLabel;

  @NonNull
  public final TextView shishiLabel;

  @NonNull
  public final TextView tingshuLabel;

  @NonNull
  public final TextView wodeLabel;

  /**
   * The caller must pass views already found in the inflated tree. Many parameters share a type
   * (five ImageViews, five LinearLayouts, five TextViews), so swapped arguments still compile but
   * bind the wrong views.
   */
  protected ActivityBottomNewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dotIcon, ImageView faxianIcon, ImageView playIcon, ImageView shishiIcon,
      ImageView tingshuIcon, ImageView wodeIcon, LinearLayout faxianLayout, LinearLayout playLayout,
      LinearLayout shouyeLayout, LinearLayout tingshuLayout, LinearLayout wodeLayout,
      TextView faxianLabel, TextView playLabel, TextView shishiLabel, TextView tingshuLabel,
      TextView wodeLabel) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIcon = dotIcon;
    this.faxianIcon = faxianIcon;
    this.playIcon = playIcon;
    this.shishiIcon = shishiIcon;
    this.tingshuIcon = tingshuIcon;
    this.wodeIcon = wodeIcon;
    this.faxianLayout = faxianLayout;
    this.playLayout = playLayout;
    this.shouyeLayout = shouyeLayout;
    this.tingshuLayout = tingshuLayout;
    this.wodeLayout = wodeLayout;
    this.faxianLabel = faxianLabel;
    this.playLabel = playLabel;
    this.shishiLabel = shishiLabel;
    this.tingshuLabel = tingshuLabel;
    this.wodeLabel = wodeLabel;
  }

  /**
   * Inflates with no parent container, using the default binding component.
   */
  @NonNull
  public static ActivityBottomNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityBottomNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed to inflateInternal as given, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityBottomNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomNewV2Binding>inflateInternal(inflater, R.layout.activity_bottom_new_v2, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBottomNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomNewV2Binding>inflateInternal(inflater, R.layout.activity_bottom_new_v2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of activity_bottom_new_v2.
   */
  public static ActivityBottomNewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast down to this type.
    return (ActivityBottomNewV2Binding)bind(component, view, R.layout.activity_bottom_new_v2);
  }
}
