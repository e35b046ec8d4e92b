/*
 * Declares a typed view holder for the vip_layout_item_vip_type layout, with five final fields for
 * its two LinearLayouts and three TextViews. Static factories either bind an already inflated view
 * or inflate the layout. The overloads that take no component forward to the deprecated variants,
 * passing DataBindingUtil's default component. Those variants call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type.
 */
package cn.garnetro.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.R;

public abstract class VipLayoutItemVipTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ljktLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView xufeiText;

  /**
   * Subclasses supply the views already looked up from the layout, and _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected VipLayoutItemVipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLjkt, LinearLayout llRoot, TextView tvContent, TextView tvTitle,
      TextView tvXufei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ljktLayout = llLjkt;
    this.rootLayout = llRoot;
    this.contentText = tvContent;
    this.titleText = tvTitle;
    this.xufeiText = tvXufei;
  }

  public static VipLayoutItemVipTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipLayoutItemVipTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, so
    // the view must come from vip_layout_item_vip_type for the cast to hold.
    return (VipLayoutItemVipTypeBinding)ViewDataBinding.bind(component, view, R.layout.vip_layout_item_vip_type);
  }

  @NonNull
  public static VipLayoutItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipLayoutItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipLayoutItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipLayoutItemVipTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_layout_item_vip_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipLayoutItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached to any parent and gets no
    // parent layout params.
    return (VipLayoutItemVipTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_layout_item_vip_type, null, false, component);
  }
}
