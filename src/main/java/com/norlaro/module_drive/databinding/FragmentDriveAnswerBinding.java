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
 * Binding of fragment_drive_answer: one question in practice mode, its four choices, the result and the paging buttons.
 */
public abstract class FragmentDriveAnswerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQuestionImage;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout layoutChoices;

  @NonNull
  public final android.widget.ImageView ivQueType;

  @NonNull
  public final android.widget.LinearLayout layoutChoiceA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChoiceA;

  @NonNull
  public final android.widget.TextView tvChoiceA;

  @NonNull
  public final android.widget.LinearLayout layoutChoiceB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChoiceB;

  @NonNull
  public final android.widget.TextView tvChoiceB;

  @NonNull
  public final android.widget.LinearLayout layoutChoiceC;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChoiceC;

  @NonNull
  public final android.widget.TextView tvChoiceC;

  @NonNull
  public final android.widget.LinearLayout layoutChoiceD;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChoiceD;

  @NonNull
  public final android.widget.TextView tvChoiceD;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.LinearLayout layoutResult;

  @NonNull
  public final android.widget.TextView tvCorrectAnswer;

  @NonNull
  public final android.widget.TextView tvUserAnswer;

  @NonNull
  public final android.widget.TextView tvExplain;

  @NonNull
  public final android.widget.TextView tvPrevious;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvNext;

  @Bindable
  protected com.norlaro.module_drive.model.pojo.Question question;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel vm;

  protected FragmentDriveAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQuestionImage, android.widget.VideoView videoView, android.widget.TextView tvTitle, android.widget.LinearLayout layoutChoices, android.widget.ImageView ivQueType, android.widget.LinearLayout layoutChoiceA, androidx.appcompat.widget.AppCompatImageView ivChoiceA, android.widget.TextView tvChoiceA, android.widget.LinearLayout layoutChoiceB, androidx.appcompat.widget.AppCompatImageView ivChoiceB, android.widget.TextView tvChoiceB, android.widget.LinearLayout layoutChoiceC, androidx.appcompat.widget.AppCompatImageView ivChoiceC, android.widget.TextView tvChoiceC, android.widget.LinearLayout layoutChoiceD, androidx.appcompat.widget.AppCompatImageView ivChoiceD, android.widget.TextView tvChoiceD, android.widget.TextView btnSubmit, android.widget.LinearLayout layoutResult, android.widget.TextView tvCorrectAnswer, android.widget.TextView tvUserAnswer, android.widget.TextView tvExplain, android.widget.TextView tvPrevious, android.widget.TextView tvMode, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionImage = ivQuestionImage;
    this.videoView = videoView;
    this.tvTitle = tvTitle;
    this.layoutChoices = layoutChoices;
    this.ivQueType = ivQueType;
    this.layoutChoiceA = layoutChoiceA;
    this.ivChoiceA = ivChoiceA;
    this.tvChoiceA = tvChoiceA;
    this.layoutChoiceB = layoutChoiceB;
    this.ivChoiceB = ivChoiceB;
    this.tvChoiceB = tvChoiceB;
    this.layoutChoiceC = layoutChoiceC;
    this.ivChoiceC = ivChoiceC;
    this.tvChoiceC = tvChoiceC;
    this.layoutChoiceD = layoutChoiceD;
    this.ivChoiceD = ivChoiceD;
    this.tvChoiceD = tvChoiceD;
    this.btnSubmit = btnSubmit;
    this.layoutResult = layoutResult;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvUserAnswer = tvUserAnswer;
    this.tvExplain = tvExplain;
    this.tvPrevious = tvPrevious;
    this.tvMode = tvMode;
    this.tvNext = tvNext;
  }

  public abstract void setQuestion(@Nullable com.norlaro.module_drive.model.pojo.Question question);

  @Nullable
  public com.norlaro.module_drive.model.pojo.Question getQuestion() {
    return question;
  }

  public abstract void setVm(@Nullable com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel vm);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentDriveAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drive_answer, root, attachToRoot);
  }

  @NonNull
  public static FragmentDriveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drive_answer, null, false);
  }

  public static FragmentDriveAnswerBinding bind(@NonNull View view) {
    return (FragmentDriveAnswerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drive_answer);
  }
}
