/*
 * Exposes the five TextViews of the metro layout, car name, direction, end, start and time, as
 * typed fields and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Inflate paths end in ViewDataBinding.inflateInternal and bind paths in bind,
 * both with the metro layout resource. No root field is declared here, so callers reach the root
 * only through the binding's root view.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_nearby_travel.R;

public abstract class NearbyTravelLayoutMetroBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNameView;

  @NonNull
  public final TextView directionView;

  @NonNull
  public final TextView endView;

  @NonNull
  public final TextView startView;

  @NonNull
  public final TextView timeView;

  /**
   * The subclass passes the five TextViews in this exact order; because every parameter has the
   * same type, a swap compiles and silently binds, for example, startView to the end label.
   */
  protected NearbyTravelLayoutMetroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarName, TextView tvDrection, TextView tvEnd, TextView tvStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameView = tvCarName;
    this.directionView = tvDrection;
    this.endView = tvEnd;
    this.startView = tvStart;
    this.timeView = tvTime;
  }

  @NonNull
  public static NearbyTravelLayoutMetroBinding inflateView(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attaching, so container layout params are not applied.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyTravelLayoutMetroBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the container as root so layout params come from it; attachToRoot false leaves adding
    // the view to the caller.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutMetroBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutMetroBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_metro, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutMetroBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutMetroBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_metro, root, attachToRoot, component);
  }

  public static NearbyTravelLayoutMetroBinding bindView(@NonNull View view) {
    // Expects the root view of the metro layout, since bind is told that resource.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelLayoutMetroBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NearbyTravelLayoutMetroBinding)bind(component, view, R.layout.nearby_travel_layout_metro);
  }
}
