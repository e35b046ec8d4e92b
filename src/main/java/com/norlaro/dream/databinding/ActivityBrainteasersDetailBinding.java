package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesInfo;
import com.norlaro.dream.viewmodel.BrainteasersDetailViewModel;

/**
 * Binding for R.layout.activity_brainteasers_detail: one question, its answer and the paging buttons.
 */
public abstract class ActivityBrainteasersDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView showAnswerButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @Bindable
  protected RiddlesInfo mEntity;

  @Bindable
  protected BrainteasersDetailViewModel mViewModel;

  protected ActivityBrainteasersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel,
      TextView answerText,
      TextView questionText,
      FrameLayout layoutContainer,
      ConstraintLayout layoutTop,
      LinearLayout llAnswer,
      ImageView moreMenu,
      ImageView nextButton,
      ImageView previousButton,
      NestedScrollView scroll,
      ImageView showAnswerButton,
      TextView title,
      ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.answerText = answerText;
    this.questionText = questionText;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llAnswer = llAnswer;
    this.moreMenu = moreMenu;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.scroll = scroll;
    this.showAnswerButton = showAnswerButton;
    this.title = title;
    this.topBack = topBack;
  }

  public abstract void setEntity(@Nullable RiddlesInfo entity);

  @Nullable
  public RiddlesInfo getEntity() {
    return mEntity;
  }

  public abstract void setViewModel(@Nullable BrainteasersDetailViewModel viewModel);

  @Nullable
  public BrainteasersDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrainteasersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersDetailBinding>inflateInternal(inflater, R.layout.activity_brainteasers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrainteasersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersDetailBinding>inflateInternal(inflater, R.layout.activity_brainteasers_detail, null, false, component);
  }

  public static ActivityBrainteasersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainteasersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrainteasersDetailBinding)bind(component, view, R.layout.activity_brainteasers_detail);
  }
}
