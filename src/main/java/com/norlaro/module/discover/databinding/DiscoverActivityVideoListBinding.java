/*
 * Exposes the RecyclerView, the SmartRefreshLayout and the included title-bar binding of
 * discover_activity_video_list, plus static methods that inflate the layout or attach to an
 * existing tree. titleBar is a binding object, not a view, so its views are reached through its
 * own fields. Each inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.discover_activity_video_list, and each bind path ends in ViewDataBinding.bind with the
 * same id.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DiscoverActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The concrete subclass forwards invalidation, pending checks, execution and the lifecycle owner
   * to this included binding, so callers need not drive it separately.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * The subclass passes 1 as _localFieldCount so that titleBar can be observed as a local field.
   */
  protected DiscoverActivityVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DiscoverActivityVideoListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverActivityVideoListBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then only affects layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityVideoListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DiscoverActivityVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityVideoListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DiscoverActivityVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_video_list, null, false, component);
  }

  public static DiscoverActivityVideoListBinding bindView(@NonNull View view) {
    // The view must be the root of a tree inflated from discover_activity_video_list.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityVideoListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DiscoverActivityVideoListBinding)ViewDataBinding.bind(component, view, R.layout.discover_activity_video_list);
  }
}
