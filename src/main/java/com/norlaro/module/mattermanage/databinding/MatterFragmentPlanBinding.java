package com.norlaro.module.mattermanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.mattermanage.R;

/**
 * Typed views of matter_fragment_plan: the tab strip and its pager.
 */
public abstract class MatterFragmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.norlaro.module.mattermanage.view.fragment.MatterPlanViewModel mViewModel;

  protected MatterFragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module.mattermanage.view.fragment.MatterPlanViewModel viewModel);

  @Nullable
  public com.norlaro.module.mattermanage.view.fragment.MatterPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatterFragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterFragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MatterFragmentPlanBinding)inflateInternal(inflater, R.layout.matter_fragment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static MatterFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterFragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MatterFragmentPlanBinding)inflateInternal(inflater, R.layout.matter_fragment_plan, null, false, component);
  }

  public static MatterFragmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatterFragmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatterFragmentPlanBinding)bind(component, view, R.layout.matter_fragment_plan);
  }
}
