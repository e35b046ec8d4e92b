/*
 * Declares the newer weather detail layout's binding. It holds final references to a refresh
 * layout, an over-scroll container, a RecyclerView, two LinearLayouts and the included weather
 * title binding. It declares no variables. Every inflate and bind overload ends in ViewDataBinding
 * with the act_weather_new_detail layout id, and the overloads without a component use the default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActWeatherNewDetailBinding extends ViewDataBinding {
    @NonNull
    public final CanOverScrollView canOverScrollView;
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A binding rather than a view: the title's own views are reached through it.
     */
    @NonNull
    public final ActivityWeatherTitleBinding weatherTitle;
    /**
     * Parameters are in alphabetical order, not layout order. The subclass must cast its slots to
     * match, for example canOverScrollView first even though it sits at slot 6.
     */
    protected ActWeatherNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CanOverScrollView canOverScrollView
        , LinearLayout linearContent
        , LinearLayout linearRoot
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , ActivityWeatherTitleBinding weatherTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canOverScrollView = canOverScrollView;
        this.linearContent = linearContent;
        this.linearRoot = linearRoot;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.weatherTitle = weatherTitle;
    }

    @NonNull
    public static ActWeatherNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWeatherNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActWeatherNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding the base class builds for act_weather_new_detail. A non-null root with
        // attachToRoot true also adds the inflated view to it.
        return (ActWeatherNewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_weather_new_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActWeatherNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActWeatherNewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_weather_new_detail, null, false, bindingComponent);
    }

    public static ActWeatherNewDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActWeatherNewDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from act_weather_new_detail; the layout id decides which
        // binding class is created.
        return (ActWeatherNewDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_weather_new_detail);
    }
}
