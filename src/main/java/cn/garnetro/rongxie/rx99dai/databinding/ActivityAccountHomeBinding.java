package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.WaveView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJiyibi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJizhangBg;

  @NonNull
  public final ImageView ivMac;

  @NonNull
  public final ImageView ivTongji;

  @NonNull
  public final ImageView ivYuyinClose;

  @NonNull
  public final ImageView ivYuyinZhuangtai;

  @NonNull
  public final LinearLayout llMiaoshu;

  @NonNull
  public final LinearLayout llYuyin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomVoice;

  @NonNull
  public final TextView tvBenyueShouru;

  @NonNull
  public final TextView tvBenyueZhichu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuyinMiaoshu;

  @NonNull
  public final TextView voiceIndicator;

  @NonNull
  public final WaveView waveView;

  protected ActivityAccountHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnJiyibi, ImageView ivBack, ImageView ivJizhangBg, ImageView ivMac, ImageView ivTongji, ImageView ivYuyinClose, ImageView ivYuyinZhuangtai, LinearLayout llMiaoshu, LinearLayout llYuyin, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlBottomVoice, TextView tvBenyueShouru, TextView tvBenyueZhichu, TextView tvTitle, TextView tvYuyinMiaoshu, TextView voiceIndicator, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJiyibi = btnJiyibi;
    this.ivBack = ivBack;
    this.ivJizhangBg = ivJizhangBg;
    this.ivMac = ivMac;
    this.ivTongji = ivTongji;
    this.ivYuyinClose = ivYuyinClose;
    this.ivYuyinZhuangtai = ivYuyinZhuangtai;
    this.llMiaoshu = llMiaoshu;
    this.llYuyin = llYuyin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottomVoice = rlBottomVoice;
    this.tvBenyueShouru = tvBenyueShouru;
    this.tvBenyueZhichu = tvBenyueZhichu;
    this.tvTitle = tvTitle;
    this.tvYuyinMiaoshu = tvYuyinMiaoshu;
    this.voiceIndicator = voiceIndicator;
    this.waveView = waveView;
  }

  @NonNull
  public static ActivityAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountHomeBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountHomeBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_home, null, false, component);
  }

  public static ActivityAccountHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountHomeBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_home);
  }
}
