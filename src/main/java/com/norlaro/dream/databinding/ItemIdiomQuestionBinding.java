/*
 * Base binding for the item_idiom_question layout. It exposes the content ConstraintLayout and the
 * name text view, keeps the IdiomQuestionItem being shown, and provides factories that inflate the
 * layout or bind an existing view. All factories end in inflateInternal or bind with
 * R.layout.item_idiom_question. setItem is left to the implementing subclass that those calls
 * return.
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

public abstract class ItemIdiomQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Set by the implementing subclass through setItem and returned as is by getItem; null means no
   * item is bound.
   */
  @Bindable
  protected IdiomQuestionItem item;

  /**
   * clContent and tvName are the views located for this layout; they are stored once in final
   * fields.
   */
  protected ItemIdiomQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = clContent;
    this.name = tvName;
  }

  public abstract void setItem(@Nullable IdiomQuestionItem item);

  @Nullable
  public IdiomQuestionItem getItem() {
    return item;
  }

  @NonNull
  public static ItemIdiomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdiomQuestionBinding>inflateInternal(inflater, R.layout.item_idiom_question, null, false, component);
  }

  @NonNull
  public static ItemIdiomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdiomQuestionBinding>inflateInternal(inflater, R.layout.item_idiom_question, root, attachToRoot, component);
  }

  public static ItemIdiomQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdiomQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by R.layout.item_idiom_question, so view must be the root of that
    // layout for the cast to succeed.
    return (ItemIdiomQuestionBinding)bind(component, view, R.layout.item_idiom_question);
  }
}
