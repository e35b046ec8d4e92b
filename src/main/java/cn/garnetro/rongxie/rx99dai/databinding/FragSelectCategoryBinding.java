package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSelectCategoryBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.frag_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragSelectCategoryBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.frag_select_category, null, false, component);
  }

  public static FragSelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSelectCategoryBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.frag_select_category);
  }
}
