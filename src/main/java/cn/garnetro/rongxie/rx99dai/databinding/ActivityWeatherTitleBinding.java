/*
 * Holds typed references to thirteen views of layout activity_weather_title: image views, linear
 * and relative layouts, text views and a progress bar. It also gives static ways to inflate that
 * layout or bind an existing view tree to it. A concrete subclass supplies the views through the
 * protected constructor. The plain factory methods forward to the deprecated ones with
 * DataBindingUtil's default component, and every inflate path reaches inflateInternal with the
 * same layout id.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityWeatherTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearCityWeather;

  @NonNull
  public final LinearLayout linearShowcity;

  /**
   * Set from the constructor argument llTitle, so the field name and parameter name differ.
   */
  @NonNull
  public final LinearLayout llWeatherTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMainTitle;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvWd;

  /**
   * The parameter order must match the casts in the subclass constructor. Five arguments share the
   * LinearLayout type, so swapping two of them would still compile but bind the wrong views.
   */
  protected ActivityWeatherTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ImageView ivLocation, ImageView ivWeather, LinearLayout linear,
      LinearLayout linearCity, LinearLayout linearCityWeather, LinearLayout linearShowcity,
      LinearLayout llTitle, ProgressBar progressBar, RelativeLayout rlMainTitle,
      AppCompatTextView tvCity, AppCompatTextView tvLocation, TextView tvWd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivWeather = ivWeather;
    this.linear = linear;
    this.linearCity = linearCity;
    this.linearCityWeather = linearCityWeather;
    this.linearShowcity = linearShowcity;
    this.llWeatherTitle = llTitle;
    this.progressBar = progressBar;
    this.rlMainTitle = rlMainTitle;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvWd = tvWd;
  }

  @NonNull
  public static ActivityWeatherTitleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherTitleBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeatherTitleBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherTitleBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWeatherTitleBinding)inflateInternal(inflater, R.layout.activity_weather_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherTitleBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityWeatherTitleBinding)inflateInternal(inflater, R.layout.activity_weather_title, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityWeatherTitleBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout is of another type.
    return (ActivityWeatherTitleBinding)bind(component, root, R.layout.activity_weather_title);
  }
}
