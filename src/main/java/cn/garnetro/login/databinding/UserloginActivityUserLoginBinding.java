/*
 * Declares typed references to the views of the userlogin_activity_user_login layout and a slot
 * for its UserLoginViewModel. Static factories either inflate that layout or bind an existing view
 * to it. The overloads that take no component fill in DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated ones. Those pass the fixed layout id to ViewDataBinding, whose mapper
 * builds the concrete subclass. Subclasses supply the final view fields through the constructor
 * and implement setViewModel.
 */
package cn.garnetro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.login.viewmodel.UserLoginViewModel;

public abstract class UserloginActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivChongzhi;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQqLogin;

  @NonNull
  public final AppCompatImageView ivWeiboLogin;

  @NonNull
  public final AppCompatImageView ivWeixinLogin;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tv86;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvShuru;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvZhuceText;

  /**
   * Null until setViewModel assigns it; getViewModel returns this field directly, so it also gives
   * null before a view model is set.
   */
  @Bindable
  protected UserLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument arrives already resolved, so the final fields never change after construction.
   */
  protected UserloginActivityUserLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etPhone, AppCompatImageView ivChongzhi,
      AppCompatImageView ivClose, AppCompatImageView ivQqLogin, AppCompatImageView ivWeiboLogin,
      AppCompatImageView ivWeixinLogin, View lineView, AppCompatTextView tv86,
      AppCompatTextView tvLogin, AppCompatTextView tvNext, AppCompatTextView tvShuru,
      AppCompatTextView tvXieyi, AppCompatTextView tvZhuceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivChongzhi = ivChongzhi;
    this.ivClose = ivClose;
    this.ivQqLogin = ivQqLogin;
    this.ivWeiboLogin = ivWeiboLogin;
    this.ivWeixinLogin = ivWeixinLogin;
    this.lineView = lineView;
    this.tv86 = tv86;
    this.tvLogin = tvLogin;
    this.tvNext = tvNext;
    this.tvShuru = tvShuru;
    this.tvXieyi = tvXieyi;
    this.tvZhuceText = tvZhuceText;
  }

  public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

  @Nullable
  public UserLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserloginActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved against it; attachToRoot decides
    // whether the new root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserloginActivityUserLoginBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserloginActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach are fixed here, so the root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<UserloginActivityUserLoginBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_activity_user_login, null, false, component);
  }

  public static UserloginActivityUserLoginBinding bind(@NonNull View view) {
    // The view must be the root of this layout and carry its layout tag, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserloginActivityUserLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns UserloginActivityUserLoginBindingImpl for this
    // layout id once the tag matches.
    return (UserloginActivityUserLoginBinding)bind(component, view, cn.garnetro.login.R.layout.userlogin_activity_user_login);
  }
}
