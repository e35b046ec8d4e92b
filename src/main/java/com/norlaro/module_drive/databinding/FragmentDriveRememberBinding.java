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
 * Binding of fragment_drive_remember: one question with its answer shown, for memorising.
 */
public abstract class FragmentDriveRememberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQuestionImage;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout layoutChoices;

  @NonNull
  public final android.widget.ImageView ivQuestionType;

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
  public final android.widget.LinearLayout layoutAnswer;

  @NonNull
  public final android.widget.TextView tvCorrectAnswer;

  @NonNull
  public final android.widget.TextView tvMyAnswer;

  @NonNull
  public final android.widget.TextView tvExplain;

  @NonNull
  public final android.widget.TextView btnPrevious;

  @NonNull
  public final android.widget.TextView btnQuestionList;

  @NonNull
  public final android.widget.TextView btnNext;

  @Bindable
  protected com.norlaro.module_drive.model.pojo.Question question;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel viewModel;

  protected FragmentDriveRememberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQuestionImage, android.widget.VideoView videoView, android.widget.TextView tvTitle, android.widget.LinearLayout layoutChoices, android.widget.ImageView ivQuestionType, android.widget.LinearLayout layoutChoiceA, androidx.appcompat.widget.AppCompatImageView ivChoiceA, android.widget.TextView tvChoiceA, android.widget.LinearLayout layoutChoiceB, androidx.appcompat.widget.AppCompatImageView ivChoiceB, android.widget.TextView tvChoiceB, android.widget.LinearLayout layoutChoiceC, androidx.appcompat.widget.AppCompatImageView ivChoiceC, android.widget.TextView tvChoiceC, android.widget.LinearLayout layoutChoiceD, androidx.appcompat.widget.AppCompatImageView ivChoiceD, android.widget.TextView tvChoiceD, android.widget.LinearLayout layoutAnswer, android.widget.TextView tvCorrectAnswer, android.widget.TextView tvMyAnswer, android.widget.TextView tvExplain, android.widget.TextView btnPrevious, android.widget.TextView btnQuestionList, android.widget.TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionImage = ivQuestionImage;
    this.videoView = videoView;
    this.tvTitle = tvTitle;
    this.layoutChoices = layoutChoices;
    this.ivQuestionType = ivQuestionType;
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
    this.layoutAnswer = layoutAnswer;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvMyAnswer = tvMyAnswer;
    this.tvExplain = tvExplain;
    this.btnPrevious = btnPrevious;
    this.btnQuestionList = btnQuestionList;
    this.btnNext = btnNext;
  }

  public abstract void setQuestion(@Nullable com.norlaro.module_drive.model.pojo.Question question);

  @Nullable
  public com.norlaro.module_drive.model.pojo.Question getQuestion() {
    return question;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDriveRememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drive_remember, root, attachToRoot);
  }

  @NonNull
  public static FragmentDriveRememberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drive_remember, null, false);
  }

  public static FragmentDriveRememberBinding bind(@NonNull View view) {
    return (FragmentDriveRememberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drive_remember);
  }
}
