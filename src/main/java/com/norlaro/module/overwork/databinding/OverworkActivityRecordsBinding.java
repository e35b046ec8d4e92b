/*
 * Abstract binding for the records layout, overwork_activity_records. It exposes 27 final
 * references: buttons, text inputs, icons, containers, a RecyclerView, the included title-bar
 * binding and many text views. A subclass passes all of them through the long protected
 * constructor, which only copies the arguments into fields. The static inflate and bind factories
 * create or attach an instance for that layout, and the factories without a component argument use
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.overwork.R;

public abstract class OverworkActivityRecordsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btBaoCun;

  @NonNull
  public final AppCompatButton btDel;

  /**
   * The three AppCompatEditText fields from here on are plain input views, and this class neither
   * reads nor parses what is typed into them.
   */
  @NonNull
  public final AppCompatEditText etBeiZhu;

  @NonNull
  public final AppCompatEditText etDayoffHour;

  @NonNull
  public final AppCompatEditText etIncome;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivYou;

  @NonNull
  public final LinearLayout llDayoffHour;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBeiShu;

  /**
   * rlIncome is a LinearLayout, while rlBeiShu, rlSelectTime and rlZonge are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlIncome;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlZonge;

  /**
   * A nested binding for the shared title-bar layout rather than a view; the title-bar views are
   * reached through its own fields.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Filled from the constructor parameter tv, not from a parameter of the same name.
   */
  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvBeiShu;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvKaoQinTime;

  @NonNull
  public final AppCompatTextView tvMei;

  @NonNull
  public final AppCompatTextView tvMeiHourMoney;

  /**
   * Filled from the constructor parameter tvO.
   */
  @NonNull
  public final AppCompatTextView tvOvertimeHint;

  @NonNull
  public final AppCompatTextView tvOvertime;

  @NonNull
  public final AppCompatTextView tvRiQi;

  @NonNull
  public final AppCompatTextView tvShichang;

  @NonNull
  public final AppCompatTextView tvZongMoney;

  @NonNull
  public final AppCompatTextView tvZonge;

  /**
   * Parameters are matched to fields by position, in declaration order. Two of them, tv and tvO,
   * have names that differ from their fields, so a subclass must follow this order rather than the
   * names.
   */
  protected OverworkActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btBaoCun, AppCompatButton btDel, AppCompatEditText etBeiZhu,
      AppCompatEditText etDayoffHour, AppCompatEditText etIncome, AppCompatImageView ivEdit,
      AppCompatImageView ivRight, AppCompatImageView ivYou, LinearLayout llDayoffHour,
      RecyclerView recyclerView, RelativeLayout rlBeiShu, LinearLayout rlIncome,
      RelativeLayout rlSelectTime, RelativeLayout rlZonge, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView tv, AppCompatTextView tvBeiShu, AppCompatTextView tvIncome,
      AppCompatTextView tvKaoQinTime, AppCompatTextView tvMei, AppCompatTextView tvMeiHourMoney,
      AppCompatTextView tvO, AppCompatTextView tvOvertime, AppCompatTextView tvRiQi,
      AppCompatTextView tvShichang, AppCompatTextView tvZongMoney, AppCompatTextView tvZonge) {
    // Only the local field count goes to the superclass; the view arguments are kept here as
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaoCun = btBaoCun;
    this.btDel = btDel;
    this.etBeiZhu = etBeiZhu;
    this.etDayoffHour = etDayoffHour;
    this.etIncome = etIncome;
    this.ivEdit = ivEdit;
    this.ivRight = ivRight;
    this.ivYou = ivYou;
    this.llDayoffHour = llDayoffHour;
    this.recyclerView = recyclerView;
    this.rlBeiShu = rlBeiShu;
    this.rlIncome = rlIncome;
    this.rlSelectTime = rlSelectTime;
    this.rlZonge = rlZonge;
    this.titleBar = titleBar;
    this.tvLabel = tv;
    this.tvBeiShu = tvBeiShu;
    this.tvIncome = tvIncome;
    this.tvKaoQinTime = tvKaoQinTime;
    this.tvMei = tvMei;
    this.tvMeiHourMoney = tvMeiHourMoney;
    this.tvOvertimeHint = tvO;
    this.tvOvertime = tvOvertime;
    this.tvRiQi = tvRiQi;
    this.tvShichang = tvShichang;
    this.tvZongMoney = tvZongMoney;
    this.tvZonge = tvZonge;
  }

  @NonNull
  public static OverworkActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the records layout under root, attaching it when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<OverworkActivityRecordsBinding>inflateInternal(inflater, R.layout.overwork_activity_records, root, attachToRoot, component);
  }

  @NonNull
  public static OverworkActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<OverworkActivityRecordsBinding>inflateInternal(inflater, R.layout.overwork_activity_records, null, false, component);
  }

  public static OverworkActivityRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (OverworkActivityRecordsBinding)bind(component, view, R.layout.overwork_activity_records);
  }
}
