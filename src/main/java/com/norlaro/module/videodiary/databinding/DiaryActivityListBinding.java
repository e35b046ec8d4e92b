/*
 * Holds the views of the diary_activity_list layout: a FrameLayout content area and the binding of
 * an included title bar. Callers inflate the layout through the inflate overloads or attach to an
 * existing tree with bind. The forms without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass fills the fields through the
 * protected constructor.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.videodiary.R;

public abstract class DiaryActivityListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  protected DiaryActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = flContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DiaryActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.diary_activity_list. root gives layout parameters and receives the tree
    // only when attachToRoot is true.
    return ViewDataBinding.<DiaryActivityListBinding>inflateInternal(inflater, R.layout.diary_activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiaryActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DiaryActivityListBinding>inflateInternal(inflater, R.layout.diary_activity_list, null, false, component);
  }

  public static DiaryActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiaryActivityListBinding)bind(component, view, R.layout.diary_activity_list);
  }
}
