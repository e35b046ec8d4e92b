/*
 * Abstract holder for the hourly weather item layout. It exposes the icon image and the
 * temperature and time text views as public final fields and declares no bindable variables, so
 * callers fill the views directly. The inflate overloads inflate R.layout.item_weather_hour
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of that
 * layout. When no component is given, they use DataBindingUtil.getDefaultComponent().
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

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ItemWeatherHourBinding extends ViewDataBinding {
    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView timeText;

    /**
     * Parameter names differ from field names: ivItemWeather becomes weatherIcon,
     * tvItemTemperature becomes temperatureText and tvTime becomes timeText. Subclasses must pass
     * the views in this order.
     */
    protected ItemWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivItemWeather, TextView tvItemTemperature, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherIcon = ivItemWeather;
        this.temperatureText = tvItemTemperature;
        this.timeText = tvTime;
    }

    @NonNull
    public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWeatherHourBinding>inflateInternal(inflater, R.layout.item_weather_hour, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is not attached
        // anywhere.
        return ViewDataBinding.<ItemWeatherHourBinding>inflateInternal(inflater, R.layout.item_weather_hour, null, false, component);
    }

    public static ItemWeatherHourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeatherHourBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_weather_hour, the layout id passed here.
        return (ItemWeatherHourBinding)bind(component, view, R.layout.item_weather_hour);
    }
}
