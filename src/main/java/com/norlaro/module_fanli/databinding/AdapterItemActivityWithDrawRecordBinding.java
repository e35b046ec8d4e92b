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

public abstract class AdapterItemActivityWithDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountText;

  @Bindable
  protected com.norlaro.module_fanli.model.ko.WithDrawRecordEntity item;

  protected AdapterItemActivityWithDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView timeText,
      androidx.appcompat.widget.AppCompatTextView accountText,
      androidx.appcompat.widget.AppCompatTextView statusText,
      androidx.appcompat.widget.AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.accountText = accountText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  public abstract void setItem(@Nullable com.norlaro.module_fanli.model.ko.WithDrawRecordEntity item);

  @Nullable
  public com.norlaro.module_fanli.model.ko.WithDrawRecordEntity getItem() {
    return item;
  }

  @NonNull
  public static AdapterItemActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityWithDrawRecordBinding>inflateInternal(inflater, R.layout.adapter_item_activity_with_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityWithDrawRecordBinding>inflateInternal(inflater, R.layout.adapter_item_activity_with_draw_record, null, false, component);
  }

  public static AdapterItemActivityWithDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemActivityWithDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemActivityWithDrawRecordBinding)bind(component, view, R.layout.adapter_item_activity_with_draw_record);
  }
}
