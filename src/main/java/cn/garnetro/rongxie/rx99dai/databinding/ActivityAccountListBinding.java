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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMac;

  @NonNull
  public final ImageView ivYuyinClose;

  @NonNull
  public final ImageView ivYuyinZhuangtai;

  @NonNull
  public final LinearLayout llYuyin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomVoice;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJiyibi;

  @NonNull
  public final TextView tvRizi;

  @NonNull
  public final TextView tvShanghuaQuxiao;

  @NonNull
  public final TextView tvShouru;

  @NonNull
  public final TextView tvShouruMiaoshu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuyinMiaoshu;

  @NonNull
  public final TextView tvZhichu;

  @NonNull
  public final TextView tvZhichuMiaoshu;

  @NonNull
  public final WaveView waveView;

  protected ActivityAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMac, ImageView ivYuyinClose, ImageView ivYuyinZhuangtai, LinearLayout llYuyin, RecyclerView recyclerView, RelativeLayout rlBottomVoice, TextView tvEmpty, TextView tvJiyibi, TextView tvRizi, TextView tvShanghuaQuxiao, TextView tvShouru, TextView tvShouruMiaoshu, TextView tvTitle, TextView tvYuyinMiaoshu, TextView tvZhichu, TextView tvZhichuMiaoshu, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMac = ivMac;
    this.ivYuyinClose = ivYuyinClose;
    this.ivYuyinZhuangtai = ivYuyinZhuangtai;
    this.llYuyin = llYuyin;
    this.recyclerView = recyclerView;
    this.rlBottomVoice = rlBottomVoice;
    this.tvEmpty = tvEmpty;
    this.tvJiyibi = tvJiyibi;
    this.tvRizi = tvRizi;
    this.tvShanghuaQuxiao = tvShanghuaQuxiao;
    this.tvShouru = tvShouru;
    this.tvShouruMiaoshu = tvShouruMiaoshu;
    this.tvTitle = tvTitle;
    this.tvYuyinMiaoshu = tvYuyinMiaoshu;
    this.tvZhichu = tvZhichu;
    this.tvZhichuMiaoshu = tvZhichuMiaoshu;
    this.waveView = waveView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountListBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountListBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_list, null, false, component);
  }

  public static ActivityAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountListBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_list);
  }
}
