package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXmMusicPlayBinding extends ViewDataBinding {

  @NonNull
  public final com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView aviDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView beisuImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bofangImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bofangliangText;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.RoundImageView coverImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView curProText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dingyueText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView goumaiText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView moshiImage;

  @NonNull
  public final com.xw.repo.BubbleSeekBar playBar;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel progressWheel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView shangyiImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shitingContentText;

  @NonNull
  public final android.widget.LinearLayout shitingLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalProText;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView touxiangImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView xiangxiImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView xiayiImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView xiazaiImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView xihuanImage;

  protected ActivityXmMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView aviDownload,
      androidx.appcompat.widget.AppCompatImageView beisuImage,
      androidx.appcompat.widget.AppCompatImageView bofangImage,
      androidx.appcompat.widget.AppCompatTextView bofangliangText,
      cn.garnetro.library.mvvmbase.widget.RoundImageView coverImage,
      androidx.appcompat.widget.AppCompatTextView curProText,
      androidx.appcompat.widget.AppCompatTextView dingyueText,
      androidx.appcompat.widget.AppCompatTextView goumaiText,
      androidx.appcompat.widget.AppCompatImageView moshiImage,
      com.xw.repo.BubbleSeekBar playBar,
      cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel progressWheel,
      androidx.appcompat.widget.AppCompatImageView shangyiImage,
      androidx.appcompat.widget.AppCompatTextView shitingContentText,
      android.widget.LinearLayout shitingLayout,
      cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView totalProText,
      de.hdodenhof.circleimageview.CircleImageView touxiangImage,
      androidx.appcompat.widget.AppCompatImageView xiangxiImage,
      androidx.appcompat.widget.AppCompatImageView xiayiImage,
      androidx.appcompat.widget.AppCompatImageView xiazaiImage,
      androidx.appcompat.widget.AppCompatImageView xihuanImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviDownload = aviDownload;
    this.beisuImage = beisuImage;
    this.bofangImage = bofangImage;
    this.bofangliangText = bofangliangText;
    this.coverImage = coverImage;
    this.curProText = curProText;
    this.dingyueText = dingyueText;
    this.goumaiText = goumaiText;
    this.moshiImage = moshiImage;
    this.playBar = playBar;
    this.progressWheel = progressWheel;
    this.shangyiImage = shangyiImage;
    this.shitingContentText = shitingContentText;
    this.shitingLayout = shitingLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.titleText = titleText;
    this.totalProText = totalProText;
    this.touxiangImage = touxiangImage;
    this.xiangxiImage = xiangxiImage;
    this.xiayiImage = xiayiImage;
    this.xiazaiImage = xiazaiImage;
    this.xihuanImage = xihuanImage;
  }

  @NonNull
  public static ActivityXmMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXmMusicPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_music_play, null, false, component);
  }

  @NonNull
  public static ActivityXmMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXmMusicPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xm_music_play, root, attachToRoot, component);
  }

  public static ActivityXmMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmMusicPlayBinding) ViewDataBinding.bind(component, view, R.layout.activity_xm_music_play);
  }
}
