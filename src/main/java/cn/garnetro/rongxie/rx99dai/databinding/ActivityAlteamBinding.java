/*
 * Exposes the views of activity_alteam and creates the binding through static factories. The views
 * are an AppBarLayout, a CoordinatorLayout, four LinearLayouts, a SlidingTabLayout, a ViewPager
 * and the nested titlebar_back binding uiTitle. inflate creates the tree with no parent and never
 * attaches it. inflateAttached takes a parent and an attach choice. bindView wraps a tree that
 * already exists and casts bind's result. Each plain form delegates to its deprecated
 * WithComponent twin with DataBindingUtil's default component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAlteamBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Despite its name, customScrollView is typed as a CoordinatorLayout, and code using it only
   * gets CoordinatorLayout methods.
   */
  @NonNull
  public final CoordinatorLayout customScrollView;

  @NonNull
  public final LinearLayout llLiShi;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llXiaZai;

  @NonNull
  public final LinearLayout llYiGou;

  /**
   * The tab strip and viewPager are independent fields here; nothing in this class links them, so
   * callers must connect the tabs to the pager themselves.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * This is the binding of the included titlebar_back layout rather than a view; its inner views
   * are reached through it.
   */
  @NonNull
  public final TitlebarBackBinding uiTitle;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityAlteamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout customScrollView, LinearLayout llLiShi,
      LinearLayout llLike, LinearLayout llXiaZai, LinearLayout llYiGou,
      SlidingTabLayout slidingTabLayout, TitlebarBackBinding uiTitle, ViewPager viewPager) {
    // All nine fields are final and set once from the constructor's arguments, in declaration
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.customScrollView = customScrollView;
    this.llLiShi = llLiShi;
    this.llLike = llLike;
    this.llXiaZai = llXiaZai;
    this.llYiGou = llYiGou;
    this.slidingTabLayout = slidingTabLayout;
    this.uiTitle = uiTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAlteamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are ignored by LayoutInflater.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlteamBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlteamBinding>inflateInternal(inflater, R.layout.activity_alteam, null, false, component);
  }

  @NonNull
  public static ActivityAlteamBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; if it is false, root only supplies
    // layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlteamBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlteamBinding>inflateInternal(inflater, R.layout.activity_alteam, root, attachToRoot, component);
  }

  public static ActivityAlteamBinding bindView(@NonNull View view) {
    // This inflates nothing: it wraps a view already built from activity_alteam and casts bind's
    // result to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlteamBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlteamBinding) bind(component, view, R.layout.activity_alteam);
  }
}
