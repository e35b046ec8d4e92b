/*
 * Holds typed references to the views of the take-photo layout and to the TakePhotoViewModel bound
 * to them, and offers static factories that build an instance from that layout. Every inflate
 * overload funnels into inflateInternal, which inflates R.layout.idphoto_activity_take_photo. Both
 * bind overloads wrap a view tree that already exists through the base bind with the same layout
 * id. setViewModel is abstract: IdphotoActivityTakePhotoBindingImpl stores the model and pushes
 * its click commands onto the image views. Callers keep the returned object and read the views
 * through its public fields.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.TakePhotoViewModel;

import com.otaliastudios.cameraview.CameraView;

public abstract class IdphotoActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraPreviewLayout;

  /**
   * This is the camera preview widget from the CameraView library; this class only holds the
   * reference and never drives the camera itself.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFanzhuan;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPaizhao;

  @NonNull
  public final ImageView ivShuoming;

  @NonNull
  public final ImageView ivXiangce;

  @NonNull
  public final LinearLayout llTitleBar;

  @Bindable
  protected TakePhotoViewModel viewModel;

  /**
   * Views arrive already resolved, so each field is final and assigned once here; _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected IdphotoActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraPreviewLayout, CameraView cameraView, ImageView ivBack,
      ImageView ivFanzhuan, ImageView ivFlash, ImageView ivPaizhao, ImageView ivShuoming,
      ImageView ivXiangce, LinearLayout llTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivFanzhuan = ivFanzhuan;
    this.ivFlash = ivFlash;
    this.ivPaizhao = ivPaizhao;
    this.ivShuoming = ivShuoming;
    this.ivXiangce = ivXiangce;
    this.llTitleBar = llTitleBar;
  }

  public abstract void setViewModel(@Nullable TakePhotoViewModel viewModel);

  @Nullable
  public TakePhotoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IdphotoActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // It uses the default binding component registered through DataBindingUtil, if any, and then
    // takes the no-parent path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the two-argument overload passes, the inflated
    // tree stays detached for the caller to add.
    return ViewDataBinding.<IdphotoActivityTakePhotoBinding>inflateInternal(inflater, R.layout.idphoto_activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoActivityTakePhotoBinding>inflateInternal(inflater, R.layout.idphoto_activity_take_photo, null, false, component);
  }

  public static IdphotoActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoActivityTakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated idphoto_activity_take_photo tree; the base result
    // is cast to this type.
    return (IdphotoActivityTakePhotoBinding)bind(component, view, R.layout.idphoto_activity_take_photo);
  }
}
