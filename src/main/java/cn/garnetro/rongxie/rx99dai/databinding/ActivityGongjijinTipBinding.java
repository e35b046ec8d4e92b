package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGongjijinTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout layoutContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.norlaro.dream.databinding.LayoutBaseTopBarBinding topBar;

  protected ActivityGongjijinTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      android.widget.FrameLayout layoutContainer,
      androidx.core.widget.NestedScrollView scrollView,
      com.norlaro.dream.databinding.LayoutBaseTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityGongjijinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGongjijinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGongjijinTipBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGongjijinTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGongjijinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGongjijinTipBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip, null, false, component);
  }

  public static ActivityGongjijinTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGongjijinTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGongjijinTipBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip);
  }
}
