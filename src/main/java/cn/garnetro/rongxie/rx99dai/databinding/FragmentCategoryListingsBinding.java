package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentCategoryListingsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backToTop;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentCategoryListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backToTop,
      android.widget.TextView emptyView,
      cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding loading,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
    this.emptyView = emptyView;
    this.loading = loading;
    setContainedBinding(this.loading);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCategoryListingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_listings, null, false, component);
  }

  @NonNull
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCategoryListingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_listings, root, attachToRoot, component);
  }

  public static FragmentCategoryListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryListingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_category_listings);
  }
}
