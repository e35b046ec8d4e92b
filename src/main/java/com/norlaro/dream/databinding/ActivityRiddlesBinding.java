/*
 * Declares the binding for the riddles layout. Public final fields expose its title bar, search
 * row, scroll area and list. The view model bound to the layout is held in a bindable field, and a
 * subclass supplies its setter. Static inflate and bind methods create or attach a binding for
 * that layout; the shorter overloads fall back to the default binding component.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesViewModel;

public abstract class ActivityRiddlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  /**
   * Read back by getViewModel; it is null until a view model is set.
   */
  @Bindable
  protected RiddlesViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass and keeps each in a final field. The local
   * field count is forwarded to the base class for observable tracking.
   */
  protected ActivityRiddlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, FrameLayout layoutContainer, ConstraintLayout layoutTop,
      LinearLayout llSearch, ImageView moreMenu, RecyclerView recyclerview, NestedScrollView scroll,
      TextView title, ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.llSearch = llSearch;
    this.moreMenu = moreMenu;
    this.recyclerview = recyclerview;
    this.scroll = scroll;
    this.title = title;
    this.topBack = topBack;
  }

  public abstract void setViewModel(@Nullable RiddlesViewModel viewModel);

  @Nullable
  public RiddlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiddlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a window or view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRiddlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiddlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both deprecated overloads take the component as a plain Object and pass it to
    // inflateInternal along with the riddles layout id.
    return ViewDataBinding.<ActivityRiddlesBinding>inflateInternal(inflater, R.layout.activity_riddles, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRiddlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiddlesBinding>inflateInternal(inflater, R.layout.activity_riddles, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from the riddles layout. The cast holds only for a view
   * from that layout.
   */
  public static ActivityRiddlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiddlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRiddlesBinding) bind(component, view, R.layout.activity_riddles);
  }
}
