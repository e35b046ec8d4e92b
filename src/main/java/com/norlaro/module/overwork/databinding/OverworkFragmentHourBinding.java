/*
 * Declares the typed holder for the overwork_fragment_hour layout under the Android data binding
 * library. It exposes that layout's button, icons, text views, list and empty-state container as
 * public final fields, plus one bindable OverworkHourViewModel. Instances come from the inflate
 * and bind factories, which all resolve to R.layout.overwork_fragment_hour. A concrete subclass
 * supplies setHourViewModel.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.viewmodel.OverworkHourViewModel;

public abstract class OverworkFragmentHourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton recordButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Unlike the other fields, this is a nested binding object rather than a view, so its own views
   * are reached through it.
   */
  @NonNull
  public final BaseLayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView hourList;

  @NonNull
  public final RelativeLayout clockInLayout;

  @NonNull
  public final AppCompatTextView monthHourText;

  @NonNull
  public final AppCompatTextView monthIncomeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView monthEarningsText;

  @Bindable
  protected OverworkHourViewModel mHourViewModel;

  /**
   * Arguments are matched by position and renamed when stored: ivRecord becomes recordIcon,
   * llNoData emptyLayout, recyclerView hourList, rlShangBu clockInLayout, tvTitlebarTitle
   * titleText and tvYueShouRu monthEarningsText. Four parameters share AppCompatTextView and two
   * share AppCompatImageView, so a reordered call compiles but binds the wrong view.
   */
  protected OverworkFragmentHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRecord, AppCompatImageView ivBack, AppCompatImageView ivRecord,
      LinearLayout llNoData, BaseLayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      RelativeLayout rlShangBu, AppCompatTextView tvMonthHour, AppCompatTextView tvMonthIncome,
      AppCompatTextView tvTitlebarTitle, AppCompatTextView tvYueShouRu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = btnRecord;
    this.backIcon = ivBack;
    this.recordIcon = ivRecord;
    this.emptyLayout = llNoData;
    this.progressBar = progressBar;
    this.hourList = recyclerView;
    this.clockInLayout = rlShangBu;
    this.monthHourText = tvMonthHour;
    this.monthIncomeText = tvMonthIncome;
    this.titleText = tvTitlebarTitle;
    this.monthEarningsText = tvYueShouRu;
  }

  /**
   * Implementations must store the model in mHourViewModel, because getHourViewModel returns that
   * field as it is.
   */
  public abstract void setHourViewModel(@Nullable OverworkHourViewModel hourViewModel);

  @Nullable
  public OverworkHourViewModel getHourViewModel() {
    return mHourViewModel;
  }

  @NonNull
  public static OverworkFragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil. The four-argument overload then
    // inflates under root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkFragmentHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverworkFragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot give a detached view, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<OverworkFragmentHourBinding>inflateInternal(inflater, R.layout.overwork_fragment_hour, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OverworkFragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverworkFragmentHourBinding>inflateInternal(inflater, R.layout.overwork_fragment_hour, root, attachToRoot, component);
  }

  public static OverworkFragmentHourBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkFragmentHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from overwork_fragment_hour.
    return (OverworkFragmentHourBinding)bind(component, view, R.layout.overwork_fragment_hour);
  }
}
