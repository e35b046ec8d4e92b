/*
 * Exposes the views of the search history item layout, an icon, a city label and the root
 * LinearLayout, as typed fields and offers static factories that inflate that layout or attach to
 * an existing view from it. Inflate paths end in ViewDataBinding.inflateInternal and bind paths in
 * bind, both with the search history item layout resource. The abstract type is what callers hold;
 * the subclass constructor fills in the three fields.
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

public abstract class NearbyTravelLayoutItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass supplies the views in this parameter order, icon first, root second and city text
   * third, and a mismatch would leave a field holding the wrong view.
   */
  protected NearbyTravelLayoutItemSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocation, LinearLayout llRootView, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivLocation;
    this.rootLayout = llRootView;
    this.cityView = tvCity;
  }

  @NonNull
  public static NearbyTravelLayoutItemSearchHistoryBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attaching, so container layout params are not applied.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyTravelLayoutItemSearchHistoryBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the container as root so layout params are taken from it; attachToRoot false leaves
    // adding the view to the caller.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutItemSearchHistoryBinding inflateViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutItemSearchHistoryBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_item_search_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NearbyTravelLayoutItemSearchHistoryBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelLayoutItemSearchHistoryBinding>inflateInternal(inflater, R.layout.nearby_travel_layout_item_search_history, root, attachToRoot, component);
  }

  public static NearbyTravelLayoutItemSearchHistoryBinding bindView(@NonNull View view) {
    // Expects the root view of the search history item layout, since bind is told that layout
    // resource.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelLayoutItemSearchHistoryBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (NearbyTravelLayoutItemSearchHistoryBinding)bind(component, view, R.layout.nearby_travel_layout_item_search_history);
  }
}
