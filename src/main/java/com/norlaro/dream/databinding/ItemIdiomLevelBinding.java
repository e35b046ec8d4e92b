/*
 * Base binding for the item_idiom_level layout. It exposes the content ConstraintLayout and the
 * status image as public fields, holds the BdcyUserQuestion being shown, and provides factories
 * that inflate the layout or bind an existing view. All factories end in inflateInternal or bind
 * with R.layout.item_idiom_level, and the returned subclass implements setQuestion.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.BdcyUserQuestion;

public abstract class ItemIdiomLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView status;

  /**
   * Set by the subclass's setQuestion and returned unchanged by getQuestion; may be null.
   */
  @Bindable
  protected BdcyUserQuestion mQuestion;

  /**
   * The subclass passes the views it located for cl_content and iv_status; they are stored once
   * and never reassigned.
   */
  protected ItemIdiomLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = clContent;
    this.status = ivStatus;
  }

  public abstract void setQuestion(@Nullable BdcyUserQuestion question);

  @Nullable
  public BdcyUserQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemIdiomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdiomLevelBinding>inflateInternal(inflater, R.layout.item_idiom_level, null, false, component);
  }

  @NonNull
  public static ItemIdiomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdiomLevelBinding>inflateInternal(inflater, R.layout.item_idiom_level, root, attachToRoot, component);
  }

  public static ItemIdiomLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdiomLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by this layout id, so view must be the root of item_idiom_level
    // for the cast to hold.
    return (ItemIdiomLevelBinding)bind(component, view, R.layout.item_idiom_level);
  }
}
