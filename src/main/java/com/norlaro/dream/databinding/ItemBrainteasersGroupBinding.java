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
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem;

/**
 * Binding for R.layout.item_brainteasers_group: one brain-teaser category.
 */
public abstract class ItemBrainteasersGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @Bindable
  protected RiddlesTypeEntityItem mRiddlesTypeEntityItem;

  protected ItemBrainteasersGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setRiddlesTypeEntityItem(@Nullable RiddlesTypeEntityItem riddlesTypeEntityItem);

  @Nullable
  public RiddlesTypeEntityItem getRiddlesTypeEntityItem() {
    return mRiddlesTypeEntityItem;
  }

  @NonNull
  public static ItemBrainteasersGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainteasersGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrainteasersGroupBinding>inflateInternal(inflater, R.layout.item_brainteasers_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrainteasersGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainteasersGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBrainteasersGroupBinding>inflateInternal(inflater, R.layout.item_brainteasers_group, null, false, component);
  }

  public static ItemBrainteasersGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrainteasersGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrainteasersGroupBinding)bind(component, view, R.layout.item_brainteasers_group);
  }
}
