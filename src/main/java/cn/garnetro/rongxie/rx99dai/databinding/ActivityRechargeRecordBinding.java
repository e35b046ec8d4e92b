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
 * Base binding for activity_recharge_record: the views its screen looks up.
 */
public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityRechargeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeRecordBinding bind(@NonNull View view) {
    return (ActivityRechargeRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_record);
  }
}
