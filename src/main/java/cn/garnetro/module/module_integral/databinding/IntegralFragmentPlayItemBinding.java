/*
 * Declares the bindable entity variable and the two tagged views of the
 * integral_fragment_play_item layout, plus static helpers to obtain a binding. The inflate
 * overloads inflate that layout, with or without a parent, while bind wraps a view that was
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package cn.garnetro.module.module_integral.databinding;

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

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayEntity;

public abstract class IntegralFragmentPlayItemBinding extends ViewDataBinding {
  /**
   * Holds the entity last passed to setEntity in the concrete subclass; getEntity returns it.
   */
  @Bindable
  protected PlayEntity mEntity;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected IntegralFragmentPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootView;
    this.titleView = tvTitle;
  }

  /**
   * Implementations store the entity and schedule a rebind of the views.
   */
  public abstract void setEntity(@Nullable PlayEntity entity);

  @Nullable
  public PlayEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static IntegralFragmentPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralFragmentPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller must add
    // to a parent itself.
    return (IntegralFragmentPlayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_fragment_play_item, null, false, _bindingComponent);
  }

  @NonNull
  public static IntegralFragmentPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralFragmentPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (IntegralFragmentPlayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_fragment_play_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must come from integral_fragment_play_item, since the result is cast to this type.
   */
  public static IntegralFragmentPlayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralFragmentPlayItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (IntegralFragmentPlayItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.integral_fragment_play_item);
  }
}
