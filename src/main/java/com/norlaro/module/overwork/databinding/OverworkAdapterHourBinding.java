/*
 * Declares the typed view holder for the overwork_adapter_hour layout under the Android data
 * binding library. Each public final field is a view found in that layout, and mHourEntity is its
 * one bindable variable. Callers get an instance from an inflate or bind factory, each of which
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.overwork_adapter_hour. They then
 * pass an OverworkHourEntity through setHourEntity, which a concrete subclass implements.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.model.pojo.OverworkHourEntity;

public abstract class OverworkAdapterHourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView overtimeText;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatTextView weekText;

  @NonNull
  public final AppCompatTextView timeText;

  @Bindable
  protected OverworkHourEntity mHourEntity;

  /**
   * Arguments arrive by position and are stored under other names: iv becomes iconView, ll
   * llContainer, tvRiQiDay dayText and tvRiQiWeek weekText. Seven parameters share the
   * AppCompatTextView type, so swapping two of them still compiles but wires the wrong view.
   */
  protected OverworkAdapterHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, LinearLayout ll, RelativeLayout rlItem, AppCompatTextView tvDel,
      AppCompatTextView tvEdit, AppCompatTextView tvMoney, AppCompatTextView tvOvertime,
      AppCompatTextView tvRiQiDay, AppCompatTextView tvRiQiWeek, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iv;
    this.llContainer = ll;
    this.rlItem = rlItem;
    this.deleteText = tvDel;
    this.editText = tvEdit;
    this.moneyText = tvMoney;
    this.overtimeText = tvOvertime;
    this.dayText = tvRiQiDay;
    this.weekText = tvRiQiWeek;
    this.timeText = tvTime;
  }

  /**
   * Implementations must store the value in mHourEntity, because getHourEntity returns only that
   * field.
   */
  public abstract void setHourEntity(@Nullable OverworkHourEntity hourEntity);

  @Nullable
  public OverworkHourEntity getHourEntity() {
    return mHourEntity;
  }

  @NonNull
  public static OverworkAdapterHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component from DataBindingUtil, so the view is
    // inflated under root and attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkAdapterHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root view is inflated detached, and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverworkAdapterHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverworkAdapterHourBinding>inflateInternal(inflater, R.layout.overwork_adapter_hour, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OverworkAdapterHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverworkAdapterHourBinding>inflateInternal(inflater, R.layout.overwork_adapter_hour, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from overwork_adapter_hour. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static OverworkAdapterHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkAdapterHourBinding bind(@NonNull View view, @Nullable Object component) {
    return (OverworkAdapterHourBinding)bind(component, view, R.layout.overwork_adapter_hour);
  }
}
