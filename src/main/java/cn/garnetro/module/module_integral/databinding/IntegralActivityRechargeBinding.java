/*
 * Exposes typed references to the views of the integral_activity_recharge layout, namely a buy
 * button, two image views, two linear layouts, a RecyclerView and the included title bar binding,
 * and holds an IntegralRechargeViewModel for a concrete subclass to bind. Each static inflate and
 * bind overload resolves through ViewDataBinding with this layout id, and those without a
 * component argument supply DataBindingUtil's default component.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel;

public abstract class IntegralActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView image2000View;

  @NonNull
  public final ImageView imageHf2yView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Marked bindable; stays null until setViewModel stores a value, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected IntegralRechargeViewModel viewModel;

  /**
   * Stores the subclass's located views in the public final fields: btnLjcz becomes buyButton,
   * iv2000jd image2000View, ivHf2y imageHf2yView, llFirst firstLayout, llImage imageLayout and
   * recycler recyclerView. _localFieldCount goes to the base class as its count of observed
   * fields.
   */
  protected IntegralActivityRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLjcz, ImageView iv2000jd, ImageView ivHf2y,
      LinearLayout llFirst, LinearLayout llImage, RecyclerView recycler,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = btnLjcz;
    this.image2000View = iv2000jd;
    this.imageHf2yView = ivHf2y;
    this.firstLayout = llFirst;
    this.imageLayout = llImage;
    this.recyclerView = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IntegralActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IntegralActivityRechargeBinding>inflateInternal(inflater, R.layout.integral_activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<IntegralActivityRechargeBinding>inflateInternal(inflater, R.layout.integral_activity_recharge, null, false, component);
  }

  public static IntegralActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the base bind looks the
    // binding up by this layout id.
    return (IntegralActivityRechargeBinding)bind(component, view, R.layout.integral_activity_recharge);
  }

  @Nullable
  public IntegralRechargeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the subclass, which decides what a new view model marks dirty and when it rebinds.
   */
  public abstract void setViewModel(@Nullable IntegralRechargeViewModel viewModel);
}
