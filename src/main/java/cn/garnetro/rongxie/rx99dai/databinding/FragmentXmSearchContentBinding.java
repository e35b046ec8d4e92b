package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXmSearchContentBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  protected FragmentXmSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.LinearLayout resultLayout,
      androidx.recyclerview.widget.RecyclerView resultRecyclerView,
      androidx.recyclerview.widget.RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.resultLayout = resultLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
  }

  @NonNull
  public static FragmentXmSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXmSearchContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_search_content, null, false, component);
  }

  @NonNull
  public static FragmentXmSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXmSearchContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_search_content, root, attachToRoot, component);
  }

  public static FragmentXmSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXmSearchContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xm_search_content);
  }
}
