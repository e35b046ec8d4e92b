/*
 * Declares the typed binding for a location selection item layout. It exposes a check image named
 * ivGouxuan and the root row, and holds a bindable location string. The inflate and bind overloads
 * resolve R.layout.target_layout_item_select_location, supplying DataBindingUtil's default
 * component when none is passed; setLocation is left to a subclass.
 */
package cn.garnetro.module.target.databinding;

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

import cn.garnetro.module.target.R;

public abstract class TargetLayoutItemSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGouxuan;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * A plain String rather than an entity. It is null until setLocation runs, and getLocation
   * returns whatever was last stored.
   */
  @Bindable
  protected String location;

  /**
   * Both views are final and non-null, set once from views the subclass has mapped.
   */
  protected TargetLayoutItemSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGouxuan, LinearLayout llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGouxuan = ivGouxuan;
    this.llRootView = llRootView;
  }

  /**
   * The subclass decides which views the location updates and when they are rebound.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return location;
  }

  @NonNull
  public static TargetLayoutItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetLayoutItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetLayoutItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.target_layout_item_select_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TargetLayoutItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches the view; the cast relies on the layout id
    // mapping to this binding type.
    return (TargetLayoutItemSelectLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_layout_item_select_location, null, false, bindingComponent);
  }

  public static TargetLayoutItemSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetLayoutItemSelectLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (TargetLayoutItemSelectLocationBinding)bind(bindingComponent, view, R.layout.target_layout_item_select_location);
  }
}
