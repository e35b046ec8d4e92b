/*
 * Exposes the views of the act_course_classification layout as final fields: a tab strip, the
 * binding of the included back title bar, and a pager. It also provides static ways to get an
 * instance. The inflate methods inflate that layout through ViewDataBinding.inflateInternal with
 * the default binding component. The bind methods wrap a view that has already been inflated.
 * Either way the concrete subclass supplies the field values through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

public abstract class ActCourseClassificationBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Holds the included title bar's binding rather than a view, so its inner views are reached
   * through this object; the subclass forwards lifecycle and rebind calls to it.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks; the
   * subclass passes 1, for the title bar.
   */
  protected ActCourseClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, TitlebarBackBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActCourseClassificationBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCourseClassificationBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned through
    // this binding.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCourseClassificationBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCourseClassificationBinding>inflateInternal(inflater, R.layout.act_course_classification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActCourseClassificationBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActCourseClassificationBinding>inflateInternal(inflater, R.layout.act_course_classification, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must come from act_course_classification.
   */
  public static ActCourseClassificationBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCourseClassificationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActCourseClassificationBinding)bind(component, view, R.layout.act_course_classification);
  }
}
