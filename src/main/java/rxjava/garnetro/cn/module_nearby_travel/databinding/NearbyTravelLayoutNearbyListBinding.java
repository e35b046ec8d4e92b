/*
 * Exposes seven views of the nearby list layout, three LinearLayouts (dzq, sj, tag) and four
 * TextViews (distance, tag, title, yysj), as typed fields. Static factories either inflate that
 * layout or attach to a view already inflated from it. Inflate paths end in
 * ViewDataBinding.inflateInternal and bind paths in bind, both with the nearby list layout
 * resource. No root field is declared, so the root is reached through the binding's root view.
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

public abstract class NearbyTravelLayoutNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dzqLayout;

  @NonNull
  public final LinearLayout sjLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView yysjView;

  /**
   * A subclass must pass the three LinearLayouts and then the four TextViews in this order;
   * same-typed arguments in the wrong place compile and leave fields such as tagView and titleView
   * swapped.
   */
  protected NearbyTravelLayoutNearbyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDzq, LinearLayout llSj, LinearLayout llTag,
      TextView tvDistance, TextView tvTag, TextView tvTitle, TextView tvYysj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzqLayout = llDzq;
    this.sjLayout = llSj;
    this.tagLayout = llTag;
    this.distanceView = tvDistance;
    this.tagView = tvTag;
    this.titleView = tvTitle;
    this.yysjView = tvYysj;
  }

  @NonNull
  public static NearbyTravelLayoutNearbyListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params apply.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyTravelLayoutNearbyListBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container as root so layout params are resolved from it; attachToRoot false means
    // the caller adds the view.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutNearbyListBinding inflateViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutNearbyListBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_nearby_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutNearbyListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutNearbyListBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_nearby_list, root, attachToRoot, component);
  }

  public static NearbyTravelLayoutNearbyListBinding bindView(@NonNull View view) {
    // The view must be the root of the nearby list layout, since bind receives that resource.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelLayoutNearbyListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NearbyTravelLayoutNearbyListBinding)bind(component, view, R.layout.nearby_travel_layout_nearby_list);
  }
}
