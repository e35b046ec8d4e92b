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

public abstract class FanliAdapterItemTbMidBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @Bindable
  protected com.norlaro.module_fanli.model.ko.Imageclass item;

  protected FanliAdapterItemTbMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable com.norlaro.module_fanli.model.ko.Imageclass item);

  @Nullable
  public com.norlaro.module_fanli.model.ko.Imageclass getItem() {
    return item;
  }

  @NonNull
  public static FanliAdapterItemTbMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanliAdapterItemTbMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanliAdapterItemTbMidBinding>inflateInternal(inflater, R.layout.fanli_adapter_item_tb_mid, root, attachToRoot, component);
  }

  @NonNull
  public static FanliAdapterItemTbMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanliAdapterItemTbMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FanliAdapterItemTbMidBinding>inflateInternal(inflater, R.layout.fanli_adapter_item_tb_mid, null, false, component);
  }

  public static FanliAdapterItemTbMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanliAdapterItemTbMidBinding bind(@NonNull View view, @Nullable Object component) {
    return (FanliAdapterItemTbMidBinding)bind(component, view, R.layout.fanli_adapter_item_tb_mid);
  }
}
