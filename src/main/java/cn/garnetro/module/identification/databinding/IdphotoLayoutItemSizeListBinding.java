/*
 * Declares the binding type for idphoto_layout_item_size_list. It exposes a CircleImageView and
 * the root LinearLayout, plus a bindable SizeEntity that a concrete subclass writes into the
 * layout. The static methods inflate that layout or bind an already inflated view through
 * ViewDataBinding, and they fall back to the default binding component when none is given.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IdphotoLayoutItemSizeListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only the subclass's setSizeEntity sets this field. getSizeEntity returns it and gives null
   * until one is set.
   */
  @Bindable
  protected SizeEntity mSizeEntity;

  protected IdphotoLayoutItemSizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageview, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter imageview is stored as imageView and rootView as rootLayout, so subclasses
    // must pass the views in this order.
    this.imageView = imageview;
    this.rootLayout = rootView;
  }

  public abstract void setSizeEntity(@Nullable SizeEntity sizeEntity);

  @Nullable
  public SizeEntity getSizeEntity() {
    return mSizeEntity;
  }

  @NonNull
  public static IdphotoLayoutItemSizeListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoLayoutItemSizeListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoLayoutItemSizeListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdphotoLayoutItemSizeListBinding>inflateInternal(inflater, R.layout.idphoto_layout_item_size_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoLayoutItemSizeListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoLayoutItemSizeListBinding>inflateInternal(inflater, R.layout.idphoto_layout_item_size_list, null, false, component);
  }

  /**
   * Expects a view inflated from idphoto_layout_item_size_list; the bound result is cast to this
   * type.
   */
  public static IdphotoLayoutItemSizeListBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoLayoutItemSizeListBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (IdphotoLayoutItemSizeListBinding)bind(component, view, R.layout.idphoto_layout_item_size_list);
  }
}
