/*
 * Typed binding for the activity_user_suggest layout. It exposes a submit button, three text
 * fields, an add-image view, a RecyclerView and an included title bar binding as final fields,
 * plus a bindable UserSuggestViewModel slot. The inflate and bind factories route through
 * ViewDataBinding with R.layout.activity_user_suggest, using DataBindingUtil's default component
 * when none is supplied. The subclass implements setViewModel and the expressions that connect the
 * view model's fields and commands to these views.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest.UserSuggestViewModel;

public abstract class ActivityUserSuggestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etSug;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected UserSuggestViewModel mViewModel;

  /**
   * Subclasses pass views looked up from the mapped bindings array; _localFieldCount sizes the
   * observed slots.
   */
  protected ActivityUserSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etEmail, AppCompatEditText etNumber,
      AppCompatEditText etSug, AppCompatImageView ivAddImage, RecyclerView recycleView,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.etSug = etSug;
    this.ivAddImage = ivAddImage;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Nullable
  public UserSuggestViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UserSuggestViewModel viewModel);

  @NonNull
  public static ActivityUserSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_suggest under root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_suggest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_suggest, null, false, component);
  }

  public static ActivityUserSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_user_suggest.
    return (ActivityUserSuggestBinding)bind(component, view, R.layout.activity_user_suggest);
  }
}
