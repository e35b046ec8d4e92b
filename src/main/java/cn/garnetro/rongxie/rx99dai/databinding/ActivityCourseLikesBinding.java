package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;
import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for the course likes layout (activity_course_likes): the back button, the lessons/courses tabs and their
 * pager.
 */
public abstract class ActivityCourseLikesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityCourseLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCourseLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCourseLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_likes, null, false, component);
  }

  @NonNull
  public static ActivityCourseLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_likes, root, attachToRoot, component);
  }

  public static ActivityCourseLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseLikesBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_likes);
  }
}
