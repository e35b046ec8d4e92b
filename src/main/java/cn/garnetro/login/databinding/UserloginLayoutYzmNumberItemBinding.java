/*
 * Exposes the content text view and a bindable content string for the
 * userlogin_layout_yzm_number_item layout, plus static inflate and bind helpers that all target
 * that layout resource. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. A concrete
 * subclass implements setContent and the refresh of the text view.
 */
package cn.garnetro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserloginLayoutYzmNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentView;

  /**
   * This field stays null until setContent runs, and getContent returns the stored reference.
   */
  @Bindable
  protected String content;

  /**
   * The text view must come from the already inflated root, and it is the only view this binding
   * keeps.
   */
  protected UserloginLayoutYzmNumberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = tvContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  @NonNull
  public static UserloginLayoutYzmNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginLayoutYzmNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginLayoutYzmNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserloginLayoutYzmNumberItemBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_layout_yzm_number_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserloginLayoutYzmNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached, without parent
    // layout params.
    return ViewDataBinding.<UserloginLayoutYzmNumberItemBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_layout_yzm_number_item, null, false, component);
  }

  public static UserloginLayoutYzmNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserloginLayoutYzmNumberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserloginLayoutYzmNumberItemBinding)bind(component, view, cn.garnetro.login.R.layout.userlogin_layout_yzm_number_item);
  }
}
