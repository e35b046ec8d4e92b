/*
 * Exposes thirty-one view fields of the discover_activity_video_detail layout: edit texts, image
 * and text views, linear and relative layouts, three scroll containers, a tag flow layout, a video
 * player view and a bridge web view. It also provides static methods that inflate or bind that
 * layout. Each inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.discover_activity_video_detail, and each bind path ends in ViewDataBinding.bind with
 * the same id. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once in the constructor.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.view.widget.CommonVideoPlayerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: callers hold this type, and the inflate and bind calls return the subclass that
 * supplies the views.
 */
public abstract class DiscoverActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etWrite;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, so its tags are supplied through that
   * library's adapter rather than by this binding.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatImageView ivArrowXia;

  /**
   * CircleImageView from the de.hdodenhof library draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivDetailIcon;

  @NonNull
  public final AppCompatImageView ivDianzan;

  @NonNull
  public final AppCompatImageView ivFenxiang;

  @NonNull
  public final AppCompatImageView ivShoucang;

  /**
   * llContent is the layout root; the concrete subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentDetail;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final LinearLayout llShoufang;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Only scrollView is a NestedScrollView and takes part in nested scrolling; slBottom and
   * slComment are plain ScrollViews.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScrollView slBottom;

  @NonNull
  public final ScrollView slComment;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContentAddtime;

  @NonNull
  public final AppCompatTextView tvContentDescribe;

  @NonNull
  public final AppCompatTextView tvContentLaiyuan;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvDianzan;

  @NonNull
  public final AppCompatTextView tvFenxiang;

  @NonNull
  public final AppCompatTextView tvShoucang;

  @NonNull
  public final AppCompatTextView tvShoufang;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * A player view type from this module's view.widget package.
   */
  @NonNull
  public final CommonVideoPlayerView videoView;

  /**
   * A web view type from the mvvmbase library's jsbridge package.
   */
  @NonNull
  public final LineBridgeWebView webView;

  /**
   * Parameters are in alphabetical order by field name, and the subclass's super call must use the
   * same order. Many parameters share a type, for example nine AppCompatTextView and six
   * LinearLayout. Because of this, a swapped pair would still compile but bind the wrong views.
   */
  protected DiscoverActivityVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etComment, AppCompatEditText etWrite,
      TagFlowLayout flowLayout, AppCompatImageView ivArrowXia, CircleImageView ivDetailIcon,
      AppCompatImageView ivDianzan, AppCompatImageView ivFenxiang, AppCompatImageView ivShoucang,
      LinearLayout llContent, LinearLayout llContentDetail, LinearLayout llDianzan,
      LinearLayout llFenxiang, LinearLayout llShoucang, LinearLayout llShoufang,
      RelativeLayout rlBottom, RelativeLayout rlComment, NestedScrollView scrollView,
      ScrollView slBottom, ScrollView slComment, AppCompatTextView tvCancel,
      AppCompatTextView tvContentAddtime, AppCompatTextView tvContentDescribe,
      AppCompatTextView tvContentLaiyuan, AppCompatTextView tvContentTitle,
      AppCompatTextView tvDianzan, AppCompatTextView tvFenxiang, AppCompatTextView tvShoucang,
      AppCompatTextView tvShoufang, AppCompatTextView tvUsername, CommonVideoPlayerView videoView,
      LineBridgeWebView webView) {
    // ViewDataBinding sizes its observer slots from _localFieldCount before any field below is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.etWrite = etWrite;
    this.flowLayout = flowLayout;
    this.ivArrowXia = ivArrowXia;
    this.ivDetailIcon = ivDetailIcon;
    this.ivDianzan = ivDianzan;
    this.ivFenxiang = ivFenxiang;
    this.ivShoucang = ivShoucang;
    this.llContent = llContent;
    this.llContentDetail = llContentDetail;
    this.llDianzan = llDianzan;
    this.llFenxiang = llFenxiang;
    this.llShoucang = llShoucang;
    this.llShoufang = llShoufang;
    this.rlBottom = rlBottom;
    this.rlComment = rlComment;
    this.scrollView = scrollView;
    this.slBottom = slBottom;
    this.slComment = slComment;
    this.tvCancel = tvCancel;
    this.tvContentAddtime = tvContentAddtime;
    this.tvContentDescribe = tvContentDescribe;
    this.tvContentLaiyuan = tvContentLaiyuan;
    this.tvContentTitle = tvContentTitle;
    this.tvDianzan = tvDianzan;
    this.tvFenxiang = tvFenxiang;
    this.tvShoucang = tvShoucang;
    this.tvShoufang = tvShoufang;
    this.tvUsername = tvUsername;
    this.videoView = videoView;
    this.webView = webView;
  }

  @NonNull
  public static DiscoverActivityVideoDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless the app has set one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverActivityVideoDetailBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters to the inflated root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityVideoDetailBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The cast holds because the layout id is fixed to this layout.
    return (DiscoverActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityVideoDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return (DiscoverActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_video_detail, null, false, component);
  }

  public static DiscoverActivityVideoDetailBinding bindView(@NonNull View view) {
    // The view must be the root of a tree inflated from discover_activity_video_detail.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityVideoDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binder by this layout id rather than by the view's type.
    return (DiscoverActivityVideoDetailBinding)ViewDataBinding.bind(component, view, R.layout.discover_activity_video_detail);
  }
}
