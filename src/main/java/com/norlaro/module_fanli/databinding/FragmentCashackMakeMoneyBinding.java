package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.makemoney.CashackMakeMoneyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCashackMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvTodayAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvInviteAmount;

  @NonNull
  public final LineBridgeWebView webView;

  @Bindable
  protected CashackMakeMoneyViewModel mViewModel;

  protected FragmentCashackMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, NestedScrollView svContent, AppCompatTextView tvTodayAmount,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvInviteAmount, LineBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.svContent = svContent;
    this.tvTodayAmount = tvTodayAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvInviteAmount = tvInviteAmount;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CashackMakeMoneyViewModel viewModel);

  @Nullable
  public CashackMakeMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashackMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashackMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashackMakeMoneyBinding>inflateInternal(inflater, R.layout.fragment_cashack_make_money, root, attachToRoot, component);
  }

  public static FragmentCashackMakeMoneyBinding bind(@NonNull View view) {
    return (FragmentCashackMakeMoneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cashack_make_money);
  }
}
