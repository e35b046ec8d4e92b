package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.jzCalendar.MonthCalendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final MonthCalendar calendar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView floatButton;

  protected ActCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarBackBinding titleBar, MonthCalendar calendar, TextView timeText, TextView moneyText, RecyclerView recycler, ImageView floatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.calendar = calendar;
    this.timeText = timeText;
    this.moneyText = moneyText;
    this.recycler = recycler;
    this.floatButton = floatButton;
  }

  @NonNull
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCalendarBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCalendarBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_calendar, null, false, component);
  }

  public static ActCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCalendarBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_calendar);
  }
}
