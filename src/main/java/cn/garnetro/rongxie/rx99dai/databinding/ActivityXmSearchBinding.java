package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXmSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.ImageView searchClearIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchInput;

  protected ActivityXmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelText,
      android.widget.FrameLayout contentLayout,
      android.widget.ImageView searchClearIcon,
      androidx.appcompat.widget.AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
    this.searchClearIcon = searchClearIcon;
    this.searchInput = searchInput;
  }

  @NonNull
  public static ActivityXmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXmSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_search, null, false, component);
  }

  @NonNull
  public static ActivityXmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXmSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_search, root, attachToRoot, component);
  }

  public static ActivityXmSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_xm_search);
  }
}
