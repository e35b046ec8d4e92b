/*
 * Declares the weather details layout's binding, exposing two LinearLayouts, a ViewPager and the
 * included weather title binding as final fields set once by the constructor. No bindable
 * variables exist. Every inflate and bind overload ends in ViewDataBinding with the
 * act_weather_details layout id, and the shorter overloads supply the default binding component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActWeatherDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final LinearLayout linearRoot;
    /**
     * Holds the included title layout's binding rather than a view, so the title's views are
     * reached through it.
     */
    @NonNull
    public final ActivityWeatherTitleBinding weatherTitle;
    @NonNull
    public final ViewPager viewpager;
    /**
     * The parameter order differs from the field order above. Subclasses must pass the views in
     * this parameter order, or each field gets the wrong view.
     */
    protected ActWeatherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearContent
        , LinearLayout linearRoot
        , ViewPager viewpager
        , ActivityWeatherTitleBinding weatherTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearContent = linearContent;
        this.linearRoot = linearRoot;
        this.viewpager = viewpager;
        this.weatherTitle = weatherTitle;
    }

    @NonNull
    public static ActWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding the base class builds for act_weather_details. A non-null root with
        // attachToRoot true also adds the inflated view to that root.
        return (ActWeatherDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_weather_details, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActWeatherDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_weather_details, null, false, bindingComponent);
    }

    public static ActWeatherDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActWeatherDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from act_weather_details; the layout id decides which
        // binding class is created.
        return (ActWeatherDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_weather_details);
    }
}
