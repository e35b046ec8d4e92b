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
 * Binding for frag_course_introduce: the course's name, learner count and introduction.
 */
public abstract class FragCourseIntroduceBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout body;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPeople;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  protected FragCourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout body, android.widget.TextView tvName, android.widget.TextView tvPeople, android.widget.TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvIntroduce = tvIntroduce;
  }

  @NonNull
  public static FragCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragCourseIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_introduce, null, false, component);
  }

  @NonNull
  public static FragCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragCourseIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_introduce, root, attachToRoot, component);
  }

  public static FragCourseIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCourseIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCourseIntroduceBinding) ViewDataBinding.bind(component, view, R.layout.frag_course_introduce);
  }
}
