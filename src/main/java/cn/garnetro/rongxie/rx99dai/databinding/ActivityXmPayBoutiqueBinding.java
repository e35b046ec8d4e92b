/*
 * Holds typed references to the views of the activity_xm_pay_boutique layout, including a nested
 * TitlebarBackBinding for an included title bar. It also provides the static inflate and bind
 * entry points. Calls without a component delegate to variants that pass DataBindingUtil's default
 * component to the library, which returns the concrete subclass for this layout id.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityXmPayBoutiqueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A child binding rather than a view: its own fields reach the views inside the included
   * titlebar_back layout, and its getRoot() returns that layout's root.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Several parameter names differ from their fields: convenientBanner fills banner, recyclerView
   * fills rvAlbums, recyclerViewTag fills rvTags and slidingTabLayout fills tabLayout. A subclass
   * must pass the views in this positional order.
   */
  protected ActivityXmPayBoutiqueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConvenientBanner convenientBanner,
      RecyclerView recyclerView, RecyclerView recyclerViewTag,
      SmartRefreshLayout refreshLayout, SlidingTabLayout slidingTabLayout,
      TitlebarBackBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.banner = convenientBanner;
    this.rvAlbums = recyclerView;
    this.rvTags = recyclerViewTag;
    this.refreshLayout = refreshLayout;
    this.tabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityXmPayBoutiqueBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXmPayBoutiqueBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmPayBoutiqueBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the XML, and the library builds the binding, including the one for the
    // included title bar.
    return ViewDataBinding.<ActivityXmPayBoutiqueBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXmPayBoutiqueBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null root and no attachment.
    return ViewDataBinding.<ActivityXmPayBoutiqueBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique, null, false, component);
  }

  public static ActivityXmPayBoutiqueBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from activity_xm_pay_boutique without inflating it again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmPayBoutiqueBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout id.
    return (ActivityXmPayBoutiqueBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique);
  }
}
