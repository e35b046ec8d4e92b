/*
 * Typed binding for the dream_item_dream_search layout. It exposes a FlowLayout, a head info
 * TextView and a tip TextView, plus two bindable variables: a DivinationMajor and a
 * DreamSearchItemViewModel. Each getter reads a protected field that a subclass writes through the
 * matching abstract setter. The static inflate and bind helpers use this layout's resource id and
 * the default component unless another is passed.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.DivinationMajor;
import com.norlaro.dream.viewmodel.DreamSearchItemViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class DreamItemDreamSearchBinding extends ViewDataBinding {
  /**
   * Kept as a field so callers can fill or clear it without looking it up by id.
   */
  @NonNull
  public final FlowLayout flowLayoutHot;

  @NonNull
  public final TextView headInfo;

  @NonNull
  public final TextView tip;

  /**
   * Null until setDivinationMajor is called, and getDivinationMajor returns it unchanged.
   */
  @Bindable
  protected DivinationMajor mDivinationMajor;

  /**
   * Stored by the subclass's setViewModel and returned as-is by getViewModel.
   */
  @Bindable
  protected DreamSearchItemViewModel mViewModel;

  /**
   * Stores the three view references once, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DreamItemDreamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutHot, TextView headInfo, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutHot = flowLayoutHot;
    this.headInfo = headInfo;
    this.tip = tip;
  }

  /**
   * Implementations decide whether setting this variable schedules a rebind.
   */
  public abstract void setDivinationMajor(@Nullable DivinationMajor divinationMajor);

  @Nullable
  public DivinationMajor getDivinationMajor() {
    return mDivinationMajor;
  }

  public abstract void setViewModel(@Nullable DreamSearchItemViewModel viewModel);

  @Nullable
  public DreamSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the component overload.
   */
  @NonNull
  public static DreamItemDreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root's layout params, and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static DreamItemDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamItemDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever class the mapper pairs with
    // R.layout.dream_item_dream_search.
    return ViewDataBinding.<DreamItemDreamSearchBinding>inflateInternal(inflater, R.layout.dream_item_dream_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamItemDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DreamItemDreamSearchBinding>inflateInternal(inflater, R.layout.dream_item_dream_search, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static DreamItemDreamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component in place of the default and casts the base result to this type.
   */
  @Deprecated
  public static DreamItemDreamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamItemDreamSearchBinding)bind(component, view, R.layout.dream_item_dream_search);
  }
}
