/*
 * Exposes the views of the activity_course_play_history layout as final fields. The included title
 * bar and progress wheel are reached through their own binding objects. The static inflate and
 * bind methods create or attach an instance for that layout id. Each overload without a component
 * uses DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the fields are set once in the constructor, and the subclass decides which inflated
 * view fills each one.
 */
public abstract class ActivityCoursePlayHistoryBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llDiBu;

  /**
   * An included layout, so it is held as a binding rather than as a view.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAllSelect;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPurchased;

  @NonNull
  public final TitlebarBackBinding uiTitle;

  /**
   * The view arguments are stored as they are, and _localFieldCount goes to the base class for
   * tracking observed fields.
   */
  protected ActivityCoursePlayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDiBu, LayoutProgressWheelBinding progressBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvAllSelect,
      AppCompatTextView tvDel, AppCompatTextView tvNoData, AppCompatTextView tvPurchased,
      TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiBu = llDiBu;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvDel = tvDel;
    this.tvNoData = tvNoData;
    this.tvPurchased = tvPurchased;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityCoursePlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is created detached and the caller
    // must add it, for example with setContentView.
    return (ActivityCoursePlayHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_play_history, null, false, component);
  }

  @NonNull
  public static ActivityCoursePlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, that root's layout parameters apply to the inflated root view, and
    // attachToRoot decides whether the view is also added to it.
    return (ActivityCoursePlayHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_play_history, root, attachToRoot, component);
  }

  public static ActivityCoursePlayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlayHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one. The cast
    // assumes the view came from activity_course_play_history.
    return (ActivityCoursePlayHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_play_history);
  }
}
