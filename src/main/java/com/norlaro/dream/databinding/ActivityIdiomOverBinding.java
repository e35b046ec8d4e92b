/*
 * Declares the binding for the activity_idiom_over layout. It holds final references to its
 * id-bearing views and two bindable variables, an answer result and a result view model, whose
 * setters subclasses supply. Every static inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout, and the shorter ones fill in DataBindingUtil's default component first. bind
 * attaches to a view tree already inflated from it.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.IdiomAnswerResult;
import com.norlaro.dream.viewmodel.IdiomResultViewModel;

public abstract class ActivityIdiomOverBinding extends ViewDataBinding {

  /**
   * Holds the last answer result handed to setAnswerResult. getAnswerResult returns it as is, and
   * it may be null.
   */
  @Bindable
  protected IdiomAnswerResult mAnswerResult;

  /**
   * Holds the last result view model handed to setResultViewModel; it stays null until one is set.
   */
  @Bindable
  protected IdiomResultViewModel mResultViewModel;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llOver;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final View topDiv;

  /**
   * Assigns each view reference exactly once, so the views cannot change for this binding.
   */
  protected ActivityIdiomOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, CardView layoutContainer, ConstraintLayout layoutTop,
      LinearLayoutCompat llOver, ImageView moreMenu, TextView title, ImageView topBack,
      View topDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llOver = llOver;
    this.moreMenu = moreMenu;
    this.title = title;
    this.topBack = topBack;
    this.topDiv = topDiv;
  }

  /**
   * Abstract, so the subclass decides how a new value is handled; null is allowed.
   */
  public abstract void setAnswerResult(@Nullable IdiomAnswerResult answerResult);

  @Nullable
  public IdiomAnswerResult getAnswerResult() {
    return mAnswerResult;
  }

  public abstract void setResultViewModel(@Nullable IdiomResultViewModel resultViewModel);

  @Nullable
  public IdiomResultViewModel getResultViewModel() {
    return mResultViewModel;
  }

  @NonNull
  public static ActivityIdiomOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdiomOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityIdiomOverBinding>inflateInternal(inflater, R.layout.activity_idiom_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityIdiomOverBinding>inflateInternal(inflater, R.layout.activity_idiom_over, null, false, component);
  }

  public static ActivityIdiomOverBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an activity_idiom_over layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_idiom_over.
    return (ActivityIdiomOverBinding)bind(component, view, R.layout.activity_idiom_over);
  }
}
