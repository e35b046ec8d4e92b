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

public abstract class AdapterItemCashBackClassify1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @Bindable
  protected com.norlaro.module_fanli.model.ko.BannerEntity banner;

  protected AdapterItemCashBackClassify1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView image,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setBanner(@Nullable com.norlaro.module_fanli.model.ko.BannerEntity banner);

  @Nullable
  public com.norlaro.module_fanli.model.ko.BannerEntity getBanner() {
    return banner;
  }

  @NonNull
  public static AdapterItemCashBackClassify1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemCashBackClassify1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemCashBackClassify1Binding>inflateInternal(inflater, R.layout.adapter_item_cash_back_classify1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemCashBackClassify1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemCashBackClassify1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemCashBackClassify1Binding>inflateInternal(inflater, R.layout.adapter_item_cash_back_classify1, null, false, component);
  }

  public static AdapterItemCashBackClassify1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemCashBackClassify1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemCashBackClassify1Binding)bind(component, view, R.layout.adapter_item_cash_back_classify1);
  }
}
