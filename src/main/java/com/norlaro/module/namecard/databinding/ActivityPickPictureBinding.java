/*
 * Holds typed references to the views of the activity_pick_picture layout: a GridView, a
 * RecyclerView and the included title bar, which is kept as its own nested binding. The static
 * inflate overloads create the layout through ViewDataBinding, while bind wraps a view that was
 * already inflated from it. In both cases the constructor fills the fields once, and they never
 * change afterwards.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.namecard.R;

public abstract class ActivityPickPictureBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * The parameter names differ from the public fields: childGrid is stored as gridView and
   * grRecyclerview as recyclerView. A subclass must pass the views in this order.
   */
  protected ActivityPickPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView childGrid, RecyclerView grRecyclerview,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = childGrid;
    this.recyclerView = grRecyclerview;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must place it itself.
    return ViewDataBinding.<ActivityPickPictureBinding>inflateInternal(inflater, R.layout.activity_pick_picture, null, false, component);
  }

  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickPictureBinding>inflateInternal(inflater, R.layout.activity_pick_picture, root, attachToRoot, component);
  }

  public static ActivityPickPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_pick_picture, since the lookup uses that layout
    // id before the cast.
    return (ActivityPickPictureBinding)bind(component, view, R.layout.activity_pick_picture);
  }
}
