/*
 * Declares the typed handle for an order list item. It exposes the image, the root RelativeLayout,
 * and the rate, description, detail-button and order-time views as final fields, plus a bindable
 * OrderEntity slot that a subclass fills through setOrderEntity. Every inflate overload ends in
 * inflateInternal with R.layout.adapter_item_activity_order, defaulting the component through
 * DataBindingUtil. bind casts the binding looked up for an already inflated view.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevio.widget.shape.ShapeTextView;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.model.ko.OrderEntity;

public abstract class AdapterItemActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final ShapeTextView detailButton;

  @NonNull
  public final AppCompatTextView orderTimeText;

  @Bindable
  protected OrderEntity orderEntity;

  /**
   * Views are stored in the order the subclass passes them, after the base class records the
   * component, the root and the local field count.
   */
  protected AdapterItemActivityOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, RelativeLayout root,
      AppCompatTextView rateText, AppCompatTextView descText, ShapeTextView detailButton,
      AppCompatTextView orderTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
    this.rateText = rateText;
    this.descText = descText;
    this.detailButton = detailButton;
    this.orderTimeText = orderTimeText;
  }

  public abstract void setOrderEntity(@Nullable OrderEntity orderEntity);

  @Nullable
  public OrderEntity getOrderEntity() {
    return orderEntity;
  }

  @NonNull
  public static AdapterItemActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false lets LayoutInflater use its layout params
    // without adding the item to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityOrderBinding>inflateInternal(inflater, R.layout.adapter_item_activity_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityOrderBinding>inflateInternal(inflater, R.layout.adapter_item_activity_order, null, false, component);
  }

  public static AdapterItemActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_item_activity_order.
    return (AdapterItemActivityOrderBinding)bind(component, view, R.layout.adapter_item_activity_order);
  }
}
