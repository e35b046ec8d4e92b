/*
 * Gives typed access to the views of the activity_course_my_study layout. The constructor stores
 * each view and the included title bar binding once. The static inflate and bind methods create an
 * instance for that layout or attach one to an existing view. Each overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one, so
 * every path ends in inflateInternal or ViewDataBinding.bind with this layout id.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the concrete subclass maps each inflated view to a constructor argument and does the
 * rebinding work. Callers only read these public fields after inflation.
 */
public abstract class ActivityCourseMyStudyBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout customScrollView;

  @NonNull
  public final LinearLayout llLiShi;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llXiaZai;

  @NonNull
  public final LinearLayout llYiGou;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included title bar is held as its own binding object, not a plain View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final TitlebarBackBinding uiTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already resolved and are only stored here.
   */
  protected ActivityCourseMyStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout customScrollView, LinearLayout llLiShi,
      LinearLayout llLike, LinearLayout llXiaZai, LinearLayout llYiGou, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.customScrollView = customScrollView;
    this.llLiShi = llLiShi;
    this.llLike = llLike;
    this.llXiaZai = llXiaZai;
    this.llYiGou = llYiGou;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityCourseMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is created without joining
    // any hierarchy. The caller must attach it, for example through setContentView.
    return (ActivityCourseMyStudyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_my_study, null, false, component);
  }

  @NonNull
  public static ActivityCourseMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, that root's layout parameters apply to the inflated root view, and
    // attachToRoot decides whether the view is also added to it.
    return (ActivityCourseMyStudyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_my_study, root, attachToRoot, component);
  }

  public static ActivityCourseMyStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseMyStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // assumes the view came from activity_course_my_study.
    return (ActivityCourseMyStudyBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_my_study);
  }
}
