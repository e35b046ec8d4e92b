/*
 * Declares the binding for the activity_idiom_result layout. It holds final references to its
 * id-bearing views and two bindable variables, an answer result and a result view model, whose
 * setters subclasses supply. The views include three ConstraintLayout panels, clPassNormal,
 * clPassRepeat and clPassUp, each matched by name with an answer text, plus level and pass texts.
 * Callers get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with activity_idiom_result. Or they call bind on a view tree
 * already inflated from that layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.IdiomAnswerResult;
import com.norlaro.dream.viewmodel.IdiomResultViewModel;

public abstract class ActivityIdiomResultBinding extends ViewDataBinding {

  /**
   * Holds the answer result last handed to setAnswerResult. The getter returns it as is, possibly
   * null.
   */
  @Bindable
  protected IdiomAnswerResult mAnswerResult;

  /**
   * Holds the result view model last handed to setResultViewModel; it stays null until set.
   */
  @Bindable
  protected IdiomResultViewModel mResultViewModel;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final ConstraintLayout clPassNormal;

  @NonNull
  public final ConstraintLayout clPassRepeat;

  @NonNull
  public final ConstraintLayout clPassUp;

  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llLevelUp;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final View topDiv;

  @NonNull
  public final AppCompatTextView tvAnswerNormal;

  @NonNull
  public final AppCompatTextView tvAnswerRepeat;

  @NonNull
  public final AppCompatTextView tvAnswerUp;

  @NonNull
  public final AppCompatTextView tvLevelUp;

  @NonNull
  public final AppCompatTextView tvPassNeed;

  @NonNull
  public final AppCompatTextView tvPassTitle;

  /**
   * Fixes all eighteen view references for the life of the binding. _localFieldCount goes to the
   * superclass, which uses it to size its table of observed fields.
   */
  protected ActivityIdiomResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, ConstraintLayout clPassNormal, ConstraintLayout clPassRepeat,
      ConstraintLayout clPassUp, AppCompatImageView ivLevelIcon, CardView layoutContainer,
      ConstraintLayout layoutTop, LinearLayoutCompat llLevelUp, ImageView moreMenu, TextView title,
      ImageView topBack, View topDiv, AppCompatTextView tvAnswerNormal,
      AppCompatTextView tvAnswerRepeat, AppCompatTextView tvAnswerUp, AppCompatTextView tvLevelUp,
      AppCompatTextView tvPassNeed, AppCompatTextView tvPassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.clPassNormal = clPassNormal;
    this.clPassRepeat = clPassRepeat;
    this.clPassUp = clPassUp;
    this.ivLevelIcon = ivLevelIcon;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llLevelUp = llLevelUp;
    this.moreMenu = moreMenu;
    this.title = title;
    this.topBack = topBack;
    this.topDiv = topDiv;
    this.tvAnswerNormal = tvAnswerNormal;
    this.tvAnswerRepeat = tvAnswerRepeat;
    this.tvAnswerUp = tvAnswerUp;
    this.tvLevelUp = tvLevelUp;
    this.tvPassNeed = tvPassNeed;
    this.tvPassTitle = tvPassTitle;
  }

  /**
   * Abstract, so the implementing subclass decides how a new value reaches the views; null is
   * allowed.
   */
  public abstract void setAnswerResult(@Nullable IdiomAnswerResult answerResult);

  @Nullable
  public IdiomAnswerResult getAnswerResult() {
    return mAnswerResult;
  }

  /**
   * Abstract like setAnswerResult, and it also accepts null.
   */
  public abstract void setResultViewModel(@Nullable IdiomResultViewModel resultViewModel);

  @Nullable
  public IdiomResultViewModel getResultViewModel() {
    return mResultViewModel;
  }

  @NonNull
  public static ActivityIdiomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdiomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityIdiomResultBinding>inflateInternal(inflater, R.layout.activity_idiom_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityIdiomResultBinding>inflateInternal(inflater, R.layout.activity_idiom_result, null, false, component);
  }

  public static ActivityIdiomResultBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an activity_idiom_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_idiom_result.
    return (ActivityIdiomResultBinding)bind(component, view, R.layout.activity_idiom_result);
  }
}
