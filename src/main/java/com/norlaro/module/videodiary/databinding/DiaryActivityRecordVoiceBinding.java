/*
 * Declares the typed view holder for the diary_activity_record_voice layout. The protected
 * constructor stores the voice view, the title bar binding, the record text and the wave layout in
 * public final fields. The inflate overloads all go through ViewDataBinding.inflateInternal with
 * this layout resource. bind casts the base lookup for the same resource. The view model is
 * readable through getViewModel, while storing it is left to the subclass.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.activity.DiaryRecordVoiceViewModel;
import com.norlaro.recordvoice.view.RecordVoiceView;
import com.norlaro.recordvoice.view.VoiceWaveLayout;

public abstract class DiaryActivityRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecordVoiceView voiceView;

  /**
   * A nested binding for the included title bar layout, not a view.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView recordText;

  @NonNull
  public final VoiceWaveLayout waveLayout;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected DiaryRecordVoiceViewModel viewModel;

  /**
   * Parameters are renamed on storage: rvView becomes voiceView, tvRecord becomes recordText and
   * voiceWave becomes waveLayout. The subclass's super call must keep this order.
   */
  protected DiaryActivityRecordVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecordVoiceView rvView, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView tvRecord, VoiceWaveLayout voiceWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceView = rvView;
    this.titleBar = titleBar;
    this.recordText = tvRecord;
    this.waveLayout = voiceWave;
  }

  public abstract void setViewModel(@Nullable DiaryRecordVoiceViewModel viewModel);

  @Nullable
  public DiaryRecordVoiceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DiaryActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaryActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload resolves to this fixed layout id, so the result always binds
    // diary_activity_record_voice.
    return ViewDataBinding.<DiaryActivityRecordVoiceBinding>inflateInternal(inflater, R.layout.diary_activity_record_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiaryActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaryActivityRecordVoiceBinding>inflateInternal(inflater, R.layout.diary_activity_record_voice, null, false, component);
  }

  public static DiaryActivityRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryActivityRecordVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (DiaryActivityRecordVoiceBinding)bind(component, view, R.layout.diary_activity_record_voice);
  }
}
