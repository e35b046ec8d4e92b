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

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_wei_zhang_item (one car's violations): totals, the list and the title bar.
 */
public abstract class ActivityWeiZhangItemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWeiZhang;

  @NonNull
  public final TextView tvKdjCount;

  @NonNull
  public final TextView tvWeiZhangCount;

  @NonNull
  public final TextView tvWeiZhangMoney;

  @NonNull
  public final TextView tvWeiZhangScore;

  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActivityWeiZhangItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvWeiZhang, TextView tvKdjCount,
      TextView tvWeiZhangCount, TextView tvWeiZhangMoney, TextView tvWeiZhangScore,
      TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvWeiZhang = rvWeiZhang;
    this.tvKdjCount = tvKdjCount;
    this.tvWeiZhangCount = tvWeiZhangCount;
    this.tvWeiZhangMoney = tvWeiZhangMoney;
    this.tvWeiZhangScore = tvWeiZhangScore;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWeiZhangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityWeiZhangItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wei_zhang_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeiZhangItemBinding bind(@NonNull View view) {
    return (ActivityWeiZhangItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wei_zhang_item);
  }
}
