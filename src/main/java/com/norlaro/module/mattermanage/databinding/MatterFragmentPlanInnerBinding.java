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
 * Typed views of matter_fragment_plan_inner: a pull-to-refresh list of one kind of to-dos.
 */
public abstract class MatterFragmentPlanInnerBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.norlaro.module.mattermanage.view.fragment.MatterPlanInnerViewModel mViewModel;

  protected MatterFragmentPlanInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module.mattermanage.view.fragment.MatterPlanInnerViewModel viewModel);

  @Nullable
  public com.norlaro.module.mattermanage.view.fragment.MatterPlanInnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatterFragmentPlanInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterFragmentPlanInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MatterFragmentPlanInnerBinding)inflateInternal(inflater, R.layout.matter_fragment_plan_inner, root, attachToRoot, component);
  }

  @NonNull
  public static MatterFragmentPlanInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterFragmentPlanInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MatterFragmentPlanInnerBinding)inflateInternal(inflater, R.layout.matter_fragment_plan_inner, null, false, component);
  }

  public static MatterFragmentPlanInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatterFragmentPlanInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatterFragmentPlanInnerBinding)bind(component, view, R.layout.matter_fragment_plan_inner);
  }
}
