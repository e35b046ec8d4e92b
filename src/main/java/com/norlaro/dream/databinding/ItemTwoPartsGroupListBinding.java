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
import com.norlaro.dream.model.pojo.RiddlesSecondLevelTypeEntity;

/**
 * Binding for R.layout.item_two_parts_group_list: one second-level category of two-part sayings.
 */
public abstract class ItemTwoPartsGroupListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @Bindable
  protected RiddlesSecondLevelTypeEntity mSecondLevelType;

  protected ItemTwoPartsGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setSecondLevelType(@Nullable RiddlesSecondLevelTypeEntity secondLevelType);

  @Nullable
  public RiddlesSecondLevelTypeEntity getSecondLevelType() {
    return mSecondLevelType;
  }

  @NonNull
  public static ItemTwoPartsGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoPartsGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoPartsGroupListBinding>inflateInternal(inflater, R.layout.item_two_parts_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoPartsGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoPartsGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoPartsGroupListBinding>inflateInternal(inflater, R.layout.item_two_parts_group_list, null, false, component);
  }

  public static ItemTwoPartsGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoPartsGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTwoPartsGroupListBinding)bind(component, view, R.layout.item_two_parts_group_list);
  }
}
