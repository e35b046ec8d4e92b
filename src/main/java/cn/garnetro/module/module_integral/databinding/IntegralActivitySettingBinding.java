/*
 * Declares the typed view fields and the bindable viewModel field for the settings layout, leaving
 * setViewModel to the concrete subclass. Every static inflate and bind method ends in
 * inflateInternal or the base bind with R.layout.integral_activity_setting. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.SettingViewModel;

public abstract class IntegralActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGesture;

  @NonNull
  public final LinearLayout llPinfen;

  @NonNull
  public final LinearLayout llQingchuHuancun;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvQingchuHuancun;

  @NonNull
  public final AppCompatTextView tvTuichu;

  @Bindable
  protected SettingViewModel viewModel;

  /**
   * The views arrive already resolved by the subclass and are stored in final fields, so each
   * binding refers to one view tree for its whole life.
   */
  protected IntegralActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGesture, LinearLayout llPinfen, LinearLayout llQingchuHuancun,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvQingchuHuancun,
      AppCompatTextView tvTuichu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGesture = llGesture;
    this.llPinfen = llPinfen;
    this.llQingchuHuancun = llQingchuHuancun;
    this.titleBar = titleBar;
    this.tvQingchuHuancun = tvQingchuHuancun;
    this.tvTuichu = tvTuichu;
  }

  /**
   * In IntegralActivitySettingBindingImpl this stores the model, marks it dirty and requests a
   * rebind. getViewModel returns the stored value, which is null until this has been called.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IntegralActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, because the two-argument overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.integral_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.integral_activity_setting, null, false, component);
  }

  public static IntegralActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of the settings layout instead of inflating a new one.
    return (IntegralActivitySettingBinding)bind(component, view, R.layout.integral_activity_setting);
  }
}
