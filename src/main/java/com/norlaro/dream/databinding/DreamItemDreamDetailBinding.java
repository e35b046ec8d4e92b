/*
 * Typed binding for the dream_item_dream_detail layout. It holds the analysis-result TextView, the
 * head icon ImageView and the head title TextView, with two bindable variables: a
 * DreamDetailItemViewModel and a Divination23LevelClick entity. Each variable has a getter over a
 * protected field and an abstract setter that a subclass implements. The static inflate and bind
 * helpers use this layout's resource id with the default component unless one is passed.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.Divination23LevelClick;
import com.norlaro.dream.viewmodel.DreamDetailItemViewModel;

public abstract class DreamItemDreamDetailBinding extends ViewDataBinding {
  /**
   * Shows text taken from the view model in the concrete binding.
   */
  @NonNull
  public final TextView analysisResult;

  /**
   * Held only for direct access, since no variable drives the icon.
   */
  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView headTitle;

  /**
   * Null until setViewModel is called, and the getter returns it unchanged.
   */
  @Bindable
  protected DreamDetailItemViewModel mViewModel;

  /**
   * Supplies the head title text in the concrete binding, and may be null.
   */
  @Bindable
  protected Divination23LevelClick mEntity;

  /**
   * The view references are fixed at construction, and the subclass decides which mapped slot goes
   * to each one.
   */
  protected DreamItemDreamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView analysisResult, ImageView headIcon, TextView headTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisResult = analysisResult;
    this.headIcon = headIcon;
    this.headTitle = headTitle;
  }

  public abstract void setViewModel(@Nullable DreamDetailItemViewModel viewModel);

  @Nullable
  public DreamDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the entity and schedule a rebind.
   */
  public abstract void setEntity(@Nullable Divination23LevelClick entity);

  @Nullable
  public Divination23LevelClick getEntity() {
    return mEntity;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DreamItemDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root's layout params, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static DreamItemDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamItemDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class the mapper pairs with dream_item_dream_detail.
    return ViewDataBinding.<DreamItemDreamDetailBinding>inflateInternal(inflater, R.layout.dream_item_dream_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamItemDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DreamItemDreamDetailBinding>inflateInternal(inflater, R.layout.dream_item_dream_detail, null, false, component);
  }

  /**
   * Binds an already-inflated view from this layout instead of inflating a new one.
   */
  public static DreamItemDreamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamItemDreamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamItemDreamDetailBinding)bind(component, view, R.layout.dream_item_dream_detail);
  }
}
