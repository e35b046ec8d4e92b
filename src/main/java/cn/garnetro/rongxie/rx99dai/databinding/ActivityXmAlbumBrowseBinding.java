package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXmAlbumBrowseBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAnnouncerAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCoverBlur;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShare;

  @NonNull
  public final android.widget.TextView payButton;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAlbumIntro;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAlbumTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAnnouncerName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubscribe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityXmAlbumBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.appcompat.widget.AppCompatImageView ivAnnouncerAvatar,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivCover,
      androidx.appcompat.widget.AppCompatImageView ivCoverBlur,
      androidx.appcompat.widget.AppCompatImageView ivShare,
      android.widget.TextView payButton,
      cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout,
      android.widget.RelativeLayout titleBar,
      androidx.appcompat.widget.AppCompatTextView tvAlbumIntro,
      androidx.appcompat.widget.AppCompatTextView tvAlbumTitle,
      androidx.appcompat.widget.AppCompatTextView tvAnnouncerName,
      androidx.appcompat.widget.AppCompatTextView tvSubscribe,
      androidx.appcompat.widget.AppCompatTextView tvTitleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivAnnouncerAvatar = ivAnnouncerAvatar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivCoverBlur = ivCoverBlur;
    this.ivShare = ivShare;
    this.payButton = payButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAlbumIntro = tvAlbumIntro;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvAnnouncerName = tvAnnouncerName;
    this.tvSubscribe = tvSubscribe;
    this.tvTitleBar = tvTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityXmAlbumBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAlbumBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXmAlbumBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_album_browse, null, false, component);
  }

  @NonNull
  public static ActivityXmAlbumBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAlbumBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXmAlbumBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_album_browse, root, attachToRoot, component);
  }

  public static ActivityXmAlbumBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmAlbumBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmAlbumBrowseBinding) ViewDataBinding.bind(component, view, R.layout.activity_xm_album_browse);
  }
}
