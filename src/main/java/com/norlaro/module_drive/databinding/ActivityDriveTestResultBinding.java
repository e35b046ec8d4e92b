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
 * Binding of activity_drive_test_result: last and best score, the test history and a new test.
 */
public abstract class ActivityDriveTestResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvLastScore;

  @NonNull
  public final android.widget.TextView tvBestScore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final android.widget.TextView actionRetry;

  @Bindable
  protected com.norlaro.module_drive.model.pojo.History lastTest;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveTestResultViewModel viewModel;

  protected ActivityDriveTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.widget.ImageView ivAvatar, android.widget.TextView tvLastScore, android.widget.TextView tvBestScore, androidx.recyclerview.widget.RecyclerView rvHistory, android.widget.TextView actionRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.ivAvatar = ivAvatar;
    this.tvLastScore = tvLastScore;
    this.tvBestScore = tvBestScore;
    this.rvHistory = rvHistory;
    this.actionRetry = actionRetry;
  }

  public abstract void setLastTest(@Nullable com.norlaro.module_drive.model.pojo.History lastTest);

  @Nullable
  public com.norlaro.module_drive.model.pojo.History getLastTest() {
    return lastTest;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveTestResultViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveTestResultViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_test_result, root, attachToRoot);
  }

  @NonNull
  public static ActivityDriveTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_test_result, null, false);
  }

  public static ActivityDriveTestResultBinding bind(@NonNull View view) {
    return (ActivityDriveTestResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drive_test_result);
  }
}
