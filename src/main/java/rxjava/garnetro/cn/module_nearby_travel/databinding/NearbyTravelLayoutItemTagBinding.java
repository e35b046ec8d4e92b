/*
 * Exposes the views of the tag item layout, an icon, a text labelled car and the root
 * LinearLayout, as typed fields and offers static factories that inflate that layout or attach to
 * an existing view of it. Inflate paths go through ViewDataBinding.inflateInternal and bind paths
 * through bind, both with the tag item layout resource. The subclass constructor fills in the
 * three fields before any caller sees them.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_nearby_travel.R;

public abstract class NearbyTravelLayoutItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView carView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass must pass icon, root and car text in this order; swapping two arguments of the
   * same type would compile and bind the wrong views.
   */
  protected NearbyTravelLayoutItemTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout rootView, TextView tvCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.rootLayout = rootView;
    this.carView = tvCar;
  }

  @NonNull
  public static NearbyTravelLayoutItemTagBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyTravelLayoutItemTagBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container as root so its layout params apply; with attachToRoot false the caller
    // still adds the view.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutItemTagBinding inflateViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutItemTagBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_item_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutItemTagBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutItemTagBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_item_tag, root, attachToRoot, component);
  }

  public static NearbyTravelLayoutItemTagBinding bindView(@NonNull View view) {
    // The view must be the root of the tag item layout, since that resource is what bind receives.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelLayoutItemTagBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NearbyTravelLayoutItemTagBinding)bind(component, view, R.layout.nearby_travel_layout_item_tag);
  }
}
