/*
 * Exposes the views of activity_product_list as typed fields, including a tab layout, a refresh
 * layout and two RecyclerViews, and holds the screen's ProductListViewModel as its only layout
 * variable. Callers get an instance from inflate or bind. Each resolves
 * R.layout.activity_product_list through ViewDataBinding, and the overloads without a component
 * first look up DataBindingUtil's default one. The concrete subclass fills the view fields and
 * implements setViewModel, so how a new model triggers a rebind is decided there; getViewModel
 * returns whatever was last stored, or null.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevio.library.tab.AdvancedTabLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.product.list.ProductListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AdvancedTabLayout tabLayout;

  /**
   * Stays null until setViewModel is called; the layout reads its data and handlers from this
   * object.
   */
  @Bindable
  protected ProductListViewModel viewModel;

  /**
   * Each view argument is assigned once to a final field, so every field keeps pointing at the
   * same view for the binding's lifetime.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEdit, FrameLayout contentFrame, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatImageView imageThird, LinearLayout layoutContainer,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView listRecyclerView,
      CoordinatorLayout coordinatorLayout, AdvancedTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.contentFrame = contentFrame;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutContainer = layoutContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.listRecyclerView = listRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to the window or a container
   * itself.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false still lets that parent resolve the root's layout
   * params without adding the root to it.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout id; this one also takes an
   * explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_product_list.
   */
  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
