package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLianxiKefuBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityLianxiKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLianxiKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianxiKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLianxiKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLianxiKefuBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_lianxi_kefu, root, attachToRoot, component);
  }

  public static ActivityLianxiKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLianxiKefuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLianxiKefuBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_lianxi_kefu);
  }
}
