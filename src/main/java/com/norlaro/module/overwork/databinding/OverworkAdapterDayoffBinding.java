package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.model.pojo.OverworkDayoffEntity;

/**
 * Binding for overwork_adapter_dayoff: one day-off row (day, week day, hours) with edit and delete.
 */
public abstract class OverworkAdapterDayoffBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatTextView weekText;

  @NonNull
  public final AppCompatTextView timeText;

  @Bindable
  protected OverworkDayoffEntity mModel;

  protected OverworkAdapterDayoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, AppCompatTextView tvDel, AppCompatTextView tvEdit,
      AppCompatTextView tvRiQiDay, AppCompatTextView tvRiQiWeek, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.deleteText = tvDel;
    this.editText = tvEdit;
    this.dayText = tvRiQiDay;
    this.weekText = tvRiQiWeek;
    this.timeText = tvTime;
  }

  public abstract void setModel(@Nullable OverworkDayoffEntity model);

  @Nullable
  public OverworkDayoffEntity getModel() {
    return mModel;
  }

  @NonNull
  public static OverworkAdapterDayoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OverworkAdapterDayoffBinding>inflateInternal(inflater, R.layout.overwork_adapter_dayoff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OverworkAdapterDayoffBinding bind(@NonNull View view) {
    return (OverworkAdapterDayoffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.overwork_adapter_dayoff);
  }
}
