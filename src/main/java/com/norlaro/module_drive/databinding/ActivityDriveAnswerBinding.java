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
 * Binding of activity_drive_answer: answer and memorise mode switches over a pager of the two fragments.
 */
public abstract class ActivityDriveAnswerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.LinearLayout answerModeLayout;

  @NonNull
  public final android.widget.TextView answerModeText;

  @NonNull
  public final android.view.View answerBar;

  @NonNull
  public final android.widget.TextView rememberModeButton;

  @NonNull
  public final android.view.View rememberBar;

  @NonNull
  public final com.norlaro.module_drive.widget.NoScrollViewPager viewPager;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveAnswerViewModel viewModel;

  protected ActivityDriveAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout titleLayout, android.widget.LinearLayout answerModeLayout, android.widget.TextView answerModeText, android.view.View answerBar, android.widget.TextView rememberModeButton, android.view.View rememberBar, com.norlaro.module_drive.widget.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.answerModeLayout = answerModeLayout;
    this.answerModeText = answerModeText;
    this.answerBar = answerBar;
    this.rememberModeButton = rememberModeButton;
    this.rememberBar = rememberBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveAnswerViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveAnswerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_answer, root, attachToRoot);
  }

  @NonNull
  public static ActivityDriveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_answer, null, false);
  }

  public static ActivityDriveAnswerBinding bind(@NonNull View view) {
    return (ActivityDriveAnswerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drive_answer);
  }
}
