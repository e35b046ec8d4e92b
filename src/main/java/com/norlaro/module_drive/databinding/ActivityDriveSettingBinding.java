/*
 * Declares the typed handle for the activity_drive_setting layout. It exposes the three
 * ShapeLinearLayout choice fields, the top bar, the title and the back icon as public final views,
 * and it holds two bindable variables. Subclasses supply the variable setters. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * that call picks the implementation, so callers get this type back with direct access to each
 * view.
 */
package com.norlaro.module_drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.shape.ShapeLinearLayout;

import com.norlaro.module_drive.R;
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig;
import com.norlaro.module_drive.viewmodel.DriveSettingViewModel;

public abstract class ActivityDriveSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout choiceCar;

  @NonNull
  public final ShapeLinearLayout choicePassenger;

  @NonNull
  public final ShapeLinearLayout choiceTruck;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  /**
   * Holds the last value passed to setQuestionConfig. It is null until set, and getQuestionConfig
   * returns it unchanged.
   */
  @Bindable
  protected DriveQuestionConfig questionConfig;

  @Bindable
  protected DriveSettingViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The views arrive
   * already resolved from the inflated hierarchy and are fixed for the life of the binding.
   */
  protected ActivityDriveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ShapeLinearLayout choiceCar, ShapeLinearLayout choicePassenger,
                                        ShapeLinearLayout choiceTruck, ConstraintLayout layoutTop,
                                        TextView title, ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceCar = choiceCar;
    this.choicePassenger = choicePassenger;
    this.choiceTruck = choiceTruck;
    this.layoutTop = layoutTop;
    this.title = title;
    this.topBack = topBack;
  }

  public abstract void setQuestionConfig(@Nullable DriveQuestionConfig questionConfig);

  @Nullable
  public DriveQuestionConfig getQuestionConfig() {
    return questionConfig;
  }

  public abstract void setViewModel(@Nullable DriveSettingViewModel viewModel);

  @Nullable
  public DriveSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriveSettingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. When attachToParent is true, the root is
    // also added to the parent.
    return inflateWithRoot(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriveSettingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The result is cast to this type, which holds because the layout id passed is always
    // activity_drive_setting.
    return (ActivityDriveSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_drive_setting,
        parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDriveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    return (ActivityDriveSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_drive_setting,
        null, false, bindingComponent);
  }

  /**
   * Binds an already-inflated view tree instead of inflating a new one. The view must be the root
   * of this layout.
   */
  public static ActivityDriveSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriveSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDriveSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_drive_setting);
  }
}
