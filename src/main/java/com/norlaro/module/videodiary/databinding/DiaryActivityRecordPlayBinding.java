/*
 * Declares the typed view holder for the diary_activity_record_play layout. The constructor
 * receives views that are already located, plus the included title bar binding, and keeps them in
 * public final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this one
 * layout resource. bind casts the base lookup for that resource, so callers get the concrete
 * binding without searching the view tree. The view model is readable here, but storing it is left
 * to the subclass.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.activity.DiaryRecordPlayViewModel;
import com.norlaro.recordvoice.view.RecordVoiceView;

public abstract class DiaryActivityRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecordVoiceView voiceView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a nested binding for the included title bar layout rather than a view; its own views
   * are reached through it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DiaryRecordPlayViewModel viewModel;

  /**
   * The subclass passes views in this parameter order and they are stored under different names:
   * etTitle becomes titleInput, ivPlay becomes playButton and rvView becomes voiceView. Reordering
   * the parameters means changing the super call to match.
   */
  protected DiaryActivityRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etTitle, AppCompatImageView ivPlay, RelativeLayout rlContent,
      RecordVoiceView rvView, NestedScrollView scrollView, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = etTitle;
    this.playButton = ivPlay;
    this.contentLayout = rlContent;
    this.voiceView = rvView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.timeText = tvTime;
  }

  public abstract void setViewModel(@Nullable DiaryRecordPlayViewModel viewModel);

  @Nullable
  public DiaryRecordPlayViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DiaryActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false) with the
    // default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaryActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding of this layout whatever
    // root the caller gives.
    return ViewDataBinding.<DiaryActivityRecordPlayBinding>inflateInternal(inflater, R.layout.diary_activity_record_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiaryActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaryActivityRecordPlayBinding>inflateInternal(inflater, R.layout.diary_activity_record_play, null, false, component);
  }

  public static DiaryActivityRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryActivityRecordPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (DiaryActivityRecordPlayBinding)bind(component, view, R.layout.diary_activity_record_play);
  }
}
