package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivitySettingGestureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout changeGesture;

  @NonNull
  public final SwitchCompat isOpenGesture;

  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActivitySettingGestureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout changeGesture, SwitchCompat isOpenGesture, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeGesture = changeGesture;
    this.isOpenGesture = isOpenGesture;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySettingGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingGestureBinding>inflateInternal(inflater, R.layout.activity_setting_gesture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingGestureBinding>inflateInternal(inflater, R.layout.activity_setting_gesture, null, false, component);
  }

  public static ActivitySettingGestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingGestureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingGestureBinding)bind(component, view, R.layout.activity_setting_gesture);
  }
}
