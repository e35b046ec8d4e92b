package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXiMaAlteamDownloadAlbumsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutDelete;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  protected ActivityXiMaAlteamDownloadAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutDelete,
      android.widget.LinearLayout layoutEmpty,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar,
      android.widget.TextView tvDelete,
      android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelete = layoutDelete;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ActivityXiMaAlteamDownloadAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiMaAlteamDownloadAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXiMaAlteamDownloadAlbumsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xi_ma_alteam_download_albums, null, false, component);
  }

  @NonNull
  public static ActivityXiMaAlteamDownloadAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiMaAlteamDownloadAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXiMaAlteamDownloadAlbumsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xi_ma_alteam_download_albums, root, attachToRoot, component);
  }

  public static ActivityXiMaAlteamDownloadAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiMaAlteamDownloadAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXiMaAlteamDownloadAlbumsBinding) ViewDataBinding.bind(component, view, R.layout.activity_xi_ma_alteam_download_albums);
  }
}
