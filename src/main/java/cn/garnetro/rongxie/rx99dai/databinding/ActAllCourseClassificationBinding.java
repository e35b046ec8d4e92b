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
 * Binding for act_all_course_classification: the title bar, the first-level categories on the left and the courses of the chosen one on the right.
 */
public abstract class ActAllCourseClassificationBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.LinearLayout body;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClassification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  protected ActAllCourseClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.LinearLayout body, androidx.recyclerview.widget.RecyclerView rvClassification, androidx.recyclerview.widget.RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.body = body;
    this.rvClassification = rvClassification;
    this.rvCourse = rvCourse;
  }

  @NonNull
  public static ActAllCourseClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAllCourseClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActAllCourseClassificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_all_course_classification, null, false, component);
  }

  @NonNull
  public static ActAllCourseClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAllCourseClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActAllCourseClassificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_all_course_classification, root, attachToRoot, component);
  }

  public static ActAllCourseClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAllCourseClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAllCourseClassificationBinding) ViewDataBinding.bind(component, view, R.layout.act_all_course_classification);
  }
}
