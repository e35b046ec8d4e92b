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
 * Binding for activity_liangjiao: the camera preview (or the taken photo) under the protractor, the shutter button and its label.
 */
public abstract class ActivityLiangjiaoBinding extends ViewDataBinding {

  @NonNull
  public final android.view.SurfaceView surface;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.CycleRulerView cycleRuler;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivPaishe;

  @NonNull
  public final android.widget.TextView tvMiaoshu;

  protected ActivityLiangjiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.SurfaceView surface, android.widget.ImageView ivImage, cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.CycleRulerView cycleRuler, android.widget.ImageView ivBack, android.widget.ImageView ivPaishe, android.widget.TextView tvMiaoshu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surface = surface;
    this.ivImage = ivImage;
    this.cycleRuler = cycleRuler;
    this.ivBack = ivBack;
    this.ivPaishe = ivPaishe;
    this.tvMiaoshu = tvMiaoshu;
  }

  @NonNull
  public static ActivityLiangjiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiangjiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityLiangjiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_liangjiao, null, false, component);
  }

  @NonNull
  public static ActivityLiangjiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiangjiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiangjiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_liangjiao, root, attachToRoot, component);
  }

  public static ActivityLiangjiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiangjiaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiangjiaoBinding) ViewDataBinding.bind(component, view, R.layout.activity_liangjiao);
  }
}
