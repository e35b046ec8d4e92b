package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZhengxinTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView clickInfoText;

  @NonNull
  public final android.widget.TextView clickStartText;

  @NonNull
  public final com.norlaro.dream.databinding.LayoutBaseTopBarBinding topBarBinding;

  protected ActivityZhengxinTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clickInfoText,
      android.widget.TextView clickStartText,
      com.norlaro.dream.databinding.LayoutBaseTopBarBinding topBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickInfoText = clickInfoText;
    this.clickStartText = clickStartText;
    this.topBarBinding = topBarBinding;
  }

  @NonNull
  public static ActivityZhengxinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhengxinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhengxinTipBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhengxinTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhengxinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhengxinTipBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip, null, false, component);
  }

  public static ActivityZhengxinTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhengxinTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZhengxinTipBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip);
  }
}
