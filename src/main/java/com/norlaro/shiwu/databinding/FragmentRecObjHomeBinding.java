/*
 * Abstract binding for fragment_rec_obj_home. It holds the sliding tab strip, the view pager and
 * titleBar, which is a binding for an included title bar layout rather than a plain view. A
 * bindable HomeFragmentViewModel is kept in mViewModel, and subclasses implement its setter.
 * Instances come from the inflateView overloads, which inflate the layout, or from bindView, which
 * binds an existing view. The overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class FragmentRecObjHomeBinding extends ViewDataBinding {

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected com.norlaro.shiwu.viewmodel.HomeFragmentViewModel mViewModel;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * titleBar is a nested binding, so the subclass forwards invalidation, pending checks, execution
   * and the lifecycle owner to it.
   */
  protected FragmentRecObjHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, BaseLayoutAppTitlebarBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must assign mViewModel for getViewModel to return the value.
   */
  public abstract void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.HomeFragmentViewModel viewModel);

  @Nullable
  public com.norlaro.shiwu.viewmodel.HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecObjHomeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecObjHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Created with no parent and left unattached.
    return ViewDataBinding.<FragmentRecObjHomeBinding>inflateInternal(inflater, R.layout.fragment_rec_obj_home, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentRecObjHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true the view is also added to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecObjHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentRecObjHomeBinding>inflateInternal(inflater, R.layout.fragment_rec_obj_home, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects view to be the root of an inflated fragment_rec_obj_home layout.
   */
  public static FragmentRecObjHomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecObjHomeBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The bound result is cast to this type.
    return (FragmentRecObjHomeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_rec_obj_home);
  }
}
