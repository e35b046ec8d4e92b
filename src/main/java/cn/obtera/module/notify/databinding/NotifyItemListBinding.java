/*
 * Declares the binding for the notify_item_list row layout. It holds the three views that carry
 * IDs (a delete button, a dot image and the item container) and the bindable GPushPayloadBean
 * model, while a subclass supplies setModel and the text updates. Callers get an instance either
 * by inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent().
 */
package cn.obtera.module.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.obtera.module.notify.R;

public abstract class NotifyItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Read by getModel; only a subclass assigns it, so it stays null until setModel runs.
   */
  @Bindable
  protected GPushPayloadBean model;

  protected NotifyItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDel, AppCompatImageView ivDot, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.ivDot = ivDot;
    this.llItem = llItem;
  }

  public abstract void setModel(@Nullable GPushPayloadBean model);

  @Nullable
  public GPushPayloadBean getModel() {
    return model;
  }

  @NonNull
  public static NotifyItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this same layout resource, so the layout
    // and this class must change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notify_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.notify_item_list, null, false, component);
  }

  public static NotifyItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from notify_item_list, since bind
    // resolves the binding class by that layout ID.
    return (NotifyItemListBinding)bind(component, view, R.layout.notify_item_list);
  }
}
