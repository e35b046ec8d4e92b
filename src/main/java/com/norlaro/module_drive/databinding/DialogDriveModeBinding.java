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
 * Binding of dialog_drive_mode: the answer sheet of question numbers, paged by load-more.
 */
public abstract class DialogDriveModeBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel vm;

  protected DialogDriveModeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel vm);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static DialogDriveModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_drive_mode, root, attachToRoot);
  }

  @NonNull
  public static DialogDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_drive_mode, null, false);
  }

  public static DialogDriveModeBinding bind(@NonNull View view) {
    return (DialogDriveModeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_drive_mode);
  }
}
