/*
 * Data binding base for one layout, with static factories that either bind a view that is already
 * inflated or inflate the layout fresh, optionally under a parent. The overloads without a
 * component parameter forward to the component variants, passing DataBindingUtil's default
 * component. Subclasses supply the container view through the protected constructor.
 */
package cn.garnetro.thirdlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the ad_feed_item layout, exposing its single FrameLayout as layoutContainer; every
 * factory here inflates or binds that layout only.
 */
public abstract class AdFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The container view is resolved by the subclass from the view hierarchy and passed in here.
   * _localFieldCount passes straight through to ViewDataBinding, which sizes its observable field
   * tracking from it.
   */
  protected AdFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  /**
   * Despite its name this inflates nothing: it binds an existing view tree, using the default
   * component, through ViewDataBinding.bind.
   */
  public static AdFeedItemBinding inflateViewBinding(@NonNull View view) {
    return inflateViewBindingWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedItemBinding inflateViewBindingWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AdFeedItemBinding)bind(component, view, cn.garnetro.thirdlib.R.layout.ad_feed_item);
  }

  @NonNull
  public static AdFeedItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup only
   * supplies layout params.
   */
  @NonNull
  public static AdFeedItemBinding inflateBindingAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateBindingAttachedWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedItemBinding inflateBindingAttachedWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (AdFeedItemBinding)inflateInternal(layoutInflater, cn.garnetro.thirdlib.R.layout.ad_feed_item, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdFeedItemBinding inflateBindingWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root with no layout params from any parent.
    return (AdFeedItemBinding)inflateInternal(layoutInflater, cn.garnetro.thirdlib.R.layout.ad_feed_item, null, false, component);
  }
}
