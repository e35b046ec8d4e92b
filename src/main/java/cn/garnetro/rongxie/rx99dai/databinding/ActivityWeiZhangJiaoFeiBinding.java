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
 * Base binding for activity_wei_zhang_jiao_fei (pick violations to pay): list, totals, submit and the title bar.
 */
public abstract class ActivityWeiZhangJiaoFeiBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBarBinding;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.LinearLayout payContainer;

  @NonNull
  public final android.widget.TextView checkedCountText;

  @NonNull
  public final android.widget.TextView totalCountText;

  @NonNull
  public final android.widget.TextView totalMoneyText;

  @NonNull
  public final android.widget.TextView serviceFeeText;

  @NonNull
  public final android.widget.TextView submitButton;

  protected ActivityWeiZhangJiaoFeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBarBinding, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvWeiZhangJiaoFei, android.widget.TextView tvEmpty, android.widget.LinearLayout llPay, android.widget.TextView tvCheckedCount, android.widget.TextView tvTotalCount, android.widget.TextView tvTotalMoney, android.widget.TextView tvServiceFee, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rvWeiZhangJiaoFei;
    this.emptyView = tvEmpty;
    this.payContainer = llPay;
    this.checkedCountText = tvCheckedCount;
    this.totalCountText = tvTotalCount;
    this.totalMoneyText = tvTotalMoney;
    this.serviceFeeText = tvServiceFee;
    this.submitButton = tvSubmit;
  }

  @NonNull
  public static ActivityWeiZhangJiaoFeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityWeiZhangJiaoFeiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wei_zhang_jiao_fei, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeiZhangJiaoFeiBinding bind(@NonNull View view) {
    return (ActivityWeiZhangJiaoFeiBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wei_zhang_jiao_fei);
  }
}
