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
 * Typed views of matter_fragment_today: title bar, calendar and the today and coming lists.
 */
public abstract class MatterFragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final com.necer.calendar.Miui10Calendar calendar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToday;

  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected com.norlaro.module.mattermanage.view.fragment.MatterTodayViewModel mViewModel;

  protected MatterFragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.necer.calendar.Miui10Calendar calendar,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.recyclerview.widget.RecyclerView rvToday,
      cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.rvList = rvList;
    this.rvToday = rvToday;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module.mattermanage.view.fragment.MatterTodayViewModel viewModel);

  @Nullable
  public com.norlaro.module.mattermanage.view.fragment.MatterTodayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatterFragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterFragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MatterFragmentTodayBinding)inflateInternal(inflater, R.layout.matter_fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static MatterFragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterFragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MatterFragmentTodayBinding)inflateInternal(inflater, R.layout.matter_fragment_today, null, false, component);
  }

  public static MatterFragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatterFragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatterFragmentTodayBinding)bind(component, view, R.layout.matter_fragment_today);
  }
}
