package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;
import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for layout_progress_wheel, the loading wheel that many screens include; loadingLayout
 * holds loadingView, which holds the wheel itself (progressView).
 */
public abstract class LayoutProgressWheelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressWheel progressView;

  protected LayoutProgressWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, FrameLayout loadingView, ProgressWheel progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.progressView = progressView;
  }

  @NonNull
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressWheelBinding>inflateInternal(inflater, R.layout.layout_progress_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressWheelBinding>inflateInternal(inflater, R.layout.layout_progress_wheel, null, false, component);
  }

  public static LayoutProgressWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressWheelBinding)bind(component, view, R.layout.layout_progress_wheel);
  }
}
