package com.norlaro.module_drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.R;

/**
 * Binding of activity_drive_error: today's and all wrong answers, practice, review and the removal setting.
 */
public abstract class ActivityDriveErrorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvErrorToday;

  @NonNull
  public final android.widget.TextView tvErrorAll;

  @NonNull
  public final android.widget.TextView actionPractice;

  @NonNull
  public final android.widget.TextView actionReview;

  @NonNull
  public final android.widget.TextView errorRemoveButton;

  @Bindable
  protected com.norlaro.module_drive.model.pojo.ErrorCount errorCount;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveErrorViewModel viewModel;

  protected ActivityDriveErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout titleLayout, android.widget.TextView tvErrorToday, android.widget.TextView tvErrorAll, android.widget.TextView actionPractice, android.widget.TextView actionReview, android.widget.TextView errorRemoveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvErrorToday = tvErrorToday;
    this.tvErrorAll = tvErrorAll;
    this.actionPractice = actionPractice;
    this.actionReview = actionReview;
    this.errorRemoveButton = errorRemoveButton;
  }

  public abstract void setErrorCount(@Nullable com.norlaro.module_drive.model.pojo.ErrorCount errorCount);

  @Nullable
  public com.norlaro.module_drive.model.pojo.ErrorCount getErrorCount() {
    return errorCount;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveErrorViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveErrorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_error, root, attachToRoot);
  }

  @NonNull
  public static ActivityDriveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_error, null, false);
  }

  public static ActivityDriveErrorBinding bind(@NonNull View view) {
    return (ActivityDriveErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drive_error);
  }
}
