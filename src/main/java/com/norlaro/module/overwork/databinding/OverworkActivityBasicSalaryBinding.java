/*
 * Declares the binding for the overwork_activity_basic_salary layout: it holds one final reference
 * per exposed view, plus the binding of its included title bar, and offers static ways to create
 * itself. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.overwork_activity_basic_salary, and every bind overload ends in ViewDataBinding.bind
 * with the same layout id. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * protected constructor, which only stores them.
 */
package com.norlaro.module.overwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.overwork.R;

public abstract class OverworkActivityBasicSalaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText shiXinEditText;

  @NonNull
  public final AppCompatEditText yueXinEditText;

  @NonNull
  public final AppCompatImageView shiImage;

  @NonNull
  public final AppCompatImageView youImage;

  @NonNull
  public final AppCompatImageView yueImage;

  @NonNull
  public final AppCompatImageView yueKaoQinImage;

  @NonNull
  public final RelativeLayout selectTimeLayout;

  @NonNull
  public final RelativeLayout shiXinLayout;

  @NonNull
  public final RelativeLayout yueJiBenLayout;

  /**
   * Binding of the included title bar layout rather than a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView income1Text;

  @NonNull
  public final AppCompatTextView income2Text;

  @NonNull
  public final AppCompatTextView income3Text;

  @NonNull
  public final AppCompatTextView kaoQinStartTimeText;

  @NonNull
  public final AppCompatTextView shiText;

  @NonNull
  public final AppCompatTextView tiShiText;

  @NonNull
  public final AppCompatTextView yueText;

  @NonNull
  public final AppCompatTextView yueKaoQinText;

  /**
   * Arguments are positional and many share a type, so the subclass must pass them in exactly this
   * order; a reordering would still compile yet put, say, etShiXin into yueXinEditText. Parameter
   * names follow the layout ids while fields use other names, so btQueDing is stored as
   * confirmButton.
   */
  protected OverworkActivityBasicSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btQueDing, AppCompatEditText etShiXin,
      AppCompatEditText etYueXin, AppCompatImageView ivShi, AppCompatImageView ivYou,
      AppCompatImageView ivYue, AppCompatImageView ivYueKaoQin, RelativeLayout llSelectTime,
      RelativeLayout rlShiXin, RelativeLayout rlYueJiBen, BaseLayoutAppTitlebarBinding titleBar,
      AppCompatTextView tvIncome1, AppCompatTextView tvIncome2, AppCompatTextView tvIncome3,
      AppCompatTextView tvKaoQinStartTime, AppCompatTextView tvShi, AppCompatTextView tvTiShi,
      AppCompatTextView tvYue, AppCompatTextView tvYueKaoQin) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the title bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btQueDing;
    this.shiXinEditText = etShiXin;
    this.yueXinEditText = etYueXin;
    this.shiImage = ivShi;
    this.youImage = ivYou;
    this.yueImage = ivYue;
    this.yueKaoQinImage = ivYueKaoQin;
    this.selectTimeLayout = llSelectTime;
    this.shiXinLayout = rlShiXin;
    this.yueJiBenLayout = rlYueJiBen;
    this.titleBar = titleBar;
    this.income1Text = tvIncome1;
    this.income2Text = tvIncome2;
    this.income3Text = tvIncome3;
    this.kaoQinStartTimeText = tvKaoQinStartTime;
    this.shiText = tvShi;
    this.tiShiText = tvTiShi;
    this.yueText = tvYue;
    this.yueKaoQinText = tvYueKaoQin;
  }

  @NonNull
  public static OverworkActivityBasicSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the returned root comes back detached and
    // the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverworkActivityBasicSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverworkActivityBasicSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates the layout and returns its binding
    // typed as this class.
    return ViewDataBinding.<OverworkActivityBasicSalaryBinding>inflateInternal(inflater, R.layout.overwork_activity_basic_salary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverworkActivityBasicSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverworkActivityBasicSalaryBinding>inflateInternal(inflater, R.layout.overwork_activity_basic_salary, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated overwork_activity_basic_salary layout.
   */
  public static OverworkActivityBasicSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverworkActivityBasicSalaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (OverworkActivityBasicSalaryBinding)bind(component, view, R.layout.overwork_activity_basic_salary);
  }
}
