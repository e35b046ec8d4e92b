/*
 * Declares the binding for the overwork_activity_home layout: final references to its button,
 * images, linear and relative layouts, a RecyclerView and text views, plus the binding of an
 * included progress wheel layout. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads end in ViewDataBinding.bind, both with R.layout.overwork_activity_home. The
 * component defaults to DataBindingUtil.getDefaultComponent() when none is passed. A subclass
 * finds the views and passes them to the protected constructor, which stores them and does nothing
 * else.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding;

import com.norlaro.module.overwork.R;

public abstract class OverworkActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addJiaBanButton;

  @NonNull
  public final AppCompatImageView addJiaBanImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView diXinImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatImageView riLiImage;

  @NonNull
  public final AppCompatImageView yueShangImage;

  @NonNull
  public final AppCompatImageView yueXiaImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout setDiXinLayout;

  /**
   * Binding of the included progress wheel layout rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final BaseLayoutProgressWheelBinding progressWheel;

  /**
   * Plain reference to the layout's list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout shangBuLayout;

  @NonNull
  public final AppCompatTextView diXinText;

  @NonNull
  public final AppCompatTextView jiaBanDurationText;

  @NonNull
  public final AppCompatTextView jiaBanIncomeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView yueIncomeText;

  /**
   * Positional: the subclass must supply the views in this order, and with seven image views in a
   * row a swap would still compile. Names differ from the layout ids: llKong becomes emptyLayout,
   * progressBar becomes progressWheel, tvJiaBanShiChang becomes jiaBanDurationText, tvJiaBanShouRu
   * becomes jiaBanIncomeText and tvYueShouRu becomes yueIncomeText.
   */
  protected OverworkActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btAddJiaBan, AppCompatImageView ivAddJiaBan, AppCompatImageView ivBack,
      AppCompatImageView ivDiXin, AppCompatImageView ivMore, AppCompatImageView ivRiLi,
      AppCompatImageView ivYueShang, AppCompatImageView ivYueXia, LinearLayout llKong,
      LinearLayout llSetDiXin, BaseLayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      RelativeLayout rlShangBu, AppCompatTextView tvDiXin, AppCompatTextView tvJiaBanShiChang,
      AppCompatTextView tvJiaBanShouRu, AppCompatTextView tvTitlebarTitle,
      AppCompatTextView tvYueShouRu) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addJiaBanButton = btAddJiaBan;
    this.addJiaBanImage = ivAddJiaBan;
    this.backImage = ivBack;
    this.diXinImage = ivDiXin;
    this.moreImage = ivMore;
    this.riLiImage = ivRiLi;
    this.yueShangImage = ivYueShang;
    this.yueXiaImage = ivYueXia;
    this.emptyLayout = llKong;
    this.setDiXinLayout = llSetDiXin;
    this.progressWheel = progressBar;
    this.recyclerView = recyclerView;
    this.shangBuLayout = rlShangBu;
    this.diXinText = tvDiXin;
    this.jiaBanDurationText = tvJiaBanShiChang;
    this.jiaBanIncomeText = tvJiaBanShouRu;
    this.titleText = tvTitlebarTitle;
    this.yueIncomeText = tvYueShouRu;
  }

  @NonNull
  public static OverworkActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates the home layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<OverworkActivityHomeBinding>inflateInternal(inflater, R.layout.overwork_activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverworkActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverworkActivityHomeBinding>inflateInternal(inflater, R.layout.overwork_activity_home, null, false, component);
  }

  /**
   * Expects the root view of an inflated home layout and uses the default component.
   */
  public static OverworkActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkActivityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (OverworkActivityHomeBinding)bind(component, view, R.layout.overwork_activity_home);
  }
}
