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
 * Binding for frag_course_track_list: the lesson count with the sort toggle, the lessons under a refresh layout, and the loading wheel.
 */
public abstract class FragCourseTrackListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout body;

  @NonNull
  public final android.widget.LinearLayout subLayout;

  @NonNull
  public final android.widget.TextView totalCountText;

  @NonNull
  public final android.widget.ImageView sortIcon;

  @NonNull
  public final android.widget.TextView sortText;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  protected FragCourseTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout body, android.widget.LinearLayout subLayout, android.widget.TextView totalCountText, android.widget.ImageView sortIcon, android.widget.TextView sortText, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, LayoutProgressWheelBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.subLayout = subLayout;
    this.totalCountText = totalCountText;
    this.sortIcon = sortIcon;
    this.sortText = sortText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragCourseTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseTrackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragCourseTrackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_track_list, null, false, component);
  }

  @NonNull
  public static FragCourseTrackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseTrackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragCourseTrackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_track_list, root, attachToRoot, component);
  }

  public static FragCourseTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCourseTrackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCourseTrackListBinding) ViewDataBinding.bind(component, view, R.layout.frag_course_track_list);
  }
}
