/*
 * Exposes the views of the activity_course_video_play layout as final fields. These include a
 * video player view, a LinearLayout together with a ProgressWheel, a loading indicator, image and
 * text views, a RecyclerView, and the included title bar and progress wheel bindings. Callers get
 * instances through the static inflate and bind methods, which use this layout id and cast the
 * base class's result. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;

/**
 * Abstract: a subclass supplies the slot mapping and any rebinding work.
 */
public abstract class ActivityCourseVideoPlayBinding extends ViewDataBinding {

  @NonNull
  public final AVLoadingIndicatorView aviDownload;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout framePdf;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * A plain ProgressWheel view, separate from the progressBar include below, which is a full
   * layout binding.
   */
  @NonNull
  public final ProgressWheel pdfProgressbar;

  /**
   * The same included layout type used by the play-history binding, reached through its own
   * binding object.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title bar binding, held as titleBar here rather than as uiTitle as in the
   * my-study and play-history bindings.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  @NonNull
  public final AppCompatTextView tvStudyCount;

  /**
   * A player view from the imported vodplayerview library; only its reference is held here.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Thirteen view arguments are stored in the order listed, and _localFieldCount goes to the base
   * class.
   */
  protected ActivityCourseVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView aviDownload, FrameLayout frameLayout,
      LinearLayout framePdf, AppCompatImageView ivDownload, AppCompatImageView ivLove,
      AppCompatImageView ivShare, ProgressWheel pdfProgressbar,
      LayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      TitlebarBackBinding titleBar, AppCompatTextView tvCourseTitle,
      AppCompatTextView tvStudyCount, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviDownload = aviDownload;
    this.frameLayout = frameLayout;
    this.framePdf = framePdf;
    this.ivDownload = ivDownload;
    this.ivLove = ivLove;
    this.ivShare = ivShare;
    this.pdfProgressbar = pdfProgressbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvStudyCount = tvStudyCount;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is created detached and the caller
    // must attach it.
    return (ActivityCourseVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_video_play, null, false, component);
  }

  @NonNull
  public static ActivityCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, that root's layout parameters apply to the inflated root view, and
    // attachToRoot decides whether the view is also added to it.
    return (ActivityCourseVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_video_play, root, attachToRoot, component);
  }

  public static ActivityCourseVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the view came from
    // activity_course_video_play.
    return (ActivityCourseVideoPlayBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_video_play);
  }
}
