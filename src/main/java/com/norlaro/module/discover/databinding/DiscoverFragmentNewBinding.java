/*
 * Declares the typed handles for the discover_fragment_new layout: the included progress wheel, a
 * sliding tab strip, a pager and the bindable DiscoverNewViewModel. Callers inflate or bind
 * through the static factories, which resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The caller then hands a model to setViewModel, whose
 * implementation marks it dirty and schedules the rebind.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.viewmodel.DiscoverNewViewModel;

public abstract class DiscoverFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutProgressWheelBinding progressBar;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DiscoverNewViewModel mViewModel;

  /**
   * The three views arrive in the order they are stored; _localFieldCount is passed on unchanged.
   */
  protected DiscoverFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutProgressWheelBinding progressBar, SlidingTabLayout slidingTabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. null is accepted and
   * leaves the retry button's values at their defaults.
   */
  public abstract void setViewModel(@Nullable DiscoverNewViewModel viewModel);

  @Nullable
  public DiscoverNewViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static DiscoverFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DiscoverFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating discover_fragment_new; with attachToRoot true, the tree is
    // added to root.
    return (DiscoverFragmentNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_fragment_new, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DiscoverFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied and the view is not
    // attached.
    return (DiscoverFragmentNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_fragment_new, null, false, component);
  }

  public static DiscoverFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DiscoverFragmentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from discover_fragment_new instead of inflating a new one.
    return (DiscoverFragmentNewBinding)ViewDataBinding.bind(component, view, R.layout.discover_fragment_new);
  }
}
