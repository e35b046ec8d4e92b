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
 * Binding of dialog_hand_pager: done/undone counts, hand-in and continue buttons.
 */
public abstract class DialogHandPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionContinue;

  @NonNull
  public final android.widget.TextView actionHandPager;

  @NonNull
  public final android.widget.TextView tvDoneCount;

  @NonNull
  public final android.widget.TextView tvUndoneCount;

  protected DialogHandPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionContinue, android.widget.TextView actionHandPager, android.widget.TextView tvDoneCount, android.widget.TextView tvUndoneCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.actionHandPager = actionHandPager;
    this.tvDoneCount = tvDoneCount;
    this.tvUndoneCount = tvUndoneCount;
  }

  @NonNull
  public static DialogHandPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_hand_pager, root, attachToRoot);
  }

  @NonNull
  public static DialogHandPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_hand_pager, null, false);
  }

  public static DialogHandPagerBinding bind(@NonNull View view) {
    return (DialogHandPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_hand_pager);
  }
}
