package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norlaro.module.videodiary.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding for activity_video_record: the camera with the record controls over it.
 */
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final AppCompatTextView ivFlash;

  @NonNull
  public final AppCompatTextView ivFacing;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final RelativeLayout rlEditVideo;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSave;

  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, AppCompatTextView ivClose, AppCompatImageView ivDelete, AppCompatTextView ivFacing, AppCompatTextView ivFlash, AppCompatImageView ivRecord, AppCompatImageView ivSave, RelativeLayout rlEditVideo, RelativeLayout rlTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivFacing = ivFacing;
    this.ivFlash = ivFlash;
    this.ivRecord = ivRecord;
    this.ivSave = ivSave;
    this.rlEditVideo = rlEditVideo;
    this.rlTitle = rlTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
