/*
 * Exposes a ConvenientBanner, a RecyclerView and the nested binding of an included title bar from
 * activity_category_util as public final fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_category_util.
 * DataBindingUtil's default component is filled in when none is given.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

public abstract class ActivityCategoryUtilBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child binding, not a view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * The shown subclass passes 1 for _localFieldCount, which covers titleBar.
   */
  protected ActivityCategoryUtilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, RecyclerView recyclerView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityCategoryUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root. With false, root only supplies layout params.
   */
  @NonNull
  public static ActivityCategoryUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryUtilBinding>inflateInternal(inflater, R.layout.activity_category_util, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryUtilBinding>inflateInternal(inflater, R.layout.activity_category_util, null, false, component);
  }

  /**
   * Binds an already inflated root view of activity_category_util instead of inflating a new one.
   */
  public static ActivityCategoryUtilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryUtilBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryUtilBinding)bind(component, view, R.layout.activity_category_util);
  }
}
