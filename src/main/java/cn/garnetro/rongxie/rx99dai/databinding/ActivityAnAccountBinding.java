package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAnAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView expenseIcon;

  @NonNull
  public final RelativeLayout expenseLayout;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final RelativeLayout incomeLayout;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final ImageView templateIcon;

  @NonNull
  public final RelativeLayout templateLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityAnAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView expenseIcon, RelativeLayout expenseLayout, TextView expenseText, ImageView incomeIcon, RelativeLayout incomeLayout, TextView incomeText, ImageView templateIcon, RelativeLayout templateLayout, RelativeLayout titleLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.expenseIcon = expenseIcon;
    this.expenseLayout = expenseLayout;
    this.expenseText = expenseText;
    this.incomeIcon = incomeIcon;
    this.incomeLayout = incomeLayout;
    this.incomeText = incomeText;
    this.templateIcon = templateIcon;
    this.templateLayout = templateLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAnAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnAccountBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_an_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnAccountBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_an_account, null, false, component);
  }

  public static ActivityAnAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnAccountBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_an_account);
  }
}
