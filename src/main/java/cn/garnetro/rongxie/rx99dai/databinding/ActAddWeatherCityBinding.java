/*
 * Exposes a back image, a RecyclerView and an edit TextView from the act_add_weather_city layout,
 * with static inflate and bind helpers. Each helper resolves R.layout.act_add_weather_city through
 * the base class; the short overloads use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActAddWeatherCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  /**
   * Parameter names follow the layout ids, field names do not: ivClose goes into ivBack, recycler
   * into recyclerView and tvBianji into tvEdit, so the order of the arguments is what matters.
   */
  protected ActAddWeatherCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recycler, TextView tvBianji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivClose;
    this.recyclerView = recycler;
    this.tvEdit = tvBianji;
  }

  @NonNull
  public static ActAddWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, because no parent is given and nothing is attached.
    return inflateInternal(inflater, R.layout.act_add_weather_city, null, false, component);
  }

  public static ActAddWeatherCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddWeatherCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an act_add_weather_city tree for the cast to succeed.
    return (ActAddWeatherCityBinding) bind(component, view, R.layout.act_add_weather_city);
  }

  @NonNull
  public static ActAddWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root is used for attachment only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.act_add_weather_city, root, attachToRoot, component);
  }

}
