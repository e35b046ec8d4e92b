/*
 * Declares the binding for the notify_item_message layout: it exposes an image view and a title
 * view and holds a bindable NotifyMessageEntity, leaving setMessage to a subclass. Instances come
 * from the inflate overloads, which load the layout, or from bind, which wraps an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.obtera.module.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obtera.module.notify.R;
import cn.obtera.module.notify.model.pojo.NotifyMessageEntity;

public abstract class NotifyItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Returned by getMessage; it stays null until a subclass assigns it through setMessage.
   */
  @Bindable
  protected NotifyMessageEntity message;

  protected NotifyItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = ivImg;
    this.titleView = tvTitle;
  }

  public abstract void setMessage(@Nullable NotifyMessageEntity message);

  @Nullable
  public NotifyMessageEntity getMessage() {
    return message;
  }

  @NonNull
  public static NotifyItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads resolve to this layout resource, and with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notify_item_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifyItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.notify_item_message, null, false, component);
  }

  public static NotifyItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from notify_item_message.
    return (NotifyItemMessageBinding)bind(component, view, R.layout.notify_item_message);
  }
}
