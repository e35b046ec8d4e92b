/*
 * Declares the binding for activity_cash_back_main, which holds a content frame, the root linear
 * layout exposed as bottomLayout, a nested binding for an included bottom bar, and a bindable
 * view-model slot. The constructor registers the nested binding as contained, so rebinds it
 * requests are routed through this binding. The inflate and bind overloads use this layout id and
 * return the subclass whose constructor resolves the views.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.main.CashBackMainViewModel;

public abstract class ActivityCashBackMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Binding of the included bottom layout. Its views are reached through this binding, not through
   * fields here.
   */
  @NonNull
  public final CashbackActivityBottomMainBinding bottomBinding;

  /**
   * Null until setViewModel is called. The subclass only stores the model.
   */
  @Bindable
  protected CashBackMainViewModel viewModel;

  /**
   * bottomBinding must be non-null, because setContainedBinding is called on it right away.
   */
  protected ActivityCashBackMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout bottomLayout,
      CashbackActivityBottomMainBinding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bottomLayout = bottomLayout;
    this.bottomBinding = bottomBinding;
    // Links the included binding to this one, which ties its pending work to this binding's rebind
    // cycle.
    setContainedBinding(this.bottomBinding);
  }

  public abstract void setViewModel(@Nullable CashBackMainViewModel viewModel);

  @Nullable
  public CashBackMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCashBackMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return ActivityCashBackMainBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashBackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. When attachToRoot is true, root also receives the
    // inflated view.
    return ActivityCashBackMainBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCashBackMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_back_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCashBackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (ActivityCashBackMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_back_main, null, false, component);
  }

  public static ActivityCashBackMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBackMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class for the layout id and casts the result.
    return (ActivityCashBackMainBinding)bind(component, view, R.layout.activity_cash_back_main);
  }
}
