/*
 * Abstract binding for the fragment_foot_list_item layout, holding a FootporintViewModel in
 * mViewModel. The static bind and inflate methods pass the layout resource and, unless one is
 * given, the default DataBindingComponent to ViewDataBinding, then cast the result to this type.
 * Storing a new view model and scheduling the rebind are left to the subclass's setViewModel,
 * while getViewModel simply returns the field.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;

public abstract class FragmentFootListItemBinding extends ViewDataBinding {
  /**
   * Binds an already inflated view, using the default component.
   */
  public static FragmentFootListItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFootListItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout resource being a subclass of this
    // type.
    return (FragmentFootListItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_foot_list_item);
  }

  @NonNull
  public static FragmentFootListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFootListItemBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; parent may be null only when
    // nothing is attached.
    return inflateAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFootListItemBinding inflateAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentFootListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_foot_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFootListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return (FragmentFootListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_foot_list_item, null, false, component);
  }

  public abstract void setViewModel(@Nullable FootporintViewModel viewModel);

  @Nullable
  public FootporintViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declares no view fields of its own, so the concrete class holds the views and passes only the
   * count of observed fields.
   */
  protected FragmentFootListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected FootporintViewModel mViewModel;
}
