/*
 * Declares the collection screen's binding: the included title bar binding and the collection
 * view-model slot, plus static factories that inflate or attach recobj_activity_rec_obj_collect.
 * Calls without a component forward to those with DataBindingUtil's default component, which pass
 * the layout id to the base class. A subclass supplies the title bar through the constructor and
 * implements setViewModel.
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

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecObjUserCollectionViewModel;

public abstract class RecobjActivityRecObjCollectBinding extends ViewDataBinding {
  /**
   * Holds the included title bar's binding rather than a plain view, so callers reach its views
   * through it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Backs getViewModel; null until setViewModel stores a model.
   */
  @Bindable
  protected RecObjUserCollectionViewModel mViewModel;

  protected RecobjActivityRecObjCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable RecObjUserCollectionViewModel viewModel);

  @Nullable
  public RecObjUserCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecobjActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecobjActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecobjActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecobjActivityRecObjCollectBinding>inflateInternal(inflater, R.layout.recobj_activity_rec_obj_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecobjActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecobjActivityRecObjCollectBinding>inflateInternal(inflater, R.layout.recobj_activity_rec_obj_collect, null, false, component);
  }

  public static RecobjActivityRecObjCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecobjActivityRecObjCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (RecobjActivityRecObjCollectBinding)bind(component, view, R.layout.recobj_activity_rec_obj_collect);
  }
}
