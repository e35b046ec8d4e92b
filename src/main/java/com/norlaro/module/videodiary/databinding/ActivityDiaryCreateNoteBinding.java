package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.activity.DiaryCreateNoteViewModel;

/**
 * Binding for activity_diary_create_note: the notebook name under the included title bar.
 */
public abstract class ActivityDiaryCreateNoteBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatEditText etName;

  @Bindable
  protected DiaryCreateNoteViewModel viewModel;

  protected ActivityDiaryCreateNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable DiaryCreateNoteViewModel viewModel);

  @Nullable
  public DiaryCreateNoteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDiaryCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiaryCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryCreateNoteBinding>inflateInternal(inflater, R.layout.activity_diary_create_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryCreateNoteBinding>inflateInternal(inflater, R.layout.activity_diary_create_note, null, false, component);
  }

  public static ActivityDiaryCreateNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiaryCreateNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiaryCreateNoteBinding)bind(component, view, R.layout.activity_diary_create_note);
  }
}
