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

public abstract class ActivityPurseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView balanceText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accumulatedText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView settledText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lastMonthText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView remainingText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView orderCountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView incomeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView settlementText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teamCountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teamIncomeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teamSettlementText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shareCountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shareIncomeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shareSettlementText;

  @NonNull
  public final com.zalrevio.library.tab.AdvancedTabLayout tabLayout;

  @NonNull
  public final com.zalrevio.widget.shape.ShapeTextView withdrawButton;

  @Bindable
  protected com.norlaro.module_fanli.mine.purse.PurseViewModel viewModel;

  protected ActivityPurseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView balanceText,
      androidx.appcompat.widget.AppCompatTextView accumulatedText,
      androidx.appcompat.widget.AppCompatTextView settledText,
      androidx.appcompat.widget.AppCompatTextView lastMonthText,
      androidx.appcompat.widget.AppCompatTextView remainingText,
      androidx.appcompat.widget.AppCompatTextView orderCountText,
      androidx.appcompat.widget.AppCompatTextView incomeText,
      androidx.appcompat.widget.AppCompatTextView settlementText,
      androidx.appcompat.widget.AppCompatTextView teamCountText,
      androidx.appcompat.widget.AppCompatTextView teamIncomeText,
      androidx.appcompat.widget.AppCompatTextView teamSettlementText,
      androidx.appcompat.widget.AppCompatTextView shareCountText,
      androidx.appcompat.widget.AppCompatTextView shareIncomeText,
      androidx.appcompat.widget.AppCompatTextView shareSettlementText,
      com.zalrevio.library.tab.AdvancedTabLayout tabLayout,
      com.zalrevio.widget.shape.ShapeTextView withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.accumulatedText = accumulatedText;
    this.settledText = settledText;
    this.lastMonthText = lastMonthText;
    this.remainingText = remainingText;
    this.orderCountText = orderCountText;
    this.incomeText = incomeText;
    this.settlementText = settlementText;
    this.teamCountText = teamCountText;
    this.teamIncomeText = teamIncomeText;
    this.teamSettlementText = teamSettlementText;
    this.shareCountText = shareCountText;
    this.shareIncomeText = shareIncomeText;
    this.shareSettlementText = shareSettlementText;
    this.tabLayout = tabLayout;
    this.withdrawButton = withdrawButton;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.PurseViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.mine.purse.PurseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurseBinding>inflateInternal(inflater, R.layout.activity_purse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurseBinding>inflateInternal(inflater, R.layout.activity_purse, null, false, component);
  }

  public static ActivityPurseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurseBinding)bind(component, view, R.layout.activity_purse);
  }
}
