package com.norlaro.dream.databinding;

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
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesInfo;

/**
 * Binding for R.layout.item_brainteasers_list: one brain-teaser title.
 */
public abstract class ItemBrainteasersListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView goToNext;

  @Bindable
  protected RiddlesInfo mRiddlesInfo;

  protected ItemBrainteasersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content,
      ImageView goToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.goToNext = goToNext;
  }

  public abstract void setRiddlesInfo(@Nullable RiddlesInfo riddlesInfo);

  @Nullable
  public RiddlesInfo getRiddlesInfo() {
    return mRiddlesInfo;
  }

  @NonNull
  public static ItemBrainteasersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainteasersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrainteasersListBinding>inflateInternal(inflater, R.layout.item_brainteasers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrainteasersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainteasersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBrainteasersListBinding>inflateInternal(inflater, R.layout.item_brainteasers_list, null, false, component);
  }

  public static ItemBrainteasersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrainteasersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrainteasersListBinding)bind(component, view, R.layout.item_brainteasers_list);
  }
}
