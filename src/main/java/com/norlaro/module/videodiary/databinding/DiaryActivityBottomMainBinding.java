/*
 * Exposes the views of the diary_activity_bottom_main layout as public fields for callers to wire
 * up: three icons, two labels and two LinearLayout groups. Instances come from the inflate
 * overloads, which build a new tree, or from bind, which attaches to a tree that already exists.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the views and passes them to the protected constructor.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.R;

public abstract class DiaryActivityBottomMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final ImageView todayIcon;

  @NonNull
  public final LinearLayout newestLayout;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final TextView todayLabel;

  /**
   * Parameters arrive in alphabetical order of their view ids and are stored under other field
   * names: ivAdd to addIcon, ivPlan to planIcon, ivToday to todayIcon, llNewest to newestLayout,
   * llNote to noteLayout, tvPlan to planLabel and tvToday to todayLabel. Keep this pairing when
   * adding or renaming a view.
   */
  protected DiaryActivityBottomMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAdd, ImageView ivPlan, ImageView ivToday,
      LinearLayout llNewest, LinearLayout llNote, TextView tvPlan, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = ivAdd;
    this.planIcon = ivPlan;
    this.todayIcon = ivToday;
    this.newestLayout = llNewest;
    this.noteLayout = llNote;
    this.planLabel = tvPlan;
    this.todayLabel = tvToday;
  }

  @NonNull
  public static DiaryActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.diary_activity_bottom_main. When attachToRoot is true the new tree is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DiaryActivityBottomMainBinding>inflateInternal(inflater, R.layout.diary_activity_bottom_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiaryActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view somewhere
    // itself.
    return ViewDataBinding.<DiaryActivityBottomMainBinding>inflateInternal(inflater, R.layout.diary_activity_bottom_main, null, false, component);
  }

  public static DiaryActivityBottomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryActivityBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type.
    return (DiaryActivityBottomMainBinding)bind(component, view, R.layout.diary_activity_bottom_main);
  }
}
