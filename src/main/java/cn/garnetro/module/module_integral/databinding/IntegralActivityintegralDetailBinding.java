/*
 * Declares the typed handle for the integral_activityintegral_detail layout. It has public final
 * references to the banner, the back and avatar images, three task lists, the sign axis view and
 * the sign text, plus a bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this one layout id. The overloads without a
 * component fill in DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel, which is what updates mViewModel.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.view.widget.SignAxisView;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel;

public abstract class IntegralActivityintegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner contentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView recyclerDayTask;

  @NonNull
  public final RecyclerView recyclerTqTask;

  @NonNull
  public final RecyclerView recyclerXsTask;

  @NonNull
  public final SignAxisView signAxisView;

  @NonNull
  public final AppCompatTextView tvSign;

  /**
   * Bindable so that replacing the view model can be announced with the viewModel property id;
   * getViewModel returns it and gives null until one is set.
   */
  @Bindable
  protected IntegralDetailViewModel mViewModel;

  /**
   * Receives the views already located and cast by the subclass; the local field count tells the
   * base class how many observable slots to track.
   */
  protected IntegralActivityintegralDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConvenientBanner contentContainer, ImageView ivBack,
      RoundImageView ivHead, RecyclerView recyclerDayTask, RecyclerView recyclerTqTask,
      RecyclerView recyclerXsTask, SignAxisView signAxisView, AppCompatTextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.recyclerDayTask = recyclerDayTask;
    this.recyclerTqTask = recyclerTqTask;
    this.recyclerXsTask = recyclerXsTask;
    this.signAxisView = signAxisView;
    this.tvSign = tvSign;
  }

  public abstract void setViewModel(@Nullable IntegralDetailViewModel viewModel);

  @Nullable
  public IntegralDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntegralActivityintegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivityintegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralActivityintegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both pass the same layout id, so a change to the layout
    // reference has to be made in both.
    return ViewDataBinding.<IntegralActivityintegralDetailBinding>inflateInternal(inflater, R.layout.integral_activityintegral_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralActivityintegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralActivityintegralDetailBinding>inflateInternal(inflater, R.layout.integral_activityintegral_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static IntegralActivityintegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityintegralDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from integral_activityintegral_detail, the id passed
    // as the last argument.
    return (IntegralActivityintegralDetailBinding)bind(component, view, R.layout.integral_activityintegral_detail);
  }
}
