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
 * Binding of dialog_countdown_time: progress, remaining time and the continue button.
 */
public abstract class DialogCountdownTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionContinue;

  @NonNull
  public final android.widget.TextView tvCountdownTime;

  @NonNull
  public final android.widget.TextView tvTestProgress;

  protected DialogCountdownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionContinue, android.widget.TextView tvCountdownTime, android.widget.TextView tvTestProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.tvCountdownTime = tvCountdownTime;
    this.tvTestProgress = tvTestProgress;
  }

  @NonNull
  public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_countdown_time, root, attachToRoot);
  }

  @NonNull
  public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_countdown_time, null, false);
  }

  public static DialogCountdownTimeBinding bind(@NonNull View view) {
    return (DialogCountdownTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_countdown_time);
  }
}
