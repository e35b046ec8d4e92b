/*
 * Declares typed references to the views of the TB save money layout: an app bar, a banner, two
 * containers, three RecyclerViews, a refresh layout, a tab bar and a content view. The class also
 * provides static inflate and bind entry points for R.layout.activity_t_b_save_money. The
 * overloads without a component argument forward to deprecated twins using
 * DataBindingUtil.getDefaultComponent(), and those twins call ViewDataBinding.inflateInternal or
 * bind and cast the result. The view fields are final and set once in the constructor. viewModel
 * is read by getViewModel and written through the abstract setViewModel.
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
import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.product.tb.TBSaveMoneyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityTBSaveMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AdvancedTabLayout tabLayout;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View contentView;

  /**
   * Null until setViewModel runs in a subclass.
   */
  @Bindable
  protected TBSaveMoneyViewModel viewModel;

  /**
   * A subclass must pass views in exactly this parameter order. Three of them are RecyclerView, so
   * swapping recyclerView, gridRecyclerView and listRecyclerView would still compile but wire the
   * wrong lists.
   */
  protected ActivityTBSaveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, FrameLayout frameContainer, LinearLayout linearContainer,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView gridRecyclerView,
      RecyclerView listRecyclerView, AdvancedTabLayout tabLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.gridRecyclerView = gridRecyclerView;
    this.listRecyclerView = listRecyclerView;
    this.tabLayout = tabLayout;
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable TBSaveMoneyViewModel viewModel);

  @Nullable
  public TBSaveMoneyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTBSaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTBSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root to a hierarchy.
    return (ActivityTBSaveMoneyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_t_b_save_money, null, false, component);
  }

  @NonNull
  public static ActivityTBSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTBSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent as it is inflated.
    return (ActivityTBSaveMoneyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_t_b_save_money, parent, attachToParent, component);
  }

  public static ActivityTBSaveMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTBSaveMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating again.
    return (ActivityTBSaveMoneyBinding)bind(component, view, R.layout.activity_t_b_save_money);
  }
}
