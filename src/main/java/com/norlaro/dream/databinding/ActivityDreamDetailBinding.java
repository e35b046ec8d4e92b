/*
 * Holds typed references to the dream detail layout's views and the view model bound to them, and
 * offers static ways to build the binding. Every inflate overload leads to inflateInternal with
 * the activity_dream_detail layout. Every bind overload leads to ViewDataBinding.bind with that
 * same layout. Both pass the default binding component when none is given. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel, which stores
 * the model in viewModel and schedules the views to refresh.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.DreamDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDreamDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scrollLayout;

  @NonNull
  public final TextView topAnalysisResult;

  /**
   * Written only through the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns it as stored.
   */
  @Bindable
  protected DreamDetailViewModel viewModel;

  /**
   * The subclass passes the views it located in the inflated tree: llNodata is stored as
   * noDataLayout and scroll as scrollLayout. _localFieldCount tells the base class how many
   * observable sources it tracks.
   */
  protected ActivityDreamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutBaseTopBarBinding layoutTop, LinearLayout llNodata,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CoordinatorLayout scroll,
      TextView topAnalysisResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutTop = layoutTop;
    this.noDataLayout = llNodata;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scroll;
    this.topAnalysisResult = topAnalysisResult;
  }

  public abstract void setViewModel(@Nullable DreamDetailViewModel viewModel);

  @Nullable
  public DreamDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamDetailBinding>inflateInternal(inflater, R.layout.activity_dream_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityDreamDetailBinding>inflateInternal(inflater, R.layout.activity_dream_detail, null, false, component);
  }

  public static ActivityDreamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view is the root of an activity_dream_detail layout; the layout
    // id is handed to the base class so the view is bound as that layout.
    return (ActivityDreamDetailBinding)bind(component, view, R.layout.activity_dream_detail);
  }
}
