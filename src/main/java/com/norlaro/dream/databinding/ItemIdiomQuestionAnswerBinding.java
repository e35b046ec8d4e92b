/*
 * Base binding for the item_idiom_question_answer layout. It exposes the content ConstraintLayout
 * and the name text view, holds the IdiomQuestionItem being shown, and offers factories that
 * inflate the layout or bind an existing view. Each factory ends in inflateInternal or bind with
 * R.layout.item_idiom_question_answer. The returned subclass implements setItem and redraws from
 * the stored item.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.IdiomQuestionItem;

public abstract class ItemIdiomQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Written by the subclass's setItem and returned as is by getItem; null is allowed.
   */
  @Bindable
  protected IdiomQuestionItem mItem;

  /**
   * clContent and tvName are the views the subclass located; they are assigned once and never
   * replaced.
   */
  protected ItemIdiomQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = clContent;
    this.name = tvName;
  }

  public abstract void setItem(@Nullable IdiomQuestionItem item);

  @Nullable
  public IdiomQuestionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIdiomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdiomQuestionAnswerBinding>inflateInternal(inflater, R.layout.item_idiom_question_answer, null, false, component);
  }

  @NonNull
  public static ItemIdiomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdiomQuestionAnswerBinding>inflateInternal(inflater, R.layout.item_idiom_question_answer, root, attachToRoot, component);
  }

  public static ItemIdiomQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdiomQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_idiom_question_answer, since bind looks
    // the binding up by that layout id.
    return (ItemIdiomQuestionAnswerBinding)bind(component, view, R.layout.item_idiom_question_answer);
  }
}
