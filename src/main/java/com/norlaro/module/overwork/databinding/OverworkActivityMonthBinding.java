/*
 * Abstract binding for the month screen layout, overwork_activity_month. Eight final fields point
 * at the title bar, the back icon, the two ivYue icons, the title text, a SlidingTabLayout, a
 * ViewPager and the tvNoRecord container. A subclass fills the fields through the protected
 * constructor. The static inflate and bind factories build or attach an instance for that layout,
 * and the forms without a component argument use DataBindingUtil's default component.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.norlaro.module.overwork.R;

public abstract class OverworkActivityMonthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivYueShang;

  @NonNull
  public final AppCompatImageView ivYueXia;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A tab strip from the shared mvvmbase library. Here it is a plain view with no binding of its
   * own.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Holds a LinearLayout rather than a text view, so code that reaches it sees only ViewGroup
   * methods.
   */
  @NonNull
  public final LinearLayout tvNoRecord;

  @NonNull
  public final AppCompatTextView tvTitlebarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored in the order listed, so a subclass must pass the views by position in
   * exactly that order.
   */
  protected OverworkActivityMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivYueShang, AppCompatImageView ivYueXia,
      RelativeLayout rlTitle, SlidingTabLayout slidingTabLayout, LinearLayout tvNoRecord,
      AppCompatTextView tvTitlebarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivYueShang = ivYueShang;
    this.ivYueXia = ivYueXia;
    this.rlTitle = rlTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.tvNoRecord = tvNoRecord;
    this.tvTitlebarTitle = tvTitlebarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OverworkActivityMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the month layout and returns its binding, cast to this type.
    return ViewDataBinding.<OverworkActivityMonthBinding>inflateInternal(inflater, R.layout.overwork_activity_month, root, attachToRoot, component);
  }

  @NonNull
  public static OverworkActivityMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverworkActivityMonthBinding>inflateInternal(inflater, R.layout.overwork_activity_month, null, false, component);
  }

  public static OverworkActivityMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkActivityMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already the root of the month layout instead of inflating a new
    // one.
    return (OverworkActivityMonthBinding)bind(component, view, R.layout.overwork_activity_month);
  }
}
