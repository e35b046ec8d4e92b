/*
 * Holds typed references to the views of the activity_two_parts layout, including the binding of
 * the included top-bar layout, along with the bound view model. Instances are created by inflating
 * that layout or by binding an existing view through the ViewDataBinding base. The view-model
 * setter is abstract so the subclass can flag dependent bindings and schedule a rebind.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.TwoPartsViewModel;

public abstract class ActivityTwoPartsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * A nested binding rather than a view: the included top-bar layout has its own binding, which
   * the subclass keeps in step with this one.
   */
  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView topBg;

  @Bindable
  protected TwoPartsViewModel mViewModel;

  /**
   * _localFieldCount reserves observable slots; the subclass uses a single one, for layoutTop.
   */
  protected ActivityTwoPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, LayoutBaseTopBarBinding layoutTop, LinearLayout llSearch,
      RecyclerView recyclerview, NestedScrollView scroll, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.scroll = scroll;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityTwoPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component; with attachToRoot false and a non-null root, the root
    // supplies only layout parameters.
    return ViewDataBinding.<ActivityTwoPartsBinding>inflateInternal(inflater, R.layout.activity_two_parts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTwoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTwoPartsBinding>inflateInternal(inflater, R.layout.activity_two_parts, null, false, component);
  }

  public static ActivityTwoPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoPartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (ActivityTwoPartsBinding)bind(component, view, R.layout.activity_two_parts);
  }

  /**
   * Null is accepted; the subclass then passes a null command and a null adapter to the views.
   */
  public abstract void setViewModel(@Nullable TwoPartsViewModel viewModel);

  @Nullable
  public TwoPartsViewModel getViewModel() {
    return mViewModel;
  }
}
