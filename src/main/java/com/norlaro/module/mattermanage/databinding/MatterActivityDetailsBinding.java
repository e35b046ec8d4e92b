/*
 * Declares the typed view binding for the matter_activity_details layout. It keeps direct
 * references to the scroll container, the background and image views, the layouts, the text views
 * and the included title bar binding, and supplies static bind and inflate factories. It declares
 * no bindable variable, so callers fill these views themselves through the public fields. Every
 * factory ends in the ViewDataBinding base bind or inflateInternal call with
 * R.layout.matter_activity_details and casts the result to this type.
 */
package com.norlaro.module.mattermanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.norlaro.module.mattermanage.R;

public abstract class MatterActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final AppCompatImageView ivEwm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEwm;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvFre;

  @NonNull
  public final AppCompatTextView tvRepo;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Receives the views already located by the subclass, in this parameter order, and stores them;
   * the fields are final, so each reference is fixed for the life of the binding.
   */
  protected MatterActivityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivBg, AppCompatImageView ivEwm, LinearLayout llContent,
      LinearLayout llEwm, RelativeLayout rlBg, ScrollView scrollView,
      BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tvContent, AppCompatTextView tvDays,
      AppCompatTextView tvDes, AppCompatTextView tvFre, AppCompatTextView tvRepo,
      AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivEwm = ivEwm;
    this.llContent = llContent;
    this.llEwm = llEwm;
    this.rlBg = rlBg;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDays = tvDays;
    this.tvDes = tvDes;
    this.tvFre = tvFre;
    this.tvRepo = tvRepo;
    this.tvStartTime = tvStartTime;
  }

  public static MatterActivityDetailsBinding bind(@NonNull View view) {
    // Passes whatever default component DataBindingUtil holds, which may be null when none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatterActivityDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating one; the view must come from
    // matter_activity_details or the cast fails.
    return (MatterActivityDetailsBinding)bind(component, view, R.layout.matter_activity_details);
  }

  @NonNull
  public static MatterActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatterActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, and the result of inflateInternal is cast to this binding
    // type.
    return (MatterActivityDetailsBinding)inflateInternal(inflater, R.layout.matter_activity_details, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatterActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is returned
    // detached.
    return (MatterActivityDetailsBinding)inflateInternal(inflater, R.layout.matter_activity_details, null, false, component);
  }
}
