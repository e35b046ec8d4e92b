package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityAlteamLikesBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView allSelectText;

  @NonNull
  public final android.widget.TextView delText;

  @NonNull
  public final android.widget.LinearLayout diBuLayout;

  @NonNull
  public final android.widget.TextView noDataText;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView purchasedText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  protected ActivityAlteamLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView allSelectText,
      android.widget.TextView delText,
      android.widget.LinearLayout diBuLayout,
      android.widget.TextView noDataText,
      cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding progressBar,
      androidx.appcompat.widget.AppCompatTextView purchasedText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectText = allSelectText;
    this.delText = delText;
    this.diBuLayout = diBuLayout;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    setContainedBinding(this.progressBar);
    this.purchasedText = purchasedText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityAlteamLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlteamLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAlteamLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_alteam_likes, null, false, component);
  }

  @NonNull
  public static ActivityAlteamLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlteamLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityAlteamLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_alteam_likes, root, attachToRoot, component);
  }

  public static ActivityAlteamLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlteamLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlteamLikesBinding) ViewDataBinding.bind(component, view, R.layout.activity_alteam_likes);
  }
}
