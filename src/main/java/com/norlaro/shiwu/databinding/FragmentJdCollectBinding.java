/*
 * Abstract binding for the fragment_jd_collect layout. Besides the UserJdCollectionViewModel held
 * in mViewModel, it exposes the list and the empty-state text view as public final fields. The
 * subclass constructor supplies both views, and their visibilities are driven from the view model.
 * The static bind and inflate methods fill in the layout resource and, unless one is given, the
 * default DataBindingComponent, then cast the result to this type. getViewModel returns the field
 * that the subclass's setViewModel stores.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.UserJdCollectionViewModel;

public abstract class FragmentJdCollectBinding extends ViewDataBinding {
  public static FragmentJdCollectBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJdCollectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout's registered binding extends this type.
    return (FragmentJdCollectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_jd_collect);
  }

  @NonNull
  public static FragmentJdCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJdCollectBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the new root to parent only when attachToParent is true.
    return inflateAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJdCollectBinding inflateAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentJdCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jd_collect, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJdCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes are ignored by the inflater.
    return (FragmentJdCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jd_collect, null, false, component);
  }

  public abstract void setViewModel(@Nullable UserJdCollectionViewModel viewModel);

  @Nullable
  public UserJdCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The two views arrive from the subclass's mapped array, so they are set before any subclass
   * code can use them.
   */
  protected FragmentJdCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Bindable
  protected UserJdCollectionViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyView;
}
