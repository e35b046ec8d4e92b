/*
 * Declares the typed binding for the integral_activity_huan_qu_list layout. It holds the binding
 * of the included title bar and a bindable HuanQuViewModel. Its static inflate and bind overloads
 * all end in ViewDataBinding with that layout id. setViewModel is abstract, so storing the model
 * and scheduling a rebind are left to the subclass.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.HuanQuViewModel;

public abstract class IntegralActivityHuanQuListBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout; the subclass constructor passes it in, and it is
   * final afterwards.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected HuanQuViewModel mViewModel;

  protected IntegralActivityHuanQuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable HuanQuViewModel viewModel);

  @Nullable
  public HuanQuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntegralActivityHuanQuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityHuanQuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralActivityHuanQuListBinding>inflateInternal(inflater, R.layout.integral_activity_huan_qu_list, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralActivityHuanQuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityHuanQuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<IntegralActivityHuanQuListBinding>inflateInternal(inflater, R.layout.integral_activity_huan_qu_list, null, false, component);
  }

  public static IntegralActivityHuanQuListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityHuanQuListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntegralActivityHuanQuListBinding)bind(component, view, R.layout.integral_activity_huan_qu_list);
  }
}
