/*
 * Declares the binding for the POI search layout: eight final view references, a bindable
 * SearchPoiViewModel, and static inflate and bind factories that all resolve
 * R.layout.nearby_travel_activity_search_poi. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the views through the constructor and
 * decide in setViewModel how a new view model reaches the views. getViewModel returns the stored
 * field, which is null before any set.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel;

public abstract class NearbyTravelActivitySearchPoiBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout ssLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The concrete binding reads historyAdapter from this during a bind pass; it may be null.
   */
  @Bindable
  protected SearchPoiViewModel viewModel;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches; the view
   * references are fixed after construction.
   */
  protected NearbyTravelActivitySearchPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView backButton, ImageView closeButton,
      LinearLayout closeLayout, LinearLayout searchLayout, LinearLayout ssLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.closeLayout = closeLayout;
    this.searchLayout = searchLayout;
    this.ssLayout = ssLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides whether storing a new value also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchPoiViewModel viewModel);

  @Nullable
  public SearchPoiViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated search layout.
   */
  @NonNull
  public static NearbyTravelActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static NearbyTravelActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyTravelActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that is returned.
    return ViewDataBinding.<NearbyTravelActivitySearchPoiBinding>inflateInternal(inflater, R.layout.nearby_travel_activity_search_poi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NearbyTravelActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelActivitySearchPoiBinding>inflateInternal(inflater, R.layout.nearby_travel_activity_search_poi, null, false, component);
  }

  /**
   * Binds an already inflated search layout using the default component.
   */
  public static NearbyTravelActivitySearchPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelActivitySearchPoiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the search layout.
    return (NearbyTravelActivitySearchPoiBinding)bind(component, view, R.layout.nearby_travel_activity_search_poi);
  }
}
