/*
 * Declares the binding for the overwork_fragment_month layout: it exposes ten of its views as
 * public final fields and offers static inflate and bind factories that go through ViewDataBinding
 * with that layout id. A subclass supplies the views to the constructor, which stores them by
 * argument position.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.overwork.R;

public abstract class OverworkFragmentMonthBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout currencySalaryText;

  @NonNull
  public final RecyclerView monthOvertimeLayout;

  @NonNull
  public final RelativeLayout monthSalaryLayout;

  @NonNull
  public final AppCompatTextView monthStatsText;

  @NonNull
  public final AppCompatTextView overtimeDayText;

  @NonNull
  public final AppCompatTextView overtimeHourText;

  @NonNull
  public final AppCompatTextView overtimeSalaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView basicSalaryText;

  @NonNull
  public final View dividerView;

  /**
   * Which field a view lands in is fixed by its position, not by the parameter name. The eighth
   * view, tvOvertimeDay, fills basicSalaryText, and the ninth, tvOvertimeHour, fills
   * overtimeSalaryText. Callers must therefore keep this argument order.
   */
  protected OverworkFragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMonthOvertime, RecyclerView recyclerView, RelativeLayout rlMonthGongZi,
      AppCompatTextView tvJiBenGongZi, AppCompatTextView tvJiaBanGongZi, AppCompatTextView tvMoney,
      AppCompatTextView tvMonthShouRu, AppCompatTextView tvOvertimeDay, AppCompatTextView tvOvertimeHour,
      View vie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencySalaryText = llMonthOvertime;
    this.monthOvertimeLayout = recyclerView;
    this.monthSalaryLayout = rlMonthGongZi;
    this.monthStatsText = tvJiBenGongZi;
    this.overtimeDayText = tvJiaBanGongZi;
    this.overtimeHourText = tvMoney;
    this.titleText = tvMonthShouRu;
    this.basicSalaryText = tvOvertimeDay;
    this.overtimeSalaryText = tvOvertimeHour;
    this.dividerView = vie;
  }

  @NonNull
  public static OverworkFragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so inflation follows whatever component the
    // app has set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkFragmentMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverworkFragmentMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.overwork_fragment_month and returns its binding. When attachToRoot is
    // false, the view is not added to root.
    return ViewDataBinding.<OverworkFragmentMonthBinding>inflateInternal(inflater, R.layout.overwork_fragment_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OverworkFragmentMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<OverworkFragmentMonthBinding>inflateInternal(inflater, R.layout.overwork_fragment_month, null, false, component);
  }

  public static OverworkFragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkFragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout. The cast holds only if the
    // view really came from overwork_fragment_month.
    return (OverworkFragmentMonthBinding)bind(component, view, R.layout.overwork_fragment_month);
  }
}
