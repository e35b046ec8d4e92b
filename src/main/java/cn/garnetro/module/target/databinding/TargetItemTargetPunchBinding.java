/*
 * Declares the typed view binding for the target punch item layout: it exposes the content row and
 * the text icon, holds the bindable entity, and offers inflate and bind factories. Each factory
 * without a binding component passes DataBindingUtil's default component to the overload that
 * takes one, which inflates or binds R.layout.target_item_target_punch. The subclass supplies
 * setEntity and the rebinding logic.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;

public abstract class TargetItemTargetPunchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvIcon;

  /**
   * Only setEntity in the subclass writes this field, and executeBindings reads it; getEntity
   * returns the last value set, or null.
   */
  @Bindable
  protected TargetPunchEntity entity;

  protected TargetItemTargetPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvIcon = tvIcon;
  }

  /**
   * The implementation stores the entity, marks it dirty and schedules a rebind.
   */
  public abstract void setEntity(@Nullable TargetPunchEntity entity);

  @Nullable
  public TargetPunchEntity getEntity() {
    return entity;
  }

  @NonNull
  public static TargetItemTargetPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetItemTargetPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetItemTargetPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is false, the inflated view is returned without being attached. The result
    // type is inferred from this method's return type, so no cast is written.
    return ViewDataBinding.inflateInternal(inflater, R.layout.target_item_target_punch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TargetItemTargetPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TargetItemTargetPunchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_item_target_punch, null, false, bindingComponent);
  }

  public static TargetItemTargetPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemTargetPunchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here selects which binding class is created for the view; the cast
    // assumes the view came from this layout.
    return (TargetItemTargetPunchBinding)bind(bindingComponent, view, R.layout.target_item_target_punch);
  }
}
