/*
 * Typed binding for the dream_detail_ad_item layout. It exposes the layout's FrameLayout container
 * and holds a bindable DreamDetailViewModel. The static inflate and bind helpers pass this
 * layout's resource id to ViewDataBinding and use the default binding component unless one is
 * given. A subclass must supply setViewModel, and getViewModel only reads back the field that
 * setter writes.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.DreamDetailViewModel;

public abstract class DreamDetailAdItemBinding extends ViewDataBinding {
  /**
   * The container view is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Null until a subclass's setViewModel stores a value, and returned unchanged by getViewModel.
   */
  @Bindable
  protected DreamDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register, and it goes
   * straight to ViewDataBinding.
   */
  protected DreamDetailAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  public abstract void setViewModel(@Nullable DreamDetailViewModel viewModel);

  @Nullable
  public DreamDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the component overload.
   */
  @NonNull
  public static DreamDetailAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static DreamDetailAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamDetailAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is whatever binding class the binding mapper associates with
    // R.layout.dream_detail_ad_item.
    return ViewDataBinding.<DreamDetailAdItemBinding>inflateInternal(inflater, R.layout.dream_detail_ad_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamDetailAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DreamDetailAdItemBinding>inflateInternal(inflater, R.layout.dream_detail_ad_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, so the view must come
   * from this layout.
   */
  public static DreamDetailAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamDetailAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamDetailAdItemBinding)bind(component, view, R.layout.dream_detail_ad_item);
  }
}
