/*
 * Abstract binding for the fragment_rec_appraisal layout, holding an AppraisalViewModel in
 * mViewModel. It exposes a list, an empty-state text view and titleBar, a nested
 * BaseLayoutAppTitlebarBinding for the title bar part of the layout. The static bind and inflate
 * methods pass the layout resource and the default or given DataBindingComponent to
 * ViewDataBinding and cast the result to this type. The subclass constructor supplies the three
 * fields, and its setViewModel stores the view model that getViewModel returns.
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

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.AppraisalViewModel;

public abstract class FragmentRecAppraisalBinding extends ViewDataBinding {
  public static FragmentRecAppraisalBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecAppraisalBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding registered for this layout extending this type.
    return (FragmentRecAppraisalBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rec_appraisal);
  }

  @NonNull
  public static FragmentRecAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecAppraisalBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true.
    return inflateAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecAppraisalBinding inflateAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentRecAppraisalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rec_appraisal, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecAppraisalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the root's layout_* attributes.
    return (FragmentRecAppraisalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rec_appraisal, null, false, component);
  }

  public abstract void setViewModel(@Nullable AppraisalViewModel viewModel);

  @Nullable
  public AppraisalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * All three fields are set from the subclass's mapped views before any subclass code runs.
   */
  protected FragmentRecAppraisalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView emptyView) {
    // _localFieldCount is the number of observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
  }

  @Bindable
  protected AppraisalViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate binding object rather than a view, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView emptyView;
}
