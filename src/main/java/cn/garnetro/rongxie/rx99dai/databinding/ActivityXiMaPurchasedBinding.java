/*
 * Exposes typed references to the views of activity_xi_ma_purchased, with the included title bar
 * as a child binding, together with static inflate and bind entry points for that layout. Every
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The concrete subclass then passes the located views to the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityXiMaPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView countTextView;

  /**
   * A child binding for the included titlebar_back layout, not a plain view; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * The argument named purchasedTextView is stored as countTextView; the argument order must match
   * the subclass's casts.
   */
  protected ActivityXiMaPurchasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView purchasedTextView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countTextView = purchasedTextView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityXiMaPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityXiMaPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityXiMaPurchasedBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased, null, false, bindingComponent);
  }

  /**
   * Delegates with the default component; parent, when given, resolves the root's layout
   * attributes.
   */
  @NonNull
  public static ActivityXiMaPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityXiMaPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityXiMaPurchasedBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps an existing view tree whose root is expected to come from activity_xi_ma_purchased.
   */
  public static ActivityXiMaPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityXiMaPurchasedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout id is of this class.
    return (ActivityXiMaPurchasedBinding)bind(bindingComponent, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased);
  }
}
