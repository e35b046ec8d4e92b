/*
 * Holds the act_suggestion layout's submit button, its editable text field and the included title
 * bar binding as final fields. Static factories inflate that layout or bind to an existing view.
 * Overloads without a component parameter use DataBindingUtil's default component and forward to
 * the overloads that take one, which pass R.layout.act_suggestion to ViewDataBinding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editReview;

  /**
   * Nested binding for the included title bar layout, not a View; its views are reached through
   * it.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, EditText editReview, TitlebarBackBinding titleBar) {
    // _localFieldCount sizes the table of observable objects the base class can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editReview = editReview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_suggestion, null, false, component);
  }

  public static ActSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for view against act_suggestion and narrows it to this type.
    return (ActSuggestionBinding)bind(component, view, R.layout.act_suggestion);
  }
}
