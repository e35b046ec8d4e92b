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
 * Binding of fragment_drive_mode: progress of one subject and its practice, test, wrong-answer and undone buttons.
 */
public abstract class FragmentDriveModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView actionExercise;

  @NonNull
  public final android.widget.TextView actionTest;

  @NonNull
  public final android.widget.TextView actionError;

  @NonNull
  public final android.widget.TextView actionUndo;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveModeViewModel viewModel;

  protected FragmentDriveModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvStatus, android.widget.TextView actionExercise, android.widget.TextView actionTest, android.widget.TextView actionError, android.widget.TextView actionUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.actionExercise = actionExercise;
    this.actionTest = actionTest;
    this.actionError = actionError;
    this.actionUndo = actionUndo;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveModeViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveModeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDriveModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drive_mode, root, attachToRoot);
  }

  @NonNull
  public static FragmentDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drive_mode, null, false);
  }

  public static FragmentDriveModeBinding bind(@NonNull View view) {
    return (FragmentDriveModeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drive_mode);
  }
}
