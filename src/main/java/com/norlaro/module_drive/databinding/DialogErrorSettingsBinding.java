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
 * Binding of dialog_error_settings: the wheel of removal counts with cancel and ok.
 */
public abstract class DialogErrorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionCancel;

  @NonNull
  public final android.widget.TextView actionOk;

  @NonNull
  public final com.bigkoo.pickerview.lib.WheelView deletePick;

  protected DialogErrorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionCancel, android.widget.TextView actionOk, com.bigkoo.pickerview.lib.WheelView deletePick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
    this.deletePick = deletePick;
  }

  @NonNull
  public static DialogErrorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_error_settings, root, attachToRoot);
  }

  @NonNull
  public static DialogErrorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_error_settings, null, false);
  }

  public static DialogErrorSettingsBinding bind(@NonNull View view) {
    return (DialogErrorSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_error_settings);
  }
}
