package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXmOneclicklistenBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  protected ActivityXmOneclicklistenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout,
      cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityXmOneclicklistenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmOneclicklistenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXmOneclicklistenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_oneclicklisten, null, false, component);
  }

  @NonNull
  public static ActivityXmOneclicklistenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmOneclicklistenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXmOneclicklistenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_oneclicklisten, root, attachToRoot, component);
  }

  public static ActivityXmOneclicklistenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmOneclicklistenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmOneclicklistenBinding) ViewDataBinding.bind(component, view, R.layout.activity_xm_oneclicklisten);
  }
}
