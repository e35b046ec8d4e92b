/*
 * Declares typed references to the thirteen views of the twister detail layout
 * (R.layout.activity_twister_detail) and two bindable variables, a RiddlesInfo and a
 * TwisterDetailViewModel. It also provides static factories that inflate that layout or bind an
 * existing view, each routed through inflateInternal or bind with the same layout id. Both setters
 * are abstract, so a concrete subclass must store the values and drive the view updates, while the
 * getters return whatever was last stored.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesInfo;
import com.norlaro.dream.viewmodel.TwisterDetailViewModel;

public abstract class ActivityTwisterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final View topDiv;

  @Bindable
  protected RiddlesInfo riddlesInfo;

  /**
   * Held separately from riddlesInfo, so the two variables can be set and changed independently.
   */
  @Bindable
  protected TwisterDetailViewModel viewModel;

  /**
   * Fields are assigned in parameter order, and many share a type (four TextViews besides title,
   * three ImageViews besides topBack), so a caller that swaps two arguments would compile but bind
   * the wrong views.
   */
  protected ActivityTwisterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, TextView answer, TextView content, TextView count,
      FrameLayout layoutContainer, ConstraintLayout layoutTop, ImageView moreMenu, ImageView next,
      ImageView previous, NestedScrollView scroll, TextView title, ImageView topBack,
      View topDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.answer = answer;
    this.content = content;
    this.count = count;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.moreMenu = moreMenu;
    this.next = next;
    this.previous = previous;
    this.scroll = scroll;
    this.title = title;
    this.topBack = topBack;
    this.topDiv = topDiv;
  }

  public abstract void setRiddlesInfo(@Nullable RiddlesInfo riddlesInfo);

  @Nullable
  public RiddlesInfo getRiddlesInfo() {
    return riddlesInfo;
  }

  @Nullable
  public TwisterDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TwisterDetailViewModel viewModel);

  @NonNull
  public static ActivityTwisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component pass DataBindingUtil's default
    // component here.
    return ViewDataBinding.<ActivityTwisterDetailBinding>inflateInternal(inflater, R.layout.activity_twister_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTwisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTwisterDetailBinding>inflateInternal(inflater, R.layout.activity_twister_detail, null, false, component);
  }

  public static ActivityTwisterDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_twister_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwisterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTwisterDetailBinding)bind(component, view, R.layout.activity_twister_detail);
  }
}
