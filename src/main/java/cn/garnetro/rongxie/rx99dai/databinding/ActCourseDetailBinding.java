/*
 * Gives typed access to the twelve views that act_course_detail marks with ids: an app bar, a tab
 * strip, a pager, a title row and a bottom bar with its text views. Static factories either
 * inflate that layout through ViewDataBinding.inflateInternal or wrap an already inflated view
 * with bind. The concrete subclass fills every field through the protected constructor. None of
 * the fields is an included binding, so no nested rebinds apply.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActCourseDetailBinding extends ViewDataBinding {
  /**
   * Each field below is final and marked non-null, and it is set once in the constructor from the
   * view found in the layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFenxiang;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final AppCompatTextView tvGoumai;

  @NonNull
  public final AppCompatTextView tvShiting;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so the
   * subclass must match them slot by slot: for example, ivBack is the second argument but comes
   * from slot 6.
   */
  protected ActCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView ivBack, ImageView ivFenxiang, ImageView ivHead,
      ImageView ivShoucang, LinearLayout llBottom, RelativeLayout rlTitle, SlidingTabLayout tabs,
      AppCompatTextView tvBarTitle, AppCompatTextView tvGoumai, AppCompatTextView tvShiting,
      ViewPager viewPager) {
    // The local field count is passed straight to the base class; the subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivFenxiang = ivFenxiang;
    this.ivHead = ivHead;
    this.ivShoucang = ivShoucang;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tabs = tabs;
    this.tvBarTitle = tvBarTitle;
    this.tvGoumai = tvGoumai;
    this.tvShiting = tvShiting;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActCourseDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root view to its own
    // container or use it as content.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCourseDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true both adds the layout to root and returns this binding for it.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCourseDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean layout parameters from a parent are not applied at inflation.
    return ViewDataBinding.<ActCourseDetailBinding>inflateInternal(inflater, R.layout.act_course_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActCourseDetailBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActCourseDetailBinding>inflateInternal(inflater, R.layout.act_course_detail, root, attachToRoot, component);
  }

  public static ActCourseDetailBinding bindView(@NonNull View view) {
    // Uses the default binding component; the view must have been inflated from act_course_detail,
    // because the result is cast to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCourseDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActCourseDetailBinding)bind(component, view, R.layout.act_course_detail);
  }
}
