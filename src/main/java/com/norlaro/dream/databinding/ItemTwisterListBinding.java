/*
 * Declares the binding for a twister list row with the same shape as the riddles list row: the
 * content LinearLayout, the goToNext ImageView and a bindable RiddlesInfo item, but built from the
 * item_twister_list layout. Each static inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms use
 * DataBindingUtil's default component.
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

public abstract class ItemTwisterListBinding extends ViewDataBinding {
  /**
   * In the implementation, this is the root view of the row, from slot 0.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Looked up by id and exposed for callers; the binding itself never writes to it.
   */
  @NonNull
  public final ImageView goToNext;

  /**
   * Updated only by the subclass's setItem, which also requests a rebind.
   */
  @Bindable
  protected RiddlesInfo mItem;

  protected ItemTwisterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemTwisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the root view to a hierarchy.
    return (ItemTwisterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_twister_list, null, false, component);
  }

  @NonNull
  public static ItemTwisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTwisterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_twister_list, root, attachToRoot, component);
  }

  public static ItemTwisterListBinding bind(@NonNull View view) {
    // Binds an already inflated item_twister_list view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwisterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTwisterListBinding)bind(component, view, R.layout.item_twister_list);
  }
}
