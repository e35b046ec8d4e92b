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
 * Binding for fragment_course_home: the search bar with the study-centre entry, and under a refresh layout the banner, the type grid, the categories, the free courses and the recommended list.
 */
public abstract class FragmentCourseHomeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutBar;

  @NonNull
  public final android.widget.LinearLayout layoutSearch;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.LinearLayout layoutStudyCenter;

  @NonNull
  public final android.widget.TextView tvStudyCenter;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTypes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClassification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFreeCourse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  protected FragmentCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutBar, android.widget.LinearLayout layoutSearch, android.widget.TextView tvSearch, android.widget.LinearLayout layoutStudyCenter, android.widget.TextView tvStudyCenter, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.core.widget.NestedScrollView scroll, android.widget.LinearLayout content, cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner banner, androidx.recyclerview.widget.RecyclerView rvTypes, androidx.recyclerview.widget.RecyclerView rvClassification, androidx.recyclerview.widget.RecyclerView rvFreeCourse, androidx.recyclerview.widget.RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBar = layoutBar;
    this.layoutSearch = layoutSearch;
    this.tvSearch = tvSearch;
    this.layoutStudyCenter = layoutStudyCenter;
    this.tvStudyCenter = tvStudyCenter;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.content = content;
    this.banner = banner;
    this.rvTypes = rvTypes;
    this.rvClassification = rvClassification;
    this.rvFreeCourse = rvFreeCourse;
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCourseHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_home, null, false, component);
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_home, root, attachToRoot, component);
  }

  public static FragmentCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_course_home);
  }
}
