package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;

public abstract class ActivityProductShareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shareText;

  @NonNull
  public final com.zalrevio.widget.shape.ShapeTextView copyButton;

  @NonNull
  public final com.zalrevio.widget.shape.ShapeTextView shareButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @Bindable
  protected com.norlaro.module_fanli.product.share.ProductShareViewModel viewModel;

  protected ActivityProductShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView shareText,
      com.zalrevio.widget.shape.ShapeTextView copyButton,
      com.zalrevio.widget.shape.ShapeTextView shareButton,
      androidx.recyclerview.widget.RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareText = shareText;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.imageList = imageList;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.product.share.ProductShareViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.product.share.ProductShareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityProductShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductShareBinding>inflateInternal(inflater, R.layout.activity_product_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductShareBinding>inflateInternal(inflater, R.layout.activity_product_share, null, false, component);
  }

  public static ActivityProductShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductShareBinding)bind(component, view, R.layout.activity_product_share);
  }
}
