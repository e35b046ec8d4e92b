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
 * Binding for activity_xingzuo_home: the sign header (title bar, sign picture, name, dates, branch), the period tabs and their pages, and the hidden long-shot area used for sharing.
 */
public abstract class ActivityXingzuoHomeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llCaptureHead;

  @NonNull
  public final android.widget.ImageView ivTitleBg;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivShezhi;

  @NonNull
  public final android.widget.ImageView ivFenxiang;

  @NonNull
  public final android.widget.RelativeLayout rlXingzuo;

  @NonNull
  public final android.widget.ImageView ivXingzuo;

  @NonNull
  public final android.widget.TextView tvXingzuo;

  @NonNull
  public final android.widget.TextView tvShijian;

  @NonNull
  public final android.widget.TextView tvDizhi;

  @NonNull
  public final android.widget.TextView btnXuexing;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  @NonNull
  public final android.widget.ScrollView svCapture;

  @NonNull
  public final android.widget.ImageView ivCeshiHead;

  @NonNull
  public final android.widget.ImageView ivCeshiWebview;

  @NonNull
  public final android.widget.ImageView ivCeshiLogo;

  protected ActivityXingzuoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCaptureHead, android.widget.ImageView ivTitleBg, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.ImageView ivShezhi, android.widget.ImageView ivFenxiang, android.widget.RelativeLayout rlXingzuo, android.widget.ImageView ivXingzuo, android.widget.TextView tvXingzuo, android.widget.TextView tvShijian, android.widget.TextView tvDizhi, android.widget.TextView btnXuexing, cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs, androidx.viewpager.widget.ViewPager viewpager, android.widget.ScrollView svCapture, android.widget.ImageView ivCeshiHead, android.widget.ImageView ivCeshiWebview, android.widget.ImageView ivCeshiLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCaptureHead = llCaptureHead;
    this.ivTitleBg = ivTitleBg;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivShezhi = ivShezhi;
    this.ivFenxiang = ivFenxiang;
    this.rlXingzuo = rlXingzuo;
    this.ivXingzuo = ivXingzuo;
    this.tvXingzuo = tvXingzuo;
    this.tvShijian = tvShijian;
    this.tvDizhi = tvDizhi;
    this.btnXuexing = btnXuexing;
    this.tabs = tabs;
    this.viewpager = viewpager;
    this.svCapture = svCapture;
    this.ivCeshiHead = ivCeshiHead;
    this.ivCeshiWebview = ivCeshiWebview;
    this.ivCeshiLogo = ivCeshiLogo;
  }

  @NonNull
  public static ActivityXingzuoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXingzuoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXingzuoHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xingzuo_home, null, false, component);
  }

  @NonNull
  public static ActivityXingzuoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXingzuoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityXingzuoHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xingzuo_home, root, attachToRoot, component);
  }

  public static ActivityXingzuoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXingzuoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXingzuoHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_xingzuo_home);
  }
}
