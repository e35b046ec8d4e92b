/*
 * Declares the binding for the riddle detail layout. Its final fields expose the title bar, the
 * question, answer and description rows, the navigation and show-answer icons, and a total-count
 * text. Two bindable values, the riddle being shown and the detail view model, are held in
 * protected fields and read through getters, while a subclass supplies their setters. Static
 * inflate and bind methods build the binding for the riddle detail layout, and the shorter
 * overloads supply the default binding component.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norlaro.dream.viewmodel.RiddlesDetailViewModel;

public abstract class ActivityRiddlesDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView questionTotal;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView showAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final View topDiv;

  /**
   * Riddle data for the screen; it is null until a setter assigns it.
   */
  @Bindable
  protected RiddlesInfo mRiddlesInfo;

  /**
   * Detail view model, held separately from the riddle data; it is null until set.
   */
  @Bindable
  protected RiddlesDetailViewModel mViewModel;

  /**
   * Keeps each view the subclass found in a final field and forwards the local field count to the
   * base class.
   */
  protected ActivityRiddlesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionCancel, ConstraintLayout layoutTop, LinearLayout llAnswer,
      LinearLayout llDescription, LinearLayout llQuestion, ImageView moreMenu, ImageView next,
      ImageView previous, TextView questionTotal, NestedScrollView scroll, ImageView showAnswer,
      TextView title, ImageView topBack, View topDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.layoutTop = layoutTop;
    this.llAnswer = llAnswer;
    this.llDescription = llDescription;
    this.llQuestion = llQuestion;
    this.moreMenu = moreMenu;
    this.next = next;
    this.previous = previous;
    this.questionTotal = questionTotal;
    this.scroll = scroll;
    this.showAnswer = showAnswer;
    this.title = title;
    this.topBack = topBack;
    this.topDiv = topDiv;
  }

  public abstract void setRiddlesInfo(@Nullable RiddlesInfo riddlesInfo);

  @Nullable
  public RiddlesInfo getRiddlesInfo() {
    return mRiddlesInfo;
  }

  public abstract void setViewModel(@Nullable RiddlesDetailViewModel viewModel);

  @Nullable
  public RiddlesDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiddlesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRiddlesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiddlesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the placement of the root to the caller.
    return ViewDataBinding.<ActivityRiddlesDetailBinding>inflateInternal(inflater, R.layout.activity_riddles_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRiddlesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the hierarchy is added to root before the binding is returned.
    return ViewDataBinding.<ActivityRiddlesDetailBinding>inflateInternal(inflater, R.layout.activity_riddles_detail, root, attachToRoot, component);
  }

  public static ActivityRiddlesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiddlesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the riddle detail layout.
    return (ActivityRiddlesDetailBinding) bind(component, view, R.layout.activity_riddles_detail);
  }
}
