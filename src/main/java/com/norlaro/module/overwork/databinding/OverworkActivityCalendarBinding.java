/*
 * Declares the binding for the overwork_activity_calendar layout, holding final references to its
 * button, images, layouts, text views and a CustomCalendar, plus the binding of an included
 * overwork_adapter_calendar layout. The inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.overwork_activity_calendar. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.view.widget.CustomCalendar;

public abstract class OverworkActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addJiaBanButton;

  /**
   * Binding of the included overwork_adapter_calendar layout rather than a view; it sits inside
   * hasRecordLayout.
   */
  @NonNull
  public final OverworkAdapterCalendarBinding adapterCalendarBinding;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView yueShangImage;

  @NonNull
  public final AppCompatImageView yueXiaImage;

  @NonNull
  public final LinearLayout noRecordLayout;

  @NonNull
  public final LinearLayout hasRecordLayout;

  @NonNull
  public final CustomCalendar calendar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView overTimeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Positional: the subclass must pass the views in this order. Parameter names follow the layout
   * ids and differ from the field names; for example includeItem becomes adapterCalendarBinding,
   * llYouRecord becomes hasRecordLayout and miui9Calendar becomes calendar.
   */
  protected OverworkActivityCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAddJiaBan, OverworkAdapterCalendarBinding includeItem,
      AppCompatImageView ivBack, AppCompatImageView ivYueShang, AppCompatImageView ivYueXia,
      LinearLayout llNoRecord, LinearLayout llYouRecord, CustomCalendar miui9Calendar,
      RelativeLayout rlTitle, AppCompatTextView tvMoney, AppCompatTextView tvOverTime,
      AppCompatTextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addJiaBanButton = btAddJiaBan;
    this.adapterCalendarBinding = includeItem;
    this.backImage = ivBack;
    this.yueShangImage = ivYueShang;
    this.yueXiaImage = ivYueXia;
    this.noRecordLayout = llNoRecord;
    this.hasRecordLayout = llYouRecord;
    this.calendar = miui9Calendar;
    this.titleLayout = rlTitle;
    this.moneyText = tvMoney;
    this.overTimeText = tvOverTime;
    this.titleText = tvTitlebarTitle;
  }

  @NonNull
  public static OverworkActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating the calendar layout and typing the result as this
    // class.
    return ViewDataBinding.<OverworkActivityCalendarBinding>inflateInternal(inflater, R.layout.overwork_activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverworkActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverworkActivityCalendarBinding>inflateInternal(inflater, R.layout.overwork_activity_calendar, null, false, component);
  }

  /**
   * Expects the root view of an inflated calendar layout.
   */
  public static OverworkActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkActivityCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding result for this layout id.
    return (OverworkActivityCalendarBinding)bind(component, view, R.layout.overwork_activity_calendar);
  }
}
