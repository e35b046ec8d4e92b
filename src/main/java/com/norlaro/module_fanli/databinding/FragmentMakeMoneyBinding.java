/*
 * Declares the base binding for R.layout.fragment_make_money. It exposes the image view, refresh
 * container and scroll view as final public fields and holds a bindable MakeMoneyViewModel. The
 * static factories inflate that layout or bind to an already inflated view, always through the
 * same layout id, and cast the result to this abstract type. A concrete subclass supplies
 * setViewModel and the logic that applies the model to the views.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.makemoney.MakeMoneyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMakeMoneyBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass's setViewModel can store it. getViewModel returns it as
   * is, which is null until a model is set.
   */
  @Bindable
  protected MakeMoneyViewModel mViewModel;
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The views are located by the caller and stored once. Because the fields are final, a binding
   * always refers to the views of a single inflated layout.
   */
  protected FragmentMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable MakeMoneyViewModel viewModel);

  @Nullable
  public MakeMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component. No parent is given, so the root is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (FragmentMakeMoneyBinding) inflateInternal(inflater, R.layout.fragment_make_money, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentMakeMoneyBinding) inflateInternal(inflater, R.layout.fragment_make_money, null, false, _bindingComponent);
  }

  public static FragmentMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeMoneyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_make_money layout; the cast then returns the
    // concrete subclass as this type.
    return (FragmentMakeMoneyBinding)bind(_bindingComponent, view, R.layout.fragment_make_money);
  }
}
