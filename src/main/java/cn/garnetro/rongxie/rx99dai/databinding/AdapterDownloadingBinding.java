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
 * Binding for adapter_downloading: the "n tasks caching" entry above the downloaded courses, which opens the downloading list.
 */
public abstract class AdapterDownloadingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout downloadingLayout;

  @NonNull
  public final android.widget.TextView downloadingText;

  protected AdapterDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout downloadingLayout, android.widget.TextView downloadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingLayout = downloadingLayout;
    this.downloadingText = downloadingText;
  }

  @NonNull
  public static AdapterDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AdapterDownloadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_downloading, null, false, component);
  }

  @NonNull
  public static AdapterDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AdapterDownloadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_downloading, root, attachToRoot, component);
  }

  public static AdapterDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDownloadingBinding) ViewDataBinding.bind(component, view, R.layout.adapter_downloading);
  }
}
