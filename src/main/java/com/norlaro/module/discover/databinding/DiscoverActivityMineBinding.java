/*
 * Holds typed references to the eight id-bearing views of the discover_activity_mine layout, plus
 * static methods that either inflate that layout or attach to a view tree already inflated from
 * it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.discover_activity_mine, and every bind path ends in ViewDataBinding.bind with the same
 * id. The methods without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are final, so a caller can keep them for the binding's lifetime.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;

/**
 * Abstract: the factory methods return a subclass that fills these fields from the inflated tree,
 * while callers depend only on this type.
 */
public abstract class DiscoverActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDingyue;

  @NonNull
  public final Button btnShoucang;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView tvAllSelect;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; each view
   * argument must be the matching view from the same tree.
   */
  protected DiscoverActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDingyue, Button btnShoucang, FrameLayout frameLayout, ImageView ivBack,
      LinearLayout llBottom, AppCompatTextView tvAllSelect, AppCompatTextView tvDelete,
      AppCompatTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDingyue = btnDingyue;
    this.btnShoucang = btnShoucang;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static DiscoverActivityMineBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one with DataBindingUtil.setDefaultComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverActivityMineBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityMineBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DiscoverActivityMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityMineBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned root gets no parent layout parameters until the
    // caller adds it to a container.
    return (DiscoverActivityMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_mine, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from discover_activity_mine, since the lookup is
   * keyed by that layout id.
   */
  public static DiscoverActivityMineBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityMineBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DiscoverActivityMineBinding)ViewDataBinding.bind(component, view, R.layout.discover_activity_mine);
  }
}
