/*
 * Declares the typed view binding for the matter_activity_add layout. It exposes the two edit
 * texts and the included title bar binding, holds the bound view model, and offers static bind and
 * inflate factories. Every factory ends in the ViewDataBinding base bind or inflateInternal call
 * with R.layout.matter_activity_add and casts the result to this type. Storing a new model and
 * scheduling the rebind is left to the subclass's setViewModel.
 */
package com.norlaro.module.mattermanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.mattermanage.R;
import com.norlaro.module.mattermanage.viewmodel.MatterAddViewModel;

public abstract class MatterActivityAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model has been set.
   */
  @Bindable
  protected MatterAddViewModel viewModel;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * The subclass calls this with views it has already pulled out of the inflated hierarchy; the
   * local field count tells the base class how many observable slots it may track.
   */
  protected MatterActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etRemark,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etRemark = etRemark;
    this.titleBar = titleBar;
  }

  public static MatterActivityAddBinding bind(@NonNull View view) {
    // Passes whatever default component DataBindingUtil holds, which may be null when none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatterActivityAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating one; the view must come from
    // matter_activity_add or the cast fails.
    return (MatterActivityAddBinding)bind(component, view, R.layout.matter_activity_add);
  }

  @NonNull
  public static MatterActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatterActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MatterActivityAddBinding)inflateInternal(inflater, R.layout.matter_activity_add, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is returned
    // detached.
    return (MatterActivityAddBinding)inflateInternal(inflater, R.layout.matter_activity_add, null, false, component);
  }

  @Nullable
  public MatterAddViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MatterAddViewModel viewModel);
}
