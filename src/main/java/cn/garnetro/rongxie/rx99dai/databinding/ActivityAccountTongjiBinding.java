package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.lineview.MonthPayIncomeLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountTongjiBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView monthTitleText;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final MonthPayIncomeLineView monthIncomeLineView;

  @NonNull
  public final TextView rcIncomeText;

  @NonNull
  public final TextView rcExpenseText;

  @NonNull
  public final TextView rcBalanceText;

  @NonNull
  public final TextView rqIncomeText;

  @NonNull
  public final TextView rqExpenseText;

  @NonNull
  public final TextView rqBalanceText;

  @NonNull
  public final TextView jdIncomeText;

  @NonNull
  public final TextView jdExpenseText;

  @NonNull
  public final TextView jdBalanceText;

  @NonNull
  public final TextView yzIncomeText;

  @NonNull
  public final TextView yzExpenseText;

  @NonNull
  public final TextView yzBalanceText;

  protected ActivityAccountTongjiBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarBackBinding titleBar, ImageView arrowImage, TextView monthTitleText, HorizontalScrollView scrollView, MonthPayIncomeLineView monthIncomeLineView, TextView rcIncomeText, TextView rcExpenseText, TextView rcBalanceText, TextView rqIncomeText, TextView rqExpenseText, TextView rqBalanceText, TextView jdIncomeText, TextView jdExpenseText, TextView jdBalanceText, TextView yzIncomeText, TextView yzExpenseText, TextView yzBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.arrowImage = arrowImage;
    this.monthTitleText = monthTitleText;
    this.scrollView = scrollView;
    this.monthIncomeLineView = monthIncomeLineView;
    this.rcIncomeText = rcIncomeText;
    this.rcExpenseText = rcExpenseText;
    this.rcBalanceText = rcBalanceText;
    this.rqIncomeText = rqIncomeText;
    this.rqExpenseText = rqExpenseText;
    this.rqBalanceText = rqBalanceText;
    this.jdIncomeText = jdIncomeText;
    this.jdExpenseText = jdExpenseText;
    this.jdBalanceText = jdBalanceText;
    this.yzIncomeText = yzIncomeText;
    this.yzExpenseText = yzExpenseText;
    this.yzBalanceText = yzBalanceText;
  }

  @NonNull
  public static ActivityAccountTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountTongjiBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_tongji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountTongjiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountTongjiBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_tongji, null, false, component);
  }

  public static ActivityAccountTongjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountTongjiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountTongjiBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_account_tongji);
  }
}
