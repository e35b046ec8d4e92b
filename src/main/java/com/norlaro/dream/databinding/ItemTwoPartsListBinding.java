package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesInfo;

/**
 * Binding for R.layout.item_two_parts_list: one saying; the adapter writes its text (the answer in bold).
 */
public abstract class ItemTwoPartsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected RiddlesInfo mInfo;

  protected ItemTwoPartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setInfo(@Nullable RiddlesInfo info);

  @Nullable
  public RiddlesInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTwoPartsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoPartsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoPartsListBinding>inflateInternal(inflater, R.layout.item_two_parts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoPartsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoPartsListBinding>inflateInternal(inflater, R.layout.item_two_parts_list, null, false, component);
  }

  public static ItemTwoPartsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoPartsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTwoPartsListBinding)bind(component, view, R.layout.item_two_parts_list);
  }
}
