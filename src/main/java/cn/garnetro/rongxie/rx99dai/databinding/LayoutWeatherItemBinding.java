package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;
import cn.garnetro.rongxie.rx99dai.widget.ArcProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CanOverScrollView canOverScrollView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearShow;

  @NonNull
  public final TextView tvCurrentTemperature;

  @NonNull
  public final TextView tvWeatherType;

  @NonNull
  public final TextView tvWeatherDetail;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ArcProgressView arcWidget;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAirClass;

  @NonNull
  public final LinearLayout linearTodayBg;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final ImageView ivTodayWeather;

  @NonNull
  public final TextView tvTodayWeather;

  @NonNull
  public final TextView tvTodayTemperature;

  @NonNull
  public final ImageView ivTomorrowWeather;

  @NonNull
  public final TextView tvTomorrowWeather;

  @NonNull
  public final TextView tvTomorrowTemperature;

  @NonNull
  public final LinearLayout linearRecyclerBg;

  @NonNull
  public final RecyclerView recyclerWeather;

  @NonNull
  public final LinearLayout myWeatherChart;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout linearZwxzs;

  @NonNull
  public final TextView tvZwxzs;

  @NonNull
  public final LinearLayout linearYdzs;

  @NonNull
  public final TextView tvYdzs;

  @NonNull
  public final LinearLayout linearWr;

  @NonNull
  public final TextView tvWr;

  @NonNull
  public final LinearLayout linearGmyf;

  @NonNull
  public final TextView tvGmyf;

  @NonNull
  public final LinearLayout linearCyzs;

  @NonNull
  public final TextView tvCyzs;

  @NonNull
  public final LinearLayout linearXczs;

  @NonNull
  public final TextView tvXczs;

  protected LayoutWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot,
      SmartRefreshLayout refreshLayout,
      CanOverScrollView canOverScrollView,
      LinearLayout linearContent,
      LinearLayout linearShow,
      TextView tvCurrentTemperature,
      TextView tvWeatherType,
      TextView tvWeatherDetail,
      TextView tvUpdateTime,
      ArcProgressView arcWidget,
      TextView tvAirQuality,
      TextView tvAirClass,
      LinearLayout linearTodayBg,
      TextView tvTodayDate,
      ImageView ivTodayWeather,
      TextView tvTodayWeather,
      TextView tvTodayTemperature,
      ImageView ivTomorrowWeather,
      TextView tvTomorrowWeather,
      TextView tvTomorrowTemperature,
      LinearLayout linearRecyclerBg,
      RecyclerView recyclerWeather,
      LinearLayout myWeatherChart,
      FrameLayout layoutContainer,
      LinearLayout linearZwxzs,
      TextView tvZwxzs,
      LinearLayout linearYdzs,
      TextView tvYdzs,
      LinearLayout linearWr,
      TextView tvWr,
      LinearLayout linearGmyf,
      TextView tvGmyf,
      LinearLayout linearCyzs,
      TextView tvCyzs,
      LinearLayout linearXczs,
      TextView tvXczs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.refreshLayout = refreshLayout;
    this.canOverScrollView = canOverScrollView;
    this.linearContent = linearContent;
    this.linearShow = linearShow;
    this.tvCurrentTemperature = tvCurrentTemperature;
    this.tvWeatherType = tvWeatherType;
    this.tvWeatherDetail = tvWeatherDetail;
    this.tvUpdateTime = tvUpdateTime;
    this.arcWidget = arcWidget;
    this.tvAirQuality = tvAirQuality;
    this.tvAirClass = tvAirClass;
    this.linearTodayBg = linearTodayBg;
    this.tvTodayDate = tvTodayDate;
    this.ivTodayWeather = ivTodayWeather;
    this.tvTodayWeather = tvTodayWeather;
    this.tvTodayTemperature = tvTodayTemperature;
    this.ivTomorrowWeather = ivTomorrowWeather;
    this.tvTomorrowWeather = tvTomorrowWeather;
    this.tvTomorrowTemperature = tvTomorrowTemperature;
    this.linearRecyclerBg = linearRecyclerBg;
    this.recyclerWeather = recyclerWeather;
    this.myWeatherChart = myWeatherChart;
    this.layoutContainer = layoutContainer;
    this.linearZwxzs = linearZwxzs;
    this.tvZwxzs = tvZwxzs;
    this.linearYdzs = linearYdzs;
    this.tvYdzs = tvYdzs;
    this.linearWr = linearWr;
    this.tvWr = tvWr;
    this.linearGmyf = linearGmyf;
    this.tvGmyf = tvGmyf;
    this.linearCyzs = linearCyzs;
    this.tvCyzs = tvCyzs;
    this.linearXczs = linearXczs;
    this.tvXczs = tvXczs;
  }

  @NonNull
  public static LayoutWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherItemBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_weather_item, root, attachToRoot, component);
  }

  public static LayoutWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWeatherItemBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_weather_item);
  }
}
