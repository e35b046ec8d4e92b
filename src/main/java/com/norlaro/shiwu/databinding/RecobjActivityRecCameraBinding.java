/*
 * Declares the typed view handles and the view-model slot for the camera screen layout, plus
 * static entry points that inflate or attach it. Each variant without a component forwards to one
 * taking DataBindingUtil's default component, and those hand the layout id to the base class,
 * which builds the concrete binding. Subclasses must pass the seven views to the constructor in
 * declared order and implement setViewModel.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecCameraViewModel;
import com.otaliastudios.cameraview.CameraView;

public abstract class RecobjActivityRecCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivFlower;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final VerticalRangeSeekBar vrSeekBar;

  /**
   * Backs getViewModel and stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected RecCameraViewModel mViewModel;

  protected RecobjActivityRecCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, AppCompatImageView ivClose, AppCompatImageView ivFlash,
      AppCompatImageView ivFlower, AppCompatImageView ivPic, RelativeLayout rlTop,
      VerticalRangeSeekBar vrSeekBar) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivFlower = ivFlower;
    this.ivPic = ivPic;
    this.rlTop = rlTop;
    this.vrSeekBar = vrSeekBar;
  }

  public abstract void setViewModel(@Nullable RecCameraViewModel viewModel);

  @Nullable
  public RecCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecobjActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecobjActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecobjActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds for this type.
    return ViewDataBinding.<RecobjActivityRecCameraBinding>inflateInternal(inflater, R.layout.recobj_activity_rec_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecobjActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecobjActivityRecCameraBinding>inflateInternal(inflater, R.layout.recobj_activity_rec_camera, null, false, component);
  }

  public static RecobjActivityRecCameraBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate variants.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecobjActivityRecCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from recobj_activity_rec_camera.
    return (RecobjActivityRecCameraBinding)bind(component, view, R.layout.recobj_activity_rec_camera);
  }
}
