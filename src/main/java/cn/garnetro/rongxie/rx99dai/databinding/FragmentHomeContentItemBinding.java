/*
 * Exposes the views of the fragment_home_content_item layout as final fields: an AppCompatTextView
 * named ivZhiding, a SmartRefreshLayout, a RecyclerView and the included progress-wheel layout,
 * held as its own binding. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeContentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivZhiding;

  /**
   * This is the included layout's binding, not a view; that layout's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter rvContent is stored in field recyclerView; the Impl passes the view whose id is
   * rvContent.
   */
  protected FragmentHomeContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ivZhiding, LayoutProgressWheelBinding progressBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZhiding = ivZhiding;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rvContent;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentHomeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflater adds the new hierarchy to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentItemBinding>inflateInternal(inflater, R.layout.fragment_home_content_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentItemBinding>inflateInternal(inflater, R.layout.fragment_home_content_item, null, false, component);
  }

  public static FragmentHomeContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_home_content_item hierarchy, because the lookup is
   * keyed by that layout id before the cast.
   */
  @Deprecated
  public static FragmentHomeContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeContentItemBinding)bind(component, view, R.layout.fragment_home_content_item);
  }
}
