/*
 * Supplies one WeatherHolder per WeatherCarshEntity, inflating the given layout and attaching a
 * data binding to it. Each holder it creates is kept in a list, so setBackgroundColors can repaint
 * all of them. New holders receive the current colors, which start as black at alpha 160.
 */
package cn.garnetro.rongxie.rx99dai.adapter.weather;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.databinding.LayoutNewWeatherItemBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: WeatherRecycleAdapter
 * @description: 天气Adapter
 */
public class WeatherRecycleAdapter<VB extends LayoutNewWeatherItemBinding> extends RecyclerView.Adapter {
    private Context context;
    private List<WeatherCarshEntity> mDatas;
    private int layoutId;
    /**
     * Holders are added on creation and never removed, so this covers every holder the
     * RecyclerView has asked for.
     */
    private ArrayList<WeatherHolder> holders = new ArrayList<>();

    private WeatherHolder.onWeatherHolderListener holderListener;

    private int alpha = 160;

    /**
     * Alpha 160 out of 255 makes the black about 63% opaque.
     */
    private int todayBackground = Color.argb(alpha, 0, 0, 0);
    private int recyclerBackground = Color.argb(alpha, 0, 0, 0);
    private int weatherChartBackground = Color.argb(alpha, 0, 0, 0);
    /**
     * Holds only the binding of the most recently created holder.
     */
    public VB binding;

    public WeatherRecycleAdapter(Context context, int layoutId, List<WeatherCarshEntity> datas, WeatherHolder.onWeatherHolderListener listener) {
        this.mDatas = datas;
        this.context = context;
        this.layoutId = layoutId;
        this.holderListener = listener;
    }

    public interface OnInteraction {

        void onPageChanged(int position);

        void onLoadStart();

        void onWeatherUpdated(QqWeather weather, String tx, String edu);

        void onPause();

        View getHeaderView();

        View getFooterView();

        void onRefresh();

        void onRetry();

        ArrayList<WeatherCarshEntity> getEntities();
    }

    /**
     * 设置背景色
     */
    public void setBackgroundColors(int today, int recycler, int weatherChart) {
        // Stored so that holders created later start with these colors.
        this.todayBackground = today;
        this.recyclerBackground = recycler;
        this.weatherChartBackground = weatherChart;
        for (WeatherHolder holder : holders) {
            holder.setBackgroundColors(today, recycler, weatherChart);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WeatherHolder) holder).bindEntity(mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view;
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The layout must be a data-binding layout; the result is assigned to VB without a check.
        binding = DataBindingUtil.bind(view);

        WeatherHolder holder = new WeatherHolder(view, binding, context, todayBackground, recyclerBackground, weatherChartBackground, holderListener);
        // Registered so setBackgroundColors can reach this holder later.
        holders.add(holder);
        return holder;
    }

}
