package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Base binding for activity_certificates_photo: the views its screen looks up.
 */
public abstract class ActivityCertificatesPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.ImageView ivFrame;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final com.otaliastudios.cameraview.CameraView cameraView;

  @NonNull
  public final android.widget.TextView btnTakePhoto;

  @NonNull
  public final android.widget.TextView btnAlbum;

  @NonNull
  public final android.widget.TextView btnFlash;

  protected ActivityCertificatesPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.ImageView ivFrame, android.widget.TextView tvTips, com.otaliastudios.cameraview.CameraView cameraView, android.widget.TextView btnTakePhoto, android.widget.TextView btnAlbum, android.widget.TextView btnFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivFrame = ivFrame;
    this.tvTips = tvTips;
    this.cameraView = cameraView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnAlbum = btnAlbum;
    this.btnFlash = btnFlash;
  }

  @NonNull
  public static ActivityCertificatesPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityCertificatesPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificates_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCertificatesPhotoBinding bind(@NonNull View view) {
    return (ActivityCertificatesPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_certificates_photo);
  }
}
