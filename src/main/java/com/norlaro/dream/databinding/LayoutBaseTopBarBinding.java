package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norlaro.dream.R;

/**
 * Binding for R.layout.layout_base_top_bar, the top bar the dream screens include: back, title and the share button.
 */
public abstract class LayoutBaseTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  protected LayoutBaseTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreMenu,
      TextView title,
      ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreMenu = moreMenu;
    this.title = title;
    this.topBack = topBack;
  }

  @NonNull
  public static LayoutBaseTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseTopBarBinding>inflateInternal(inflater, R.layout.layout_base_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseTopBarBinding>inflateInternal(inflater, R.layout.layout_base_top_bar, null, false, component);
  }

  public static LayoutBaseTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseTopBarBinding)bind(component, view, R.layout.layout_base_top_bar);
  }
}
