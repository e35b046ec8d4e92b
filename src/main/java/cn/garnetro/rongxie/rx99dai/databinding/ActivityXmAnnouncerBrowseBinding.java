package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXmAnnouncerBrowseBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShare;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivUserIcon;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBarTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDingyue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected ActivityXmAnnouncerBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivShare,
      de.hdodenhof.circleimageview.CircleImageView ivUserIcon,
      android.widget.RelativeLayout rlTitle,
      cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs,
      androidx.appcompat.widget.AppCompatTextView tvBarTitle,
      androidx.appcompat.widget.AppCompatTextView tvDingyue,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivUserIcon = ivUserIcon;
    this.rlTitle = rlTitle;
    this.tabs = tabs;
    this.tvBarTitle = tvBarTitle;
    this.tvDingyue = tvDingyue;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityXmAnnouncerBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAnnouncerBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXmAnnouncerBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_announcer_browse, null, false, component);
  }

  @NonNull
  public static ActivityXmAnnouncerBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAnnouncerBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXmAnnouncerBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_announcer_browse, root, attachToRoot, component);
  }

  public static ActivityXmAnnouncerBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmAnnouncerBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmAnnouncerBrowseBinding) ViewDataBinding.bind(component, view, R.layout.activity_xm_announcer_browse);
  }
}
