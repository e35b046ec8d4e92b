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
 * Binding for frag_course_search_list: the result count, the result list under a load-more refresh layout, the empty text and the loading wheel.
 */
public abstract class FragCourseSearchListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout body;

  @NonNull
  public final android.widget.TextView totalText;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.ProgressBar progressWheel;

  protected FragCourseSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout body, android.widget.TextView totalText, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText, android.widget.ProgressBar progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.totalText = totalText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static FragCourseSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragCourseSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_search_list, null, false, component);
  }

  @NonNull
  public static FragCourseSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragCourseSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_search_list, root, attachToRoot, component);
  }

  public static FragCourseSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCourseSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCourseSearchListBinding) ViewDataBinding.bind(component, view, R.layout.frag_course_search_list);
  }
}
