package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.R;

/**
 * Binding for overwork_adapter_calendar: the calendar page's panel of the selected day's overtime
 * (multiple, hourly wage, money, duration) with its edit button.
 */
public abstract class OverworkAdapterCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView tvMultiple;

  @NonNull
  public final AppCompatTextView tvHourlyWage;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvDuration;

  protected OverworkAdapterCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEdit, AppCompatTextView tvBei, AppCompatTextView tvHourMoney,
      AppCompatTextView tvMoney, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = tvEdit;
    this.tvMultiple = tvBei;
    this.tvHourlyWage = tvHourMoney;
    this.tvMoney = tvMoney;
    this.tvDuration = tvTime;
  }

  @NonNull
  public static OverworkAdapterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OverworkAdapterCalendarBinding>inflateInternal(inflater, R.layout.overwork_adapter_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OverworkAdapterCalendarBinding bind(@NonNull View view) {
    return (OverworkAdapterCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.overwork_adapter_calendar);
  }
}
