/*
 * Base binding for the item_dream_type layout. It exposes the root LinearLayout as content, holds
 * the DreamTypeBean being shown, and offers static factories that either inflate the layout or
 * wrap a view already inflated from it. Every factory ends in inflateInternal or bind with
 * R.layout.item_dream_type. The object returned is an implementing subclass, which supplies
 * setDreamType.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.DreamTypeBean;

public abstract class ItemDreamTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * Written by the subclass in setDreamType and returned as is by getDreamType; null is allowed
   * and means no bean is bound.
   */
  @Bindable
  protected DreamTypeBean mDreamType;

  protected ItemDreamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setDreamType(@Nullable DreamTypeBean dreamType);

  @Nullable
  public DreamTypeBean getDreamType() {
    return mDreamType;
  }

  @NonNull
  public static ItemDreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root's layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDreamTypeBinding>inflateInternal(inflater, R.layout.item_dream_type, null, false, component);
  }

  @NonNull
  public static ItemDreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDreamTypeBinding>inflateInternal(inflater, R.layout.item_dream_type, root, attachToRoot, component);
  }

  public static ItemDreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDreamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_dream_type layout, because bind looks the
    // binding up by that layout id.
    return (ItemDreamTypeBinding)bind(component, view, R.layout.item_dream_type);
  }
}
