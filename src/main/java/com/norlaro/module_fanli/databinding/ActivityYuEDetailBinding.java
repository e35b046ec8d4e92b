/*
 * Declares the typed handle for the balance-detail layout. It exposes the container, list, refresh
 * layout and tab layout as final fields that are set once in the constructor, plus a bindable
 * BalanceDetailViewModel slot that a subclass fills through setViewModel. Every inflate overload
 * ends in inflateInternal with R.layout.activity_yu_e_detail; the overloads without a component
 * pass DataBindingUtil's default one. bind casts the binding looked up for a view that was already
 * inflated from that layout.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevio.library.tab.AdvancedTabLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityYuEDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AdvancedTabLayout tabLayout;

  @Bindable
  protected BalanceDetailViewModel viewModel;

  /**
   * Views are stored in the order the subclass passes them, after the base class records the
   * component, the root and the local field count.
   */
  protected ActivityYuEDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AdvancedTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable BalanceDetailViewModel viewModel);

  @Nullable
  public BalanceDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityYuEDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYuEDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuEDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout params.
    return ViewDataBinding.<ActivityYuEDetailBinding>inflateInternal(inflater, R.layout.activity_yu_e_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYuEDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYuEDetailBinding>inflateInternal(inflater, R.layout.activity_yu_e_detail, null, false, component);
  }

  public static ActivityYuEDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYuEDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_yu_e_detail.
    return (ActivityYuEDetailBinding)bind(component, view, R.layout.activity_yu_e_detail);
  }
}
