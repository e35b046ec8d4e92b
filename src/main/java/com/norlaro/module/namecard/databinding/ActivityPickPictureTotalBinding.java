/*
 * Exposes the views of the activity_pick_picture_total layout: a single ListView, plus the
 * included title bar as a nested binding. Instances come from the inflate overloads, which inflate
 * that layout, or from bind, which wraps an existing view from it. The constructor fills both
 * final fields exactly once.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public abstract class ActivityPickPictureTotalBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * pickPictureTotalListView is stored as listView and uiTitle as titleBar; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityPickPictureTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView pickPictureTotalListView,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = pickPictureTotalListView;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickPictureTotalBinding>inflateInternal(inflater, R.layout.activity_pick_picture_total, null, false, component);
  }

  @NonNull
  public static ActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater build the root's layout
    // params for that parent, without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickPictureTotalBinding>inflateInternal(inflater, R.layout.activity_pick_picture_total, root, attachToRoot, component);
  }

  public static ActivityPickPictureTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickPictureTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_pick_picture_total, since the lookup is keyed on
    // that layout id before the cast.
    return (ActivityPickPictureTotalBinding)bind(component, view, R.layout.activity_pick_picture_total);
  }
}
