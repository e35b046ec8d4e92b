/*
 * Declares typed, final references to the views of the activity_xi_ma_la_ya_home layout, plus the
 * static entry points that create them. The inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. Those
 * hand the view tree to the concrete subclass, whose constructor passes each located view into the
 * protected constructor here. Callers then reach widgets through the public fields instead of
 * looking them up by id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the concrete subclass can fill the fields from its array of located views;
 * every field is final and assigned exactly once, in the constructor.
 */
public abstract class ActivityXiMaLaYaHomeBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null because the layout is expected to contain a view for it; the
   * constructor stores whatever it receives without checking.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final CoordinatorLayout customScrollView;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final AppCompatImageView listenImageView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView boutiqueRecyclerView;

  @NonNull
  public final RecyclerView guessRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView homeContentTypeRecyclerView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView searchTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the component, the root view and the count of observed local fields for the superclass,
   * then one argument per view. The argument order must match the order in which the subclass
   * passes its array entries. The three image views share one type, as do the three recycler
   * views, so a swap would compile but wire the wrong widget.
   */
  protected ActivityXiMaLaYaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, CoordinatorLayout customScrollView,
      AppCompatImageView playImageView, AppCompatImageView categoryImageView,
      AppCompatImageView listenImageView, LinearLayout searchLayout,
      RecyclerView boutiqueRecyclerView, RecyclerView guessRecyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView homeContentTypeRecyclerView,
      SlidingTabLayout slidingTabLayout, AppCompatTextView searchTextView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.customScrollView = customScrollView;
    this.playImageView = playImageView;
    this.categoryImageView = categoryImageView;
    this.listenImageView = listenImageView;
    this.searchLayout = searchLayout;
    this.boutiqueRecyclerView = boutiqueRecyclerView;
    this.guessRecyclerView = guessRecyclerView;
    this.refreshLayout = refreshLayout;
    this.homeContentTypeRecyclerView = homeContentTypeRecyclerView;
    this.slidingTabLayout = slidingTabLayout;
    this.searchTextView = searchTextView;
    this.viewPager = viewPager;
  }

  /**
   * Convenience form: inflates with no parent and without attaching, using the process-wide
   * default component.
   */
  @NonNull
  public static ActivityXiMaLaYaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityXiMaLaYaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the returned root is detached, and its layout attributes are not resolved
    // against any container.
    return ViewDataBinding.<ActivityXiMaLaYaHomeBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityXiMaLaYaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component; parent, when given, supplies
    // the layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityXiMaLaYaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityXiMaLaYaHomeBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one; view is expected to be the
   * root of activity_xi_ma_la_ya_home.
   */
  public static ActivityXiMaLaYaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityXiMaLaYaHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout id being an instance of this class.
    return (ActivityXiMaLaYaHomeBinding)bind(bindingComponent, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home);
  }
}
