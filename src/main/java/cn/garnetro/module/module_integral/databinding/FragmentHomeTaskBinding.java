/*
 * Declares the typed view handles and the view-model slot for the fragment_home_task layout, plus
 * static factories that inflate that layout or attach to an already inflated tree. Every inflate
 * and bind overload ends in ViewDataBinding, using the DataBindingUtil default component when none
 * is given, and gets back the concrete binding that ViewDataBinding builds for this layout id.
 * Callers then pass an IntegralDetailViewModel to setViewModel, which a subclass implements;
 * getViewModel only reads back the stored reference.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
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
 * The view fields are final and assigned once in the constructor, so a holder of the binding can
 * keep references to them for as long as it holds the binding.
 */
public abstract class FragmentHomeTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner contentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView ivSignIn;

  @NonNull
  public final RecyclerView recyclerDayTask;

  @NonNull
  public final RecyclerView recyclerTqTask;

  @NonNull
  public final RecyclerView recyclerXsTask;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SignAxisView signAxisView;

  @NonNull
  public final AppCompatTextView tvSign;

  /**
   * Protected and Bindable so the implementing subclass can write it in setViewModel and announce
   * the change under BR.viewModel; it is null until a view model is set.
   */
  @Bindable
  protected IntegralDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register through
   * updateRegistration; the view arguments arrive already located and are stored as given.
   */
  protected FragmentHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner contentContainer, ImageView ivBack, RoundImageView ivHead, TextView ivSignIn,
      RecyclerView recyclerDayTask, RecyclerView recyclerTqTask, RecyclerView recyclerXsTask,
      NestedScrollView scrollView, SignAxisView signAxisview, AppCompatTextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSignIn = ivSignIn;
    this.recyclerDayTask = recyclerDayTask;
    this.recyclerTqTask = recyclerTqTask;
    this.recyclerXsTask = recyclerXsTask;
    this.scrollView = scrollView;
    this.signAxisView = signAxisview;
    this.tvSign = tvSign;
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTaskBinding>inflateInternal(inflater, R.layout.fragment_home_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTaskBinding>inflateInternal(inflater, R.layout.fragment_home_task, null, false, component);
  }

  public static FragmentHomeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding decide which binding to build for the view; the cast
   * assumes the view is the root of a fragment_home_task tree.
   */
  @Deprecated
  public static FragmentHomeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTaskBinding)bind(component, view, R.layout.fragment_home_task);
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
