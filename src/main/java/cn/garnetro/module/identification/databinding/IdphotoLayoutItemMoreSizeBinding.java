/*
 * Declares the binding type for the idphoto_layout_item_more_size layout. It holds the root
 * LinearLayout and a bindable SizeEntity that a concrete subclass writes into the layout's text
 * views. The static methods inflate that layout or bind an existing view through ViewDataBinding,
 * and they use the default binding component when none is passed.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.SizeEntity;

public abstract class IdphotoLayoutItemMoreSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only setSizeEntity in a subclass writes this field. It is null until an entity is set, and
   * getSizeEntity returns it as is.
   */
  @Bindable
  protected SizeEntity mSizeEntity;

  protected IdphotoLayoutItemMoreSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root view is stored under the name rootLayout and is the only view this base type
    // exposes.
    this.rootLayout = rootView;
  }

  public abstract void setSizeEntity(@Nullable SizeEntity sizeEntity);

  @Nullable
  public SizeEntity getSizeEntity() {
    return mSizeEntity;
  }

  @NonNull
  public static IdphotoLayoutItemMoreSizeBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no parent layout params are
    // applied.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoLayoutItemMoreSizeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoLayoutItemMoreSizeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoLayoutItemMoreSizeBinding>inflateInternal(inflater, R.layout.idphoto_layout_item_more_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoLayoutItemMoreSizeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IdphotoLayoutItemMoreSizeBinding>inflateInternal(inflater, R.layout.idphoto_layout_item_more_size, null, false, component);
  }

  /**
   * Expects a view inflated from idphoto_layout_item_more_size; the bound result is cast to this
   * type.
   */
  public static IdphotoLayoutItemMoreSizeBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoLayoutItemMoreSizeBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (IdphotoLayoutItemMoreSizeBinding)bind(component, view, R.layout.idphoto_layout_item_more_size);
  }
}
