package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCookMenuListBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding includeTitle;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LayoutProgressWheelBinding includeLoading;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityCookMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding includeTitle,
      TextView emptyView,
      LayoutProgressWheelBinding includeLoading,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.emptyView = emptyView;
    this.includeLoading = includeLoading;
    setContainedBinding(this.includeLoading);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCookMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookMenuListBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_cook_menu_list, root, attachToRoot, component);
  }

  public static ActivityCookMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookMenuListBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_cook_menu_list);
  }
}
