/*
 * Declares the view fields and static entry points for binding the
 * userlogin_activity_user_yzm_login layout to a UserYzmLoginViewModel. Subclasses fill the six
 * view fields through the constructor and implement setViewModel. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's id, using DataBindingUtil's default component unless
 * one is passed.
 */
package cn.garnetro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.login.R;
import cn.garnetro.login.viewmodel.UserYzmLoginViewModel;

public abstract class UserloginActivityUserYzmLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewNumber;

  @NonNull
  public final AppCompatTextView tvDuanxinYzm;

  @NonNull
  public final AppCompatTextView tvYuyinYzm;

  @NonNull
  public final AppCompatTextView tvYzmFasong;

  /**
   * Bindable, so a change to it is reported under BR.viewModel. It is written by the subclass's
   * setViewModel and stays null until then.
   */
  @Bindable
  protected UserYzmLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable ids the subclass will register.
   */
  protected UserloginActivityUserYzmLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView recyclerView,
      RecyclerView recyclerViewNumber, AppCompatTextView tvDuanxinYzm,
      AppCompatTextView tvYuyinYzm, AppCompatTextView tvYzmFasong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.recyclerViewNumber = recyclerViewNumber;
    this.tvDuanxinYzm = tvDuanxinYzm;
    this.tvYuyinYzm = tvYuyinYzm;
    this.tvYzmFasong = tvYzmFasong;
  }

  public abstract void setViewModel(@Nullable UserYzmLoginViewModel viewModel);

  @Nullable
  public UserYzmLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: the inflated root is added to
   * root only when it is true.
   */
  @NonNull
  public static UserloginActivityUserYzmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginActivityUserYzmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserloginActivityUserYzmLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginActivityUserYzmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_activity_user_yzm_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that need a parent are not resolved and the view
   * is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static UserloginActivityUserYzmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_activity_user_yzm_login, null, false, component);
  }

  /**
   * Casts the base class result to this type, so view is expected to be the root of this layout.
   */
  @Deprecated
  public static UserloginActivityUserYzmLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserloginActivityUserYzmLoginBinding)bind(component, view, R.layout.userlogin_activity_user_yzm_login);
  }
}
