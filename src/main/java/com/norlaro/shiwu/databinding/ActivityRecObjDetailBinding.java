/*
 * Exposes the eight view handles of the activity_rec_obj_detail layout, together with a
 * RecObjDetailViewModel slot that the concrete subclass fills through setViewModel. Obtaining a
 * binding always goes through inflateInternal or bind with R.layout.activity_rec_obj_detail. The
 * overloads without a component add DataBindingUtil.getDefaultComponent(). getViewModel returns
 * whatever mViewModel last held, which is null until something assigns it.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecObjDetailViewModel;

public abstract class ActivityRecObjDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvZwyh;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected RecObjDetailViewModel mViewModel;

  /**
   * Views arrive in the order of the parameter list and each goes to the final field of the same
   * name; the subclass must pass them in exactly this order.
   */
  protected ActivityRecObjDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivMore, LinearLayout llUserName,
      AppCompatTextView tvDes, AppCompatTextView tvName, AppCompatTextView tvUserName,
      AppCompatTextView tvZwyh, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llUserName = llUserName;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvZwyh = tvZwyh;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: storing the view model and scheduling its rebind belong to the concrete binding.
   */
  public abstract void setViewModel(@Nullable RecObjDetailViewModel viewModel);

  @Nullable
  public RecObjDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so these overloads cannot inflate any other layout.
    return ViewDataBinding.<ActivityRecObjDetailBinding>inflateInternal(inflater, R.layout.activity_rec_obj_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecObjDetailBinding>inflateInternal(inflater, R.layout.activity_rec_obj_detail, null, false, component);
  }

  public static ActivityRecObjDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecObjDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_rec_obj_detail.
    return (ActivityRecObjDetailBinding)bind(component, view, R.layout.activity_rec_obj_detail);
  }
}
