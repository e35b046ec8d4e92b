/*
 * Exposes the views of the activity_produc_detail layout as typed final fields and holds its two
 * layout variables, product and viewModel, for a product detail screen. An instance comes from one
 * of the inflate or bind factories. Each factory hands the layout resource to ViewDataBinding and
 * returns the concrete binding for it; the overloads without a component first fetch
 * DataBindingUtil's default one. The variable setters are abstract, so the concrete subclass
 * decides how a new value marks bindings dirty, while the getters only return the stored field.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.shape.ShapeImageView;
import com.zalrevio.widget.shape.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.model.ko.ProductEntity;
import com.norlaro.module_fanli.product.detail.ProductDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityProducDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShapeImageView shapeImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ShapeTextView shapeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Product the layout displays; it stays null until setProduct is called, and getProduct returns
   * it as stored.
   */
  @Bindable
  protected ProductEntity product;

  /**
   * View model the layout reads data and handlers from; like product it stays null until set.
   */
  @Bindable
  protected ProductDetailViewModel viewModel;

  /**
   * Receives views the concrete subclass has already located. _localFieldCount is the number of
   * observables that subclass will watch, and ViewDataBinding uses it to size its listener slots
   * before any registration happens.
   */
  protected ActivityProducDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, FrameLayout contentFrame, ShapeImageView shapeImage,
      AppCompatImageView backImage, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      LinearLayout layoutSixth, LinearLayout layoutSeventh, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView priceText,
      ShapeTextView shapeText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.contentFrame = contentFrame;
    this.shapeImage = shapeImage;
    this.backImage = backImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.shapeText = shapeText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind; null is accepted.
   */
  public abstract void setProduct(@Nullable ProductEntity product);

  @Nullable
  public ProductEntity getProduct() {
    return product;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and the caller must add it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityProducDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known, so the root's layout params are resolved against it; with
   * attachToRoot true the root is also added to that parent.
   */
  @NonNull
  public static ActivityProducDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit binding component; the non-deprecated overloads reach
   * it, or its two-argument sibling, with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityProducDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProducDetailBinding>inflateInternal(inflater, R.layout.activity_produc_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProducDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProducDetailBinding>inflateInternal(inflater, R.layout.activity_produc_detail, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from activity_produc_detail instead of inflating a new
   * one, passing the default component to the deprecated overload.
   */
  public static ActivityProducDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to activity_produc_detail, the layout id handed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityProducDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProducDetailBinding)bind(component, view, R.layout.activity_produc_detail);
  }
}
