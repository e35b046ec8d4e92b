/*
 * Declares the typed handle for the activity_drive_test layout. It exposes a content FrameLayout,
 * a back ImageView, a top ConstraintLayout and a count-time text view as public final fields, and
 * it holds two bindable variables whose setters subclasses supply. The static factories inflate or
 * attach the layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * result is returned as this type.
 */
package com.norlaro.module_drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.R;
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig;
import com.norlaro.module_drive.viewmodel.DriveAnswerViewModel;

public abstract class ActivityDriveTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView tvCountTime;

  /**
   * Holds the last value passed to setQuestionConfig. It is null until set, and getQuestionConfig
   * returns it unchanged.
   */
  @Bindable
  protected DriveQuestionConfig questionConfig;

  @Bindable
  protected DriveAnswerViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The four views arrive
   * already resolved from the inflated hierarchy.
   */
  protected ActivityDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout flContent, ImageView ivBack,
                                     ConstraintLayout layoutTop, AppCompatTextView tvCountTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvCountTime = tvCountTime;
  }

  public abstract void setQuestionConfig(@Nullable DriveQuestionConfig questionConfig);

  @Nullable
  public DriveQuestionConfig getQuestionConfig() {
    return questionConfig;
  }

  public abstract void setViewModel(@Nullable DriveAnswerViewModel viewModel);

  @Nullable
  public DriveAnswerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriveTestBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. When attachToParent is true, the root is
    // also added to the parent.
    return inflateWithRoot(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriveTestBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because the layout id passed is always activity_drive_test.
    return (ActivityDriveTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_drive_test,
        parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    return (ActivityDriveTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_drive_test,
        null, false, bindingComponent);
  }

  /**
   * Binds an already-inflated view tree instead of inflating a new one. The view must be the root
   * of this layout.
   */
  public static ActivityDriveTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriveTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDriveTestBinding) ViewDataBinding.bind(component, view, R.layout.activity_drive_test);
  }
}
