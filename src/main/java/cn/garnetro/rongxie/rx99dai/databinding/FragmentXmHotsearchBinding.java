package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXmHotsearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView clearText;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout historyFlowLayout;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout hotFlowLayout;

  protected FragmentXmHotsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clearText,
      com.zhy.view.flowlayout.TagFlowLayout historyFlowLayout,
      android.widget.LinearLayout historyLayout,
      com.zhy.view.flowlayout.TagFlowLayout hotFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.historyFlowLayout = historyFlowLayout;
    this.historyLayout = historyLayout;
    this.hotFlowLayout = hotFlowLayout;
  }

  @NonNull
  public static FragmentXmHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmHotsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXmHotsearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_hotsearch, null, false, component);
  }

  @NonNull
  public static FragmentXmHotsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmHotsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXmHotsearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_hotsearch, root, attachToRoot, component);
  }

  public static FragmentXmHotsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmHotsearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXmHotsearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xm_hotsearch);
  }
}
