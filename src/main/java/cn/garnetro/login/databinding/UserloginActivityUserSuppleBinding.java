/*
 * Declares typed references to the supplement screen's views and a slot for its
 * UserSupplementViewModel. Static factories either inflate userlogin_activity_user_supple or bind
 * an existing root to it. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding, whose mapper builds the concrete subclass.
 */
package cn.garnetro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.login.viewmodel.UserSupplementViewModel;

public abstract class UserloginActivityUserSuppleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWancheng;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etYzm;

  @NonNull
  public final AppCompatImageView ivChongzhi;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * A binding for an included layout, not a view; its views are reached through titleBar's own
   * fields, and its root through titleBar.getRoot().
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView tv86;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvYonghuming;

  @NonNull
  public final AppCompatTextView tvYuyinYzm;

  @NonNull
  public final AppCompatTextView tvYzm;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns this field directly.
   */
  @Bindable
  protected UserSupplementViewModel mViewModel;

  /**
   * Each view arrives already resolved from the subclass, so these final fields never change after
   * construction.
   */
  protected UserloginActivityUserSuppleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnWancheng, AppCompatEditText etName,
      AppCompatEditText etPhone, AppCompatEditText etYzm, AppCompatImageView ivChongzhi,
      AppCompatImageView ivRight, BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tv86,
      AppCompatTextView tvXieyi, AppCompatTextView tvYonghuming, AppCompatTextView tvYuyinYzm,
      AppCompatTextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWancheng = btnWancheng;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.ivChongzhi = ivChongzhi;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvXieyi = tvXieyi;
    this.tvYonghuming = tvYonghuming;
    this.tvYuyinYzm = tvYuyinYzm;
    this.tvYzm = tvYzm;
  }

  public abstract void setViewModel(@Nullable UserSupplementViewModel viewModel);

  @Nullable
  public UserSupplementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserloginActivityUserSuppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginActivityUserSuppleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginActivityUserSuppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserloginActivityUserSuppleBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_activity_user_supple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserloginActivityUserSuppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach are fixed here, so no parent's layout params apply to the
    // root.
    return ViewDataBinding.<UserloginActivityUserSuppleBinding>inflateInternal(inflater, cn.garnetro.login.R.layout.userlogin_activity_user_supple, null, false, component);
  }

  public static UserloginActivityUserSuppleBinding bind(@NonNull View view) {
    // The view must be this layout's root and carry its layout tag, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserloginActivityUserSuppleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns UserloginActivityUserSuppleBindingImpl for this
    // layout id once the tag matches.
    return (UserloginActivityUserSuppleBinding)bind(component, view, cn.garnetro.login.R.layout.userlogin_activity_user_supple);
  }
}
