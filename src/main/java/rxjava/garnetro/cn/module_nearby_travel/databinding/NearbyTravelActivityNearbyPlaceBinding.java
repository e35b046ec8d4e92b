/*
 * Declares the binding for the nearby-place screen layout. It holds final references to eleven
 * views of R.layout.nearby_travel_activity_nearby_place and a bindable NearbyViewModel. Static
 * inflate and bind factories all resolve that layout resource, so callers get the concrete
 * subclass chosen for it. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the constructor and
 * implement setViewModel, while getViewModel returns the stored field as is.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

public abstract class NearbyTravelActivityNearbyPlaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout clearButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resultText;

  /**
   * Null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected NearbyViewModel viewModel;

  /**
   * The views are assigned once and cannot be replaced; _localFieldCount tells the base class how
   * many observable local fields the subclass watches.
   */
  protected NearbyTravelActivityNearbyPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, FrameLayout frameLayout, ImageView backButton,
      ImageView clearIcon, LinearLayout clearButton, LinearLayout searchBar,
      LinearLayout searchButton, MapView mapView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.frameLayout = frameLayout;
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.clearButton = clearButton;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultText = resultText;
  }

  /**
   * Whether a new value reaches the views, or triggers a rebind, is left to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);

  @Nullable
  public NearbyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the screen layout; with attachToRoot false, root only supplies layout parameters, as
   * with LayoutInflater.
   */
  @NonNull
  public static NearbyTravelActivityNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static NearbyTravelActivityNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyTravelActivityNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is created and returned.
    return ViewDataBinding.<NearbyTravelActivityNearbyPlaceBinding>inflateInternal(inflater, R.layout.nearby_travel_activity_nearby_place, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NearbyTravelActivityNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelActivityNearbyPlaceBinding>inflateInternal(inflater, R.layout.nearby_travel_activity_nearby_place, null, false, component);
  }

  /**
   * For a view hierarchy that is already inflated from this layout, uses the default component.
   */
  public static NearbyTravelActivityNearbyPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelActivityNearbyPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view being the root of the nearby-place layout so that the lookup yields this
    // binding type for the cast.
    return (NearbyTravelActivityNearbyPlaceBinding)bind(component, view, R.layout.nearby_travel_activity_nearby_place);
  }
}
