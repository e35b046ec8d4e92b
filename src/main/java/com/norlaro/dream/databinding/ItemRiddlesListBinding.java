/*
 * Declares the binding for a riddles list row: the content LinearLayout, the goToNext ImageView
 * and a bindable RiddlesInfo item. Static factories inflate item_riddles_list or bind an existing
 * view, and every overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The short forms fill in DataBindingUtil's default component.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesInfo;

public abstract class ItemRiddlesListBinding extends ViewDataBinding {
  /**
   * In the implementation, content is the row's root view itself, taken from slot 0.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Found by id and held for callers, for example to attach a click listener; no binding
   * expression writes to it.
   */
  @NonNull
  public final ImageView goToNext;

  /**
   * Changed only through setItem, which also marks the views for a refresh.
   */
  @Bindable
  protected RiddlesInfo mItem;

  protected ItemRiddlesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView goToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.goToNext = goToNext;
  }

  public abstract void setItem(@Nullable RiddlesInfo Item);

  @Nullable
  public RiddlesInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRiddlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiddlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it; the caller places the root view.
    return (ItemRiddlesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_riddles_list, null, false, component);
  }

  @NonNull
  public static ItemRiddlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiddlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRiddlesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_riddles_list, root, attachToRoot, component);
  }

  public static ItemRiddlesListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_riddles_list and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiddlesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRiddlesListBinding)bind(component, view, R.layout.item_riddles_list);
  }
}
