/*
 * Declares the typed view handles and the view-model slot for the fragment_integral_detail layout,
 * with static inflate and bind factories. Every overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_integral_detail, using DataBindingUtil's default component where
 * none is passed. Views are fixed at construction, while the view model is stored through the
 * abstract setViewModel and read back by getViewModel. Unlike FragmentHomeTaskBinding, ivSignIn
 * here is an ImageView and there is no scrollView handle.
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

/**
 * The view fields are final and set once in the constructor, so references taken from them stay
 * valid for as long as the binding is held.
 */
public abstract class FragmentIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner contentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSignIn;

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
   * Protected and Bindable so the implementing subclass writes it in setViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected IntegralDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * views arrive already located and are stored as given.
   */
  protected FragmentIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner contentContainer, ImageView ivBack, RoundImageView ivHead, ImageView ivSignIn,
      RecyclerView recyclerDayTask, RecyclerView recyclerTqTask, RecyclerView recyclerXsTask,
      SignAxisView signAxisview, AppCompatTextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSignIn = ivSignIn;
    this.recyclerDayTask = recyclerDayTask;
    this.recyclerTqTask = recyclerTqTask;
    this.recyclerXsTask = recyclerXsTask;
    this.signAxisView = signAxisview;
    this.tvSign = tvSign;
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * caller adds the returned view itself.
   */
  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, null, false, component);
  }

  public static FragmentIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding decide which binding to build; the cast assumes the view
    // is the root of a fragment_integral_detail tree.
    return (FragmentIntegralDetailBinding)bind(component, view, R.layout.fragment_integral_detail);
  }

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public IntegralDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IntegralDetailViewModel viewModel);
}
