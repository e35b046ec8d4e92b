/*
 * Exposes the views of the road item layout as typed, non-null fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate path
 * ends in ViewDataBinding.inflateInternal with the road item layout resource, and every bind path
 * ends in bind with the same resource. Callers therefore receive the concrete subclass through
 * this abstract type, with its four view fields filled in by the subclass constructor.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_nearby_travel.R;

public abstract class NearbyTravelLayoutItemRoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views arrive in a fixed parameter order chosen by the subclass, which must pass each one in
   * the slot matching its name; a swapped argument would leave, say, distanceView pointing at the
   * time TextView with no error.
   */
  protected NearbyTravelLayoutItemRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, TextView tvDiscrition, TextView tvDistance, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = llRootView;
    this.descriptionView = tvDiscrition;
    this.distanceView = tvDistance;
    this.timeView = tvTime;
  }

  @NonNull
  public static NearbyTravelLayoutItemRoadBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the new root view.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyTravelLayoutItemRoadBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list or other container as root so layout params are resolved against it; with
    // attachToRoot false the caller still adds the view itself.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutItemRoadBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutItemRoadBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_item_road, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutItemRoadBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutItemRoadBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_item_road, root, attachToRoot, component);
  }

  public static NearbyTravelLayoutItemRoadBinding bindView(@NonNull View view) {
    // The view must be the root of the road item layout, since bind is asked to bind it against
    // that resource.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelLayoutItemRoadBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NearbyTravelLayoutItemRoadBinding)bind(component, view, R.layout.nearby_travel_layout_item_road);
  }
}
