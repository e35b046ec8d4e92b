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
 * Binding for activity_guahua_jiaozheng: the camera preview, the picture-frame guide that follows the tilt, and a back button.
 */
public abstract class ActivityGuahuaJiaozhengBinding extends ViewDataBinding {

  @NonNull
  public final android.view.SurfaceView surface;

  @NonNull
  public final android.widget.ImageView ivGuahua;

  @NonNull
  public final android.widget.ImageView ivBack;

  protected ActivityGuahuaJiaozhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.SurfaceView surface, android.widget.ImageView ivGuahua, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surface = surface;
    this.ivGuahua = ivGuahua;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityGuahuaJiaozhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuahuaJiaozhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGuahuaJiaozhengBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guahua_jiaozheng, null, false, component);
  }

  @NonNull
  public static ActivityGuahuaJiaozhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuahuaJiaozhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityGuahuaJiaozhengBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guahua_jiaozheng, root, attachToRoot, component);
  }

  public static ActivityGuahuaJiaozhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuahuaJiaozhengBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuahuaJiaozhengBinding) ViewDataBinding.bind(component, view, R.layout.activity_guahua_jiaozheng);
  }
}
