/*
 * Declares the binding for the activity_idiom_main layout. It holds final references to the
 * layout's views and two bindable variables, a question info and a view model, whose setters
 * subclasses supply. Callers get an instance from the static inflate overloads or from bind. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with activity_idiom_main, and the
 * shorter ones only fill in DataBindingUtil's default component before delegating. bind instead
 * attaches to a view tree already inflated from that layout.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.IdiomQuestionInfo;
import com.norlaro.dream.viewmodel.IdiomMainViewModel;

public abstract class ActivityIdiomMainBinding extends ViewDataBinding {

  /**
   * Holds the last question info handed to setQuestionInfo. getQuestionInfo returns it as is, and
   * it may be null.
   */
  @Bindable
  protected IdiomQuestionInfo mQuestionInfo;

  /**
   * Holds the last view model handed to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected IdiomMainViewModel mViewModel;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final AppCompatImageView ivActionLevel;

  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final View topDiv;

  /**
   * Assigns each view reference once, so the set of views cannot change for the life of this
   * binding. _localFieldCount goes to the superclass, which uses it to size its table of observed
   * fields.
   */
  protected ActivityIdiomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, AppCompatImageView ivActionLevel, AppCompatImageView ivLevelIcon,
      AppCompatImageView ivQuestion, CardView layoutContainer, ConstraintLayout layoutTop,
      ImageView moreMenu, TextView title, ImageView topBack, View topDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.ivActionLevel = ivActionLevel;
    this.ivLevelIcon = ivLevelIcon;
    this.ivQuestion = ivQuestion;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.moreMenu = moreMenu;
    this.title = title;
    this.topBack = topBack;
    this.topDiv = topDiv;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views; the annotation allows
   * null.
   */
  public abstract void setQuestionInfo(@Nullable IdiomQuestionInfo questionInfo);

  @Nullable
  public IdiomQuestionInfo getQuestionInfo() {
    return mQuestionInfo;
  }

  public abstract void setViewModel(@Nullable IdiomMainViewModel viewModel);

  @Nullable
  public IdiomMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdiomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdiomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it also becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityIdiomMainBinding>inflateInternal(inflater, R.layout.activity_idiom_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityIdiomMainBinding>inflateInternal(inflater, R.layout.activity_idiom_main, null, false, component);
  }

  public static ActivityIdiomMainBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an activity_idiom_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_idiom_main.
    return (ActivityIdiomMainBinding)bind(component, view, R.layout.activity_idiom_main);
  }
}
