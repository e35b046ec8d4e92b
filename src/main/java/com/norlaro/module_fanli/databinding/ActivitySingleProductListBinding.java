/*
 * Declares typed references to the views of the single product list layout, plus the static entry
 * points that inflate or bind that layout. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_single_product_list and casts the
 * result to this type. The view fields are final and set once by the constructor from views a
 * subclass locates. viewModel is written by the abstract setViewModel and read back by
 * getViewModel.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevio.library.tab.AdvancedTabLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.product.list.SingleProductListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySingleProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AdvancedTabLayout tabLayout;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected SingleProductListViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners on. The
   * five views arrive already found and cast by the subclass.
   */
  protected ActivitySingleProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, LinearLayout linearContainer,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AdvancedTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views immediately.
   */
  public abstract void setViewModel(@Nullable SingleProductListViewModel viewModel);

  @Nullable
  public SingleProductListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySingleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy itself.
    return (ActivitySingleProductListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_single_product_list, null, false, component);
  }

  @NonNull
  public static ActivitySingleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation; parent also
    // supplies layout params either way.
    return (ActivitySingleProductListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_single_product_list, parent, attachToParent, component);
  }

  public static ActivitySingleProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (ActivitySingleProductListBinding)bind(component, view, R.layout.activity_single_product_list);
  }
}
