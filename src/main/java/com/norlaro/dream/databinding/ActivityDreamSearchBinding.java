/*
 * Holds typed references to the dream search screen's views and the DreamSearchViewModel bound to
 * them. Those views include the search input and button, a flow layout, the result list with its
 * refresh layout, and an included top bar. The inflate overloads lead to inflateInternal and the
 * bind overloads to ViewDataBinding.bind, both with the activity_dream_search layout. Both use the
 * default binding component when none is given. A subclass supplies the views through the
 * protected constructor and implements setViewModel to store the model and schedule a refresh.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.DreamSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDreamSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout searchButton;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final FlowLayout hotFlowLayout;

  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scrollLayout;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DreamSearchViewModel viewModel;

  /**
   * Parameter names map to fields: dreamSearchBtn to searchButton, etSearch to searchEdit,
   * flowLayoutHot to hotFlowLayout, llNodata, llSearch and llSearchType to the three LinearLayout
   * fields, and scroll to scrollLayout.
   */
  protected ActivityDreamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout dreamSearchBtn, AppCompatEditText etSearch,
      FlowLayout flowLayoutHot, LayoutBaseTopBarBinding layoutTop, LinearLayout llNodata,
      LinearLayout llSearch, LinearLayout llSearchType, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CoordinatorLayout scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.searchButton = dreamSearchBtn;
    this.searchEdit = etSearch;
    this.hotFlowLayout = flowLayoutHot;
    this.layoutTop = layoutTop;
    this.noDataLayout = llNodata;
    this.searchLayout = llSearch;
    this.searchTypeLayout = llSearchType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scroll;
  }

  public abstract void setViewModel(@Nullable DreamSearchViewModel viewModel);

  @Nullable
  public DreamSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamSearchBinding>inflateInternal(inflater, R.layout.activity_dream_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityDreamSearchBinding>inflateInternal(inflater, R.layout.activity_dream_search, null, false, component);
  }

  public static ActivityDreamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view is the root of an activity_dream_search layout; the layout
    // id tells the base class which layout to bind.
    return (ActivityDreamSearchBinding)bind(component, view, R.layout.activity_dream_search);
  }
}
