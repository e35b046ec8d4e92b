package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.IconEntity;

/**
 * Base binding for one row of the mine-tab menu: icon, name, the spacer above and the divider below.
 */
public abstract class IntegralLayoutItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topSpace;

  @Bindable
  protected IconEntity mIconEntity;

  protected IntegralLayoutItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleIcon,
      View divider,
      LinearLayout rootView,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIcon = circleIcon;
    this.divider = divider;
    this.rootView = rootView;
    this.topSpace = topSpace;
  }

  public abstract void setIconEntity(@Nullable IconEntity iconEntity);

  @Nullable
  public IconEntity getIconEntity() {
    return mIconEntity;
  }

  @NonNull
  public static IntegralLayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralLayoutItemIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralLayoutItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralLayoutItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralLayoutItemIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_layout_item_icon, null, false, component);
  }

  public static IntegralLayoutItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralLayoutItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralLayoutItemIconBinding)ViewDataBinding.bind(component, view, R.layout.integral_layout_item_icon);
  }
}
