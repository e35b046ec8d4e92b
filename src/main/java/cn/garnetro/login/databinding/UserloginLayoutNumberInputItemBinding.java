/*
 * Holds the typed view references and the bindable number string for the
 * userlogin_layout_number_input_item layout, and offers static inflate and bind entry points that
 * all resolve to that one layout resource. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies setNumber and the
 * rebinding logic, and callers read the public view fields after inflation.
 */
package cn.garnetro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserloginLayoutNumberInputItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView numberText;

  /**
   * Only the subclass's setNumber writes this field, and getNumber returns it as is, so it stays
   * null until a value is set.
   */
  @Bindable
  protected String number;

  /**
   * The three view arguments are stored in final fields and must already be resolved from the
   * inflated root, while _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected UserloginLayoutNumberInputItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, LinearLayout llItem,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.itemLayout = llItem;
    this.numberText = tvNumber;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return number;
  }

  @NonNull
  public static UserloginLayoutNumberInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginLayoutNumberInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginLayoutNumberInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, the root only
    // supplies layout params and the view is returned unattached.
    return ViewDataBinding.<UserloginLayoutNumberInputItemBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_layout_number_input_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserloginLayoutNumberInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserloginLayoutNumberInputItemBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_layout_number_input_item, null, false, component);
  }

  public static UserloginLayoutNumberInputItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserloginLayoutNumberInputItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserloginLayoutNumberInputItemBinding)bind(component, view, cn.garnetro.login.R.layout.userlogin_layout_number_input_item);
  }
}
