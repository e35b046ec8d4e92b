/*
 * Abstract binding for the activity_mime_appraisal layout. It exposes the recycler view, the
 * included title bar binding and an empty-state text view as final fields, and holds a bindable
 * MimeAppraisalViewModel in mViewModel. Its static inflate and bind factories inflate or wrap
 * R.layout.activity_mime_appraisal with DataBindingUtil's default component or a given one, and
 * cast the result to this type.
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
import com.norlaro.shiwu.viewmodel.MimeAppraisalViewModel;

public abstract class ActivityMimeAppraisalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model has been set.
   */
  @Bindable
  protected MimeAppraisalViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views come from
   * its bindings array.
   */
  protected ActivityMimeAppraisalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
  }

  /**
   * The subclass decides whether setting the model stores it, marks dirty bits or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MimeAppraisalViewModel viewModel);

  @Nullable
  public MimeAppraisalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMimeAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMimeAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMimeAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return (ActivityMimeAppraisalBinding)inflateInternal(inflater, R.layout.activity_mime_appraisal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMimeAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMimeAppraisalBinding)inflateInternal(inflater, R.layout.activity_mime_appraisal, null, false, component);
  }

  public static ActivityMimeAppraisalBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_mime_appraisal rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMimeAppraisalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMimeAppraisalBinding)bind(component, view, R.layout.activity_mime_appraisal);
  }
}
