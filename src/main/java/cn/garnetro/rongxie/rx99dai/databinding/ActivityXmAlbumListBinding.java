package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXmAlbumListBinding extends ViewDataBinding {

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  protected ActivityXmAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    setContainedBinding(this.progressBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityXmAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXmAlbumListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_album_list, null, false, component);
  }

  @NonNull
  public static ActivityXmAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXmAlbumListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_album_list, root, attachToRoot, component);
  }

  public static ActivityXmAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmAlbumListBinding) ViewDataBinding.bind(component, view, R.layout.activity_xm_album_list);
  }
}
