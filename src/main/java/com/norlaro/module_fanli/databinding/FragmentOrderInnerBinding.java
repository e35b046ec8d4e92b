package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;

public abstract class FragmentOrderInnerBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.norlaro.module_fanli.mine.order.OrderInnerViewModel viewModel;

  protected FragmentOrderInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.mine.order.OrderInnerViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.mine.order.OrderInnerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentOrderInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInnerBinding>inflateInternal(inflater, R.layout.fragment_order_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInnerBinding>inflateInternal(inflater, R.layout.fragment_order_inner, null, false, component);
  }

  public static FragmentOrderInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderInnerBinding)bind(component, view, R.layout.fragment_order_inner);
  }
}
