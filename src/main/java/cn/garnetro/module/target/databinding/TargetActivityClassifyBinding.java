package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.R;

public abstract class TargetActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout;

  @NonNull
  public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected cn.garnetro.module.target.viewmodel.TargetClassifyViewModel mViewModel;

  protected TargetActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetClassifyViewModel viewModel);

  @Nullable
  public cn.garnetro.module.target.viewmodel.TargetClassifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TargetActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityClassifyBinding>inflateInternal(inflater, R.layout.target_activity_classify, root, attachToRoot, component);
  }

  @NonNull
  public static TargetActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetActivityClassifyBinding>inflateInternal(inflater, R.layout.target_activity_classify, null, false, component);
  }

  public static TargetActivityClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetActivityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetActivityClassifyBinding)bind(component, view, R.layout.target_activity_classify);
  }
}
