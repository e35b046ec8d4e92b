/*
 * Gives typed access to the views of the activity_write_diary layout: a DiaryEditSettingView, a
 * RichTextEditor and the binding of the included title bar. Callers get an instance in one of two
 * ways: they inflate the layout through an inflate overload, or they attach to a tree that is
 * already inflated with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. A concrete subclass finds the
 * views in the tree and hands them to the protected constructor.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.widget.DiaryEditSettingView;
import com.bradalio.richtext.RichTextEditor;

public abstract class ActivityWriteDiaryBinding extends ViewDataBinding {
  @NonNull
  public final DiaryEditSettingView editView;

  @NonNull
  public final RichTextEditor richEditor;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  protected ActivityWriteDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiaryEditSettingView editView, RichTextEditor richEditor, BaseLayoutAppTitlebarBinding titleBar) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks by local
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.richEditor = richEditor;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_write_diary. When attachToRoot is false, root only supplies
    // layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<ActivityWriteDiaryBinding>inflateInternal(inflater, R.layout.activity_write_diary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the inflated tree detached, so the caller must add the
    // binding's root view to a parent itself.
    return ViewDataBinding.<ActivityWriteDiaryBinding>inflateInternal(inflater, R.layout.activity_write_diary, null, false, component);
  }

  public static ActivityWriteDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteDiaryBinding)bind(component, view, R.layout.activity_write_diary);
  }
}
