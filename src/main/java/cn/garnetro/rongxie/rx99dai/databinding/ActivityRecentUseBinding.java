package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecentUseBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityRecentUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityRecentUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentUseBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_recent_use, root, attachToRoot, component);
  }

  public static ActivityRecentUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentUseBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_recent_use);
  }
}
