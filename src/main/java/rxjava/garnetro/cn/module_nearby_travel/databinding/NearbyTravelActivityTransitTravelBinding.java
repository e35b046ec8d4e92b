/*
 * Declares the binding for the transit-travel layout. It holds a title bar as its own included
 * BaseLayoutAppTitlebarBinding, a ViewPager, and a bindable NearbyViewModel. Static inflate and
 * bind factories all resolve R.layout.nearby_travel_activity_transit_travel, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Subclasses supply both children
 * through the constructor and implement setViewModel.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

public abstract class NearbyTravelActivityTransitTravelBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the title bar's views are reached through it, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until set; getViewModel returns the stored value unchanged.
   */
  @Bindable
  protected NearbyViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * both children are fixed after construction.
   */
  protected NearbyTravelActivityTransitTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutAppTitlebarBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);

  @Nullable
  public NearbyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static NearbyTravelActivityTransitTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static NearbyTravelActivityTransitTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyTravelActivityTransitTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, which also creates the included title bar
    // binding.
    return ViewDataBinding.<NearbyTravelActivityTransitTravelBinding>inflateInternal(inflater, R.layout.nearby_travel_activity_transit_travel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NearbyTravelActivityTransitTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyTravelActivityTransitTravelBinding>inflateInternal(inflater, R.layout.nearby_travel_activity_transit_travel, null, false, component);
  }

  /**
   * Binds an already inflated transit-travel layout using the default component.
   */
  public static NearbyTravelActivityTransitTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyTravelActivityTransitTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the transit-travel layout.
    return (NearbyTravelActivityTransitTravelBinding)bind(component, view, R.layout.nearby_travel_activity_transit_travel);
  }
}
