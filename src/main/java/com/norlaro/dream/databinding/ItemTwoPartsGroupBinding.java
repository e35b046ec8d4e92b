/*
 * Declares the binding for a two-parts group row: the content LinearLayout plus a bindable
 * RiddlesTypeEntityItem, with the same shape as the riddles group binding but using the
 * item_two_parts_group layout. Static inflate overloads and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem;

public abstract class ItemTwoPartsGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * Set only through the subclass's setItem, which also schedules a view refresh; getItem may
   * return null.
   */
  @Bindable
  protected RiddlesTypeEntityItem mItem;

  protected ItemTwoPartsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setItem(@Nullable RiddlesTypeEntityItem Item);

  @Nullable
  public RiddlesTypeEntityItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTwoPartsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwoPartsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTwoPartsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_two_parts_group, null, false, component);
  }

  @NonNull
  public static ItemTwoPartsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwoPartsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only provides layout
    // parameters.
    return (ItemTwoPartsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_two_parts_group, root, attachToRoot, component);
  }

  public static ItemTwoPartsGroupBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_two_parts_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoPartsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTwoPartsGroupBinding)bind(component, view, R.layout.item_two_parts_group);
  }
}
