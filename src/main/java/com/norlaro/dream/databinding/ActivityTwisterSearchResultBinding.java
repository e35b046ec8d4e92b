/*
 * Holds typed references to the views of the activity_twister_search_result layout and the bound
 * search-result view model, and offers static factories that create an instance either by
 * inflating that layout or by binding a view that is already inflated. Every factory ends in the
 * ViewDataBinding base and passes this layout's resource id, so the base can build the concrete
 * subclass. The view-model setter is abstract so that subclass can mark its bindings dirty and
 * schedule a rebind whenever the model changes.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.TwisterSearchResultViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTwisterSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llNoNetworkRefresh;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final View topDiv;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected TwisterSearchResultViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the layout's binding array;
   * _localFieldCount is the number of observable slots the base reserves for change tracking, and
   * the subclass indexes them from zero.
   */
  protected ActivityTwisterSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionCancel, AppCompatEditText etSearch, ImageView ivClear,
      ConstraintLayout layoutTop, LinearLayout llNoNetwork, LinearLayout llNoNetworkRefresh,
      LinearLayout llNodata, LinearLayout llSearch, ImageView moreMenu, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CoordinatorLayout scroll, TextView title,
      ImageView topBack, View topDiv, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutTop = layoutTop;
    this.llNoNetwork = llNoNetwork;
    this.llNoNetworkRefresh = llNoNetworkRefresh;
    this.llNodata = llNodata;
    this.llSearch = llSearch;
    this.moreMenu = moreMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.title = title;
    this.topBack = topBack;
    this.topDiv = topDiv;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityTwisterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching, so the
    // caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwisterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwisterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root yields detached views.
    return ViewDataBinding.<ActivityTwisterSearchResultBinding>inflateInternal(inflater, R.layout.activity_twister_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTwisterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTwisterSearchResultBinding>inflateInternal(inflater, R.layout.activity_twister_search_result, null, false, component);
  }

  public static ActivityTwisterSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwisterSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the base picks the
    // subclass by the given layout id.
    return (ActivityTwisterSearchResultBinding)bind(component, view, R.layout.activity_twister_search_result);
  }

  /**
   * The subclass stores the model, flags every model-derived binding as dirty and requests a
   * rebind; null is accepted, and the views then receive null commands, adapter and text.
   */
  public abstract void setViewModel(@Nullable TwisterSearchResultViewModel viewModel);

  @Nullable
  public TwisterSearchResultViewModel getViewModel() {
    return mViewModel;
  }
}
