/*
 * Typed holder for the idiom-info dialog layout, exposing four text views (title, explanation,
 * source, share) as public final fields. There is no bindable variable. Every inflate and bind
 * factory ends in inflateInternal or bind with dialog_idiom_info, using the default component when
 * none is given.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;

@SuppressWarnings("deprecation")
public abstract class DialogIdiomInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView explanation;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView source;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Constructor parameters carry tv prefixes while the fields do not: tvExplanation goes to
   * explanation, tvShare to share, tvSource to source and tvTitle to title.
   */
  protected DialogIdiomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvExplanation, AppCompatTextView tvShare, AppCompatTextView tvSource,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = tvExplanation;
    this.share = tvShare;
    this.source = tvSource;
    this.title = tvTitle;
  }

  /**
   * Inflates with no parent, through the component overload.
   */
  @NonNull
  public static DialogIdiomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdiomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static DialogIdiomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIdiomInfoBinding>inflateInternal(inflater, R.layout.dialog_idiom_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogIdiomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIdiomInfoBinding>inflateInternal(inflater, R.layout.dialog_idiom_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static DialogIdiomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdiomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIdiomInfoBinding)bind(component, view, R.layout.dialog_idiom_info);
  }
}
