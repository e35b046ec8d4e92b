/*
 * Exposes the diary_activity_main layout as a content FrameLayout plus two nested bindings, one
 * for the bottom bar and one for an add view. Instances come from the inflate overloads or from
 * bind on an already inflated tree. The forms without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass passes the located view and
 * nested bindings to the protected constructor.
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

import com.norlaro.module.videodiary.R;

public abstract class DiaryActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This is a nested DiaryActivityBottomMainBinding, so its icons and labels are reached through
   * its own fields, for example bottomMain.addIcon.
   */
  @NonNull
  public final DiaryActivityBottomMainBinding bottomMain;

  /**
   * A nested binding for the included add view; its own fields hold that view's children.
   */
  @NonNull
  public final DiaryAddViewBinding addView;

  protected DiaryActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, DiaryActivityBottomMainBinding bottomMain, DiaryAddViewBinding addView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = flContent;
    this.bottomMain = bottomMain;
    this.addView = addView;
  }

  @NonNull
  public static DiaryActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.diary_activity_main. root receives the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<DiaryActivityMainBinding>inflateInternal(inflater, R.layout.diary_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiaryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<DiaryActivityMainBinding>inflateInternal(inflater, R.layout.diary_activity_main, null, false, component);
  }

  public static DiaryActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiaryActivityMainBinding)bind(component, view, R.layout.diary_activity_main);
  }
}
