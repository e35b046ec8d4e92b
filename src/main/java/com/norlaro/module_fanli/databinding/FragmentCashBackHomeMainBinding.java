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

public abstract class FragmentCashBackHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView searchText;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView channelList;

  @NonNull
  public final com.zalrevio.library.tab.AdvancedTabLayout tabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  @Bindable
  protected com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel viewModel;

  protected FragmentCashBackHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView searchText,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.youth.banner.Banner banner,
      androidx.recyclerview.widget.RecyclerView channelList,
      com.zalrevio.library.tab.AdvancedTabLayout tabLayout,
      androidx.recyclerview.widget.RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.channelList = channelList;
    this.tabLayout = tabLayout;
    this.productList = productList;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCashBackHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBackHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBackHomeMainBinding>inflateInternal(inflater, R.layout.fragment_cash_back_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashBackHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBackHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBackHomeMainBinding>inflateInternal(inflater, R.layout.fragment_cash_back_home_main, null, false, component);
  }

  public static FragmentCashBackHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBackHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashBackHomeMainBinding)bind(component, view, R.layout.fragment_cash_back_home_main);
  }
}
