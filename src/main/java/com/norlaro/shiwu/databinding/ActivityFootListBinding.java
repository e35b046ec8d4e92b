/*
 * Abstract binding for the activity_foot_list layout. It exposes the sliding tab strip, the
 * included title bar binding and the view pager as final fields, and holds a bindable
 * FootporintViewModel. Its static inflate and bind factories pass DataBindingUtil's default
 * component, or a given one, to the base class and cast the result to this type.
 */
package com.norlaro.shiwu.databinding;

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
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;

public abstract class ActivityFootListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FootporintViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * come from the subclass's bindings array.
   */
  protected ActivityFootListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, BaseLayoutAppTitlebarBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether setting the model stores it, marks dirty bits or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FootporintViewModel viewModel);

  @Nullable
  public FootporintViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFootListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_foot_list into root, attaching it only when attachToRoot is true.
    return (ActivityFootListBinding)inflateInternal(inflater, R.layout.activity_foot_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFootListBinding)inflateInternal(inflater, R.layout.activity_foot_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_foot_list rather than inflating a new
   * one.
   */
  public static ActivityFootListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFootListBinding)bind(component, view, R.layout.activity_foot_list);
  }
}
