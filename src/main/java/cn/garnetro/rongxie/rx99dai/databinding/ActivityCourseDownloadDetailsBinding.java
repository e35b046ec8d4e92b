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
 * Binding for activity_course_download_details: the title bar (edit toggle on its right text), the downloaded lessons of one course (or the empty text) and the select-all/delete bar.
 */
public abstract class ActivityCourseDownloadDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView noDataText;

  @NonNull
  public final android.widget.LinearLayout diBuLayout;

  @NonNull
  public final android.widget.TextView allSelectText;

  @NonNull
  public final android.widget.TextView deleteText;

  protected ActivityCourseDownloadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView noDataText, android.widget.LinearLayout diBuLayout, android.widget.TextView allSelectText, android.widget.TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noDataText = noDataText;
    this.diBuLayout = diBuLayout;
    this.allSelectText = allSelectText;
    this.deleteText = deleteText;
  }

  @NonNull
  public static ActivityCourseDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCourseDownloadDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_download_details, null, false, component);
  }

  @NonNull
  public static ActivityCourseDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseDownloadDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_download_details, root, attachToRoot, component);
  }

  public static ActivityCourseDownloadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDownloadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDownloadDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_download_details);
  }
}
