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
 * Binding of activity_drive_test_init: the user, the number of tests taken, start and results.
 */
public abstract class ActivityDriveTestInitBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTestCount;

  @NonNull
  public final android.widget.TextView actionStart;

  @NonNull
  public final android.widget.TextView actionResult;

  @Bindable
  protected com.norlaro.module_drive.model.pojo.TestCount testCount;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveTestInitViewModel viewModel;

  protected ActivityDriveTestInitBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvTestCount, android.widget.TextView actionStart, android.widget.TextView actionResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTestCount = tvTestCount;
    this.actionStart = actionStart;
    this.actionResult = actionResult;
  }

  public abstract void setTestCount(@Nullable com.norlaro.module_drive.model.pojo.TestCount testCount);

  @Nullable
  public com.norlaro.module_drive.model.pojo.TestCount getTestCount() {
    return testCount;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveTestInitViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveTestInitViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveTestInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_test_init, root, attachToRoot);
  }

  @NonNull
  public static ActivityDriveTestInitBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_test_init, null, false);
  }

  public static ActivityDriveTestInitBinding bind(@NonNull View view) {
    return (ActivityDriveTestInitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drive_test_init);
  }
}
