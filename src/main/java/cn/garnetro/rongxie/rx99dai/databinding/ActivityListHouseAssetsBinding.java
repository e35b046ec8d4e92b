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
 * Binding for activity_list_house_assets: the title bar and the list of houses (or the empty text).
 */
public abstract class ActivityListHouseAssetsBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  protected ActivityListHouseAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityListHouseAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListHouseAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityListHouseAssetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_house_assets, null, false, component);
  }

  @NonNull
  public static ActivityListHouseAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListHouseAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityListHouseAssetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_house_assets, root, attachToRoot, component);
  }

  public static ActivityListHouseAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListHouseAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListHouseAssetsBinding) ViewDataBinding.bind(component, view, R.layout.activity_list_house_assets);
  }
}
