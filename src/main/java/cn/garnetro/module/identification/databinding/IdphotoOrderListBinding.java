/*
 * Declares the binding type for idphoto_order_list. It exposes six views (an icon, the root
 * LinearLayout and four text views) and a bindable OrderEntity that a concrete subclass writes
 * into the texts. The static methods inflate that layout or bind an already inflated view through
 * ViewDataBinding, and they use the default binding component when none is passed.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.OrderEntity;

public abstract class IdphotoOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sizeTextView;

  /**
   * This view is held only as a reference; the subclass's bindings write no value into it.
   */
  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView paymentStatusView;

  @NonNull
  public final TextView timeView;

  /**
   * Only the subclass's setOrderEntity sets this field. getOrderEntity returns it and gives null
   * until one is set.
   */
  @Bindable
  protected OrderEntity mOrderEntity;

  /**
   * The parameters are stored in order as iconView, rootLayout, sizeTextView, deleteView,
   * paymentStatusView and timeView, so subclasses must pass the views in exactly this order.
   */
  protected IdphotoOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout rootView, TextView tvChicun, TextView tvDelete,
      TextView tvFk, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.rootLayout = rootView;
    this.sizeTextView = tvChicun;
    this.deleteView = tvDelete;
    this.paymentStatusView = tvFk;
    this.timeView = tvTime;
  }

  public abstract void setOrderEntity(@Nullable OrderEntity orderEntity);

  @Nullable
  public OrderEntity getOrderEntity() {
    return mOrderEntity;
  }

  @NonNull
  public static IdphotoOrderListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to add the root
    // view.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoOrderListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoOrderListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdphotoOrderListBinding>inflateInternal(inflater, R.layout.idphoto_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoOrderListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoOrderListBinding>inflateInternal(inflater, R.layout.idphoto_order_list, null, false, component);
  }

  /**
   * Expects a view inflated from idphoto_order_list; the bound result is cast to this type.
   */
  public static IdphotoOrderListBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoOrderListBinding bindLayout(@NonNull View view, @Nullable Object component) {
    return (IdphotoOrderListBinding)bind(component, view, R.layout.idphoto_order_list);
  }
}
