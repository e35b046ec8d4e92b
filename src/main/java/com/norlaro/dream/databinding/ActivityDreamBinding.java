/*
 * Abstract binding for the activity_dream layout that holds a final reference to each view with an
 * id, including the included top bar's binding, and the bindable DreamViewModel. The inflate and
 * bind factories create or attach it, and the concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.DreamViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ActivityDreamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final AppCompatImageView collapseIcon;

  @NonNull
  public final ConstraintLayout dreamSearchBtn;

  @NonNull
  public final TextView dreamType;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FlowLayout flowLayoutHot;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LayoutBaseTopBarBinding layoutTop;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Read by getViewModel and set by the subclass's setViewModel, which also schedules a rebind.
   */
  @Bindable
  protected DreamViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch; the views arrive
   * already located by the subclass.
   */
  protected ActivityDreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clType, AppCompatImageView collapseIcon, ConstraintLayout dreamSearchBtn,
      TextView dreamType, AppCompatEditText etSearch, FlowLayout flowLayoutHot,
      FrameLayout layoutContainer, LayoutBaseTopBarBinding layoutTop, LinearLayout llCollapse,
      LinearLayout llSearch, RecyclerView recyclerview, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clType = clType;
    this.collapseIcon = collapseIcon;
    this.dreamSearchBtn = dreamSearchBtn;
    this.dreamType = dreamType;
    this.etSearch = etSearch;
    this.flowLayoutHot = flowLayoutHot;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llCollapse = llCollapse;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.scroll = scroll;
  }

  /**
   * Implementations store the view model and request a rebind. Null is accepted and leaves the
   * bound views with default values.
   */
  public abstract void setViewModel(@Nullable DreamViewModel viewModel);

  @Nullable
  public DreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dream and returns the binding created for it;
    // attachToRoot decides whether the inflated view is added to root.
    return (ActivityDreamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dream, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDreamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dream, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_dream, without inflating a new one.
   */
  public static ActivityDreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_dream.
    return (ActivityDreamBinding)ViewDataBinding.bind(component, view, R.layout.activity_dream);
  }
}
