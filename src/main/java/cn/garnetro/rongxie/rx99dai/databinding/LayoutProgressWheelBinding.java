package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;

public abstract class LayoutProgressWheelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final ProgressWheel loadingView;

  protected LayoutProgressWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout,
      LinearLayout progressView,
      ProgressWheel loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.progressView = progressView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressWheelBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel, root, attachToRoot, component);
  }

  public static LayoutProgressWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressWheelBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel);
  }
}
