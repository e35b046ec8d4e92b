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

public abstract class FanliAdpterItemShapeImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCheck;

  @Bindable
  protected java.lang.String item;

  protected FanliAdpterItemShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivCheck = ivCheck;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return item;
  }

  @NonNull
  public static FanliAdpterItemShapeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanliAdpterItemShapeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanliAdpterItemShapeImageBinding>inflateInternal(inflater, R.layout.fanli_adpter_item_shape_image, root, attachToRoot, component);
  }

  @NonNull
  public static FanliAdpterItemShapeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanliAdpterItemShapeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FanliAdpterItemShapeImageBinding>inflateInternal(inflater, R.layout.fanli_adpter_item_shape_image, null, false, component);
  }

  public static FanliAdpterItemShapeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanliAdpterItemShapeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FanliAdpterItemShapeImageBinding)bind(component, view, R.layout.fanli_adpter_item_shape_image);
  }
}
