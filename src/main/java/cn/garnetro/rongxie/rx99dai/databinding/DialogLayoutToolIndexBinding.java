package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutToolIndexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.ImageView ivImage;

  protected DialogLayoutToolIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivClose,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogLayoutToolIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutToolIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutToolIndexBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutToolIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutToolIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutToolIndexBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index, null, false, component);
  }

  public static DialogLayoutToolIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutToolIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLayoutToolIndexBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index);
  }
}
