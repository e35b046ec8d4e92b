/*
 * Holds typed references to the act_course_search layout's search field, clear icon, cancel text
 * and content frame. Static factories inflate that layout through ViewDataBinding.inflateInternal
 * or wrap an already inflated view with bind. The concrete subclass sets all four fields through
 * the protected constructor. The fields are final, so they point at the same views for the
 * binding's whole life.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A FrameLayout with no child views bound here; whatever it shows is added to it from outside
   * this binding.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Arguments are in alphabetical field order; the subclass maps them from slots 1, 4, 2 and 3
   * respectively.
   */
  protected ActCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, FrameLayout flContent, AppCompatImageView ivSearchClear,
      AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.ivSearchClear = ivSearchClear;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActCourseSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the root view to the caller.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCourseSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root as well as returned through
    // the binding.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCourseSearchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form takes a binding component explicitly; the non-deprecated overloads pass
    // DataBindingUtil's default.
    return ViewDataBinding.<ActCourseSearchBinding>inflateInternal(inflater, R.layout.act_course_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActCourseSearchBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActCourseSearchBinding>inflateInternal(inflater, R.layout.act_course_search, root, attachToRoot, component);
  }

  public static ActCourseSearchBinding bindView(@NonNull View view) {
    // The view must come from act_course_search, because bind's result is cast to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCourseSearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActCourseSearchBinding)bind(component, view, R.layout.act_course_search);
  }
}
