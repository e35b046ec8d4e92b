/*
 * Exposes the views of the fragment_home_gai layout as final fields. These include a
 * ConvenientBanner, a TabLayout, two RecyclerViews, a SmartRefreshLayout, a CoordinatorLayout, a
 * NestedScrollView and the included progress-wheel layout, held as its own binding. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id;
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor
 * sets each field once from views the subclass has already located.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeGaiBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView etSousuo;

  @NonNull
  public final RelativeLayout flBanner;

  @NonNull
  public final RelativeLayout flTarget;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llVoiceSearch;

  /**
   * This is the included layout's binding, not a view. Its views are reached through it, and the
   * Impl rebinds it on every pass.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  /**
   * recyclerView and recyclerViewUtil have the same type and are told apart only by their ids,
   * recyclerView and recyclerView_util.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewUtil;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The Impl has no id for this view. It is found by binding tag and is the parent of the included
   * progress-wheel layout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMainTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tab;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWeather;

  /**
   * The int tells the base class how many observable local fields to track;
   * FragmentHomeGaiBindingImpl passes 1, the slot for progressBar. The other arguments follow
   * field order.
   */
  protected FragmentHomeGaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, CoordinatorLayout coordinatorLayout, TextView etSousuo,
      RelativeLayout flBanner, RelativeLayout flTarget, AppCompatImageView ivLocationBlack,
      LinearLayout llBanner, LinearLayout llContent, LinearLayout llSearch, LinearLayout llTemp,
      LinearLayout llVoiceSearch, LayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      RecyclerView recyclerViewUtil, SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      RelativeLayout rlMainTitle, NestedScrollView scrollView, TabLayout tab, View tabLine,
      AppCompatTextView tvLocation, AppCompatTextView tvTarget, AppCompatTextView tvTemp,
      AppCompatTextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.coordinatorLayout = coordinatorLayout;
    this.etSousuo = etSousuo;
    this.flBanner = flBanner;
    this.flTarget = flTarget;
    this.ivLocationBlack = ivLocationBlack;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.llTemp = llTemp;
    this.llVoiceSearch = llVoiceSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewUtil = recyclerViewUtil;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlMainTitle = rlMainTitle;
    this.scrollView = scrollView;
    this.tab = tab;
    this.tabLine = tabLine;
    this.tvLocation = tvLocation;
    this.tvTarget = tvTarget;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static FragmentHomeGaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflater adds the hierarchy to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGaiBinding>inflateInternal(inflater, R.layout.fragment_home_gai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGaiBinding>inflateInternal(inflater, R.layout.fragment_home_gai, null, false, component);
  }

  public static FragmentHomeGaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_home_gai hierarchy, because the lookup is keyed by
   * that layout id before the cast.
   */
  @Deprecated
  public static FragmentHomeGaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeGaiBinding)bind(component, view, R.layout.fragment_home_gai);
  }
}
