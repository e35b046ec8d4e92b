/*
 * Holds the single ivBack view of the act_full_activity layout and the static calls that inflate
 * that layout or find the binding of an already-inflated view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_full_activity, and the bind overloads go
 * through the base bind.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActFullActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  /**
   * The subclass passes the view found under R.id.iv_back here, with _localFieldCount 0 since
   * nothing is observed.
   */
  protected ActFullActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActFullActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFullActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActFullActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_full_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFullActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached for the caller to add.
    return (ActFullActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_full_activity, null, false, component);
  }

  public static ActFullActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFullActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from act_full_activity.
    return (ActFullActivityBinding)bind(component, view, R.layout.act_full_activity);
  }

}
