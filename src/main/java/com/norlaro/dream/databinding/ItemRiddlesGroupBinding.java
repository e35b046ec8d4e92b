/*
 * Declares the binding for the riddles group row: the content LinearLayout reference, plus the
 * bindable item whose subclass setter refreshes the views. Its static factories either inflate the
 * item_riddles_group layout or bind an already inflated view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms supply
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

public abstract class ItemRiddlesGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * Written only through the subclass's setItem, which also schedules the view refresh; getItem
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected RiddlesTypeEntityItem mItem;

  protected ItemRiddlesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemRiddlesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root view to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiddlesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRiddlesGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_riddles_group, null, false, component);
  }

  @NonNull
  public static ItemRiddlesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiddlesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (ItemRiddlesGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_riddles_group, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_riddles_group; the returned binding is tied to that
   * view.
   */
  public static ItemRiddlesGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiddlesGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRiddlesGroupBinding)bind(component, view, R.layout.item_riddles_group);
  }
}
