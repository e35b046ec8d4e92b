package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActCategorySettingBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvIncome;

  protected ActCategorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarBackBinding titleBar, FrameLayout flContainer, TextView tvExpense, TextView tvIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.flContainer = flContainer;
    this.tvExpense = tvExpense;
    this.tvIncome = tvIncome;
  }

  @NonNull
  public static ActCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCategorySettingBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_category_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActCategorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCategorySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCategorySettingBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_category_setting, null, false, component);
  }

  public static ActCategorySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCategorySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCategorySettingBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_category_setting);
  }
}
