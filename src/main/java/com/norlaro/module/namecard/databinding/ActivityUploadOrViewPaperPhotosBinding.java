package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

/**
 * 上传或查看纸质名片
 */
public abstract class ActivityUploadOrViewPaperPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadFm;

  @NonNull
  public final ImageView ivUploadZm;

  @NonNull
  public final LinearLayout llUploadFm;

  @NonNull
  public final LinearLayout llUploadZm;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  protected ActivityUploadOrViewPaperPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadFm, ImageView ivUploadZm, LinearLayout llUploadFm, LinearLayout llUploadZm, TextView tvReUpload, NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadFm = ivUploadFm;
    this.ivUploadZm = ivUploadZm;
    this.llUploadFm = llUploadFm;
    this.llUploadZm = llUploadZm;
    this.tvReUpload = tvReUpload;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityUploadOrViewPaperPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadOrViewPaperPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadOrViewPaperPhotosBinding>inflateInternal(inflater, R.layout.activity_upload_or_view_paper_photos, null, false, component);
  }

  @NonNull
  public static ActivityUploadOrViewPaperPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadOrViewPaperPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadOrViewPaperPhotosBinding>inflateInternal(inflater, R.layout.activity_upload_or_view_paper_photos, root, attachToRoot, component);
  }

  public static ActivityUploadOrViewPaperPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadOrViewPaperPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadOrViewPaperPhotosBinding)bind(component, view, R.layout.activity_upload_or_view_paper_photos);
  }
}
