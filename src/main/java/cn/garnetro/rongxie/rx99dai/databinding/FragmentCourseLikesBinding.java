/*
 * Exposes the views of the fragment_course_likes layout as final fields: a SmartRefreshLayout, a
 * RecyclerView and the included progress-wheel layout, which is held as its own binding. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseLikesBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding rather than a bare view, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The count tells the base class how many observable local fields to track;
   * FragmentCourseLikesBindingImpl passes 1, the slot it uses for the included binding.
   */
  protected FragmentCourseLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressWheelBinding progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentCourseLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseLikesBinding>inflateInternal(inflater, R.layout.fragment_course_likes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseLikesBinding>inflateInternal(inflater, R.layout.fragment_course_likes, null, false, component);
  }

  public static FragmentCourseLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_course_likes hierarchy, because the lookup is keyed by
   * that layout id before the cast.
   */
  @Deprecated
  public static FragmentCourseLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseLikesBinding)bind(component, view, R.layout.fragment_course_likes);
  }
}
