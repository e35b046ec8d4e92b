package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXiMaTopFreeOrPaidBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoriesTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentItems;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding progressBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentXiMaTopFreeOrPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoriesTitle,
      androidx.recyclerview.widget.RecyclerView contentItems,
      cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding progressBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesTitle = categoriesTitle;
    this.contentItems = contentItems;
    this.progressBar = progressBar;
    setContainedBinding(this.progressBar);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentXiMaTopFreeOrPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiMaTopFreeOrPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXiMaTopFreeOrPaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xi_ma_top_free_or_paid, null, false, component);
  }

  @NonNull
  public static FragmentXiMaTopFreeOrPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiMaTopFreeOrPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXiMaTopFreeOrPaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xi_ma_top_free_or_paid, root, attachToRoot, component);
  }

  public static FragmentXiMaTopFreeOrPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiMaTopFreeOrPaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXiMaTopFreeOrPaidBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xi_ma_top_free_or_paid);
  }
}
