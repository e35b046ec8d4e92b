/*
 * Binds one saved location's weather record to a list item and keeps that record's cached forecast
 * up to date. bindEntity parses the JSON stored in the entity; if that yields a result,
 * bindWeather fills the views at once. Otherwise the holder waits for WeatherModel's script entity
 * and fetches from the network, and a successful reply is stamped, serialized back into the entity
 * and saved. bindWeather fills the views in a fixed order: current conditions, the air-quality
 * arc, the hourly list, the daily chart, the life indices, and finally the icon sent to the
 * listener. Background colors live in fields so a reply that arrives later can re-apply them.
 */
package cn.garnetro.rongxie.rx99dai.adapter.weather;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.LayoutNewWeatherItemBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.WeatherModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.rongxie.rx99dai.widget.WeatherChart;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @className: WeatherHolder
 * @description: 天气Holder
 */
public class WeatherHolder extends RecyclerView.ViewHolder {

    private LayoutNewWeatherItemBinding binding;
    private TextView temperatureView;
    private Context context;
    /**
     * Record currently bound to this recycled holder; each bindEntity call replaces it, and the
     * network callback compares against it before touching views.
     */
    private WeatherCarshEntity entity;
    private QqWeather weatherData;
    private String province, city, county;
    private ArrayList<QqWeather.Index> indexes = new ArrayList<>();

    private onWeatherHolderListener listener;
    /**
     * 天气是否能滚动
     */
    private boolean canScroll = false;
    private int todayBackground;
    private int weatherChartBackground;
    private int recyclerBackground;

    public WeatherHolder(View itemView, LayoutNewWeatherItemBinding binding, Context context,
                         int todayBg, int recyclerBg, int weatherBg, onWeatherHolderListener listener) {
        super(itemView);
        this.binding = binding;
        this.context = context;
        // Temperature text is looked up by id on the item view rather than read from the binding.
        temperatureView = itemView.findViewById(R.id.tv_wendu);
        todayBackground = todayBg;
        recyclerBackground = recyclerBg;
        weatherChartBackground = weatherBg;
        this.listener = listener;
    }


    private void loadWeatherFromNet(WeatherJsEntity weatherJsEntity) {
        // Captures the record at request time. If the holder is rebound before the reply arrives,
        // the reply is still saved to the record that asked for it, but the views are only updated
        // when target is still the bound entity.
        final WeatherCarshEntity target = entity;
        WeatherModel.getInstance().fetchWeather(weatherJsEntity, province, city, county, new RetrofitNetListener<QqWeather>() {
            @Override
            public void success(QqWeather qqWeather) {

                // Only the exact result "fail" counts as failure; the server message is shown and
                // nothing is saved. Any other result is treated as success.
                if (qqWeather.getResult().equals("fail")) {
                    ToastUtils.showToast(qqWeather.getMsg());

                } else {

                    // Stores the update time in epoch milliseconds and caches the whole reply as
                    // JSON, so the next bindEntity for this record finds weatherData and skips the
                    // network.
                    target.setUpdateTime(new Date().getTime());
                    target.setisShow("0");
                    target.setWeatherJson(GsonUtil.toJson(qqWeather));
                    if (target == entity) {
                        bindWeather(qqWeather);
                        binding.linearTodayBg.setBackgroundColor(todayBackground);
                        binding.linearRecyclerBg.setBackgroundColor(recyclerBackground);
                        binding.myWeatherChart.setBackgroundColor(weatherChartBackground);
                    }
                    // Saves keyed on the record's province, city and county, so the row for the
                    // same location is matched rather than a duplicate being keyed differently.
                    target.saveOrUpdate("province = ? and city = ? and county = ?", target.getProvince(), target.getCity(), target.getCounty());
                }

            }

            @Override
            public void error(Throwable e) {
                // Every error shows the same network message, whatever its cause, and the record
                // is left unchanged.
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            @Override
            public void complete() {

            }

            @Override
            public void start() {

            }
        });
    }

    /**
     * 根据qqWeather初始化所有View
     */
    private void bindWeather(QqWeather qqWeather) {

        // On null the views keep whatever a previous binding put there.
        if (qqWeather == null) return;
        // Any exception ends binding at that point and is swallowed. Views after the failing step
        // keep their old content, and the listener is not notified.
        try {

            //生活指数
            indexes = qqWeather.getIndex();

            temperatureView.setText(qqWeather.getRealTime().getDegree() + "°");
            binding.tvWeatherType.setText(qqWeather.getRealTime().getWeather());
            binding.tvWeatherDetail.setText(qqWeather.getRealTime().getHumidity() + " " +
                    qqWeather.getRealTime().getWind_direction() + " "
                    + qqWeather.getRealTime().getWind_power());
            //空气指数
            binding.tvAirQuality.setText(String.valueOf(Math.round(qqWeather.getAir().getAqi())));
            binding.tvAirClass.setText(qqWeather.getAir().getAqi_name());
            // The arc's progress comes from the rounded AQI level mapped through CustomUtils; the
            // listener only logs.
            binding.arcWidget.setProgressAnimated(CustomUtils.getAqiProgress(Math.round(qqWeather.getAir().getAqi_level())), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Logger.d("Weather   onAnimationStart canScroll = " + canScroll);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    Logger.d("Weather   onAnimationCancel canScroll = " + canScroll);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            setupHourlyList(qqWeather.getHourlyEntities(), qqWeather.getRise());
            populateDaily(qqWeather.getDaylyEntities());
            // Life indices are read by fixed position, 0 through 5, so the reply must carry at
            // least six entries. With fewer, the icon callback below is skipped by the catch.
            binding.tvYdzs.setText(qqWeather.getIndex().get(1).getInfo());
            binding.tvZwxzs.setText(qqWeather.getIndex().get(0).getInfo());
            binding.tvGmyf.setText(qqWeather.getIndex().get(3).getInfo());
            binding.tvXczs.setText(qqWeather.getIndex().get(5).getInfo());
            binding.tvWr.setText(qqWeather.getIndex().get(2).getInfo());
            binding.tvCyzs.setText(qqWeather.getIndex().get(4).getInfo());

            // The icon resource is chosen from the current weather text, and the pair's value is
            // cast to an Integer resource id.
            listener.onWeatherIconChanged(new BitmapDrawable(BitmapFactory
                    .decodeResource(context.getResources(), (Integer) WeatherModel.getInstance().getWeatherIcon(qqWeather.getRealTime().getWeather()).getValue())));

        } catch (Exception e) {
        }
    }

    /**
     * Builds parallel lists, one entry per distinct formatted date. A repeated date is skipped in
     * every list at once, so index i means the same day in all of them, which WeatherChart relies
     * on.
     */
    private void populateDaily(ArrayList<QqWeather.DaylyEntity> daylyEntities) {

        ArrayList<String> windsDirs = new ArrayList<String>();
        ArrayList<String> windsPowers = new ArrayList<String>();
        ArrayList<Float> maxDegree = new ArrayList<Float>();
        ArrayList<Float> minDegree = new ArrayList<Float>();
        ArrayList<String> week = new ArrayList<String>();
        ArrayList<String> specWeek = new ArrayList<>();
        ArrayList<String> temDegrees = new ArrayList<String>();
        ArrayList<String> dayWeather = new ArrayList<String>();
        ArrayList<String> nightWeather = new ArrayList<String>();
        ArrayList<Bitmap> dayWeatherDrawable = new ArrayList<Bitmap>();
        ArrayList<Bitmap> nightWeatherDrawable = new ArrayList<Bitmap>();

        Logger.d("dailies = " + daylyEntities.size());
        for (int i = 0; i < daylyEntities.size(); i++) {

            //加载天气数据及信息
            if (!specWeek.contains(CustomUtils.formatDate(daylyEntities.get(i).getTime()))) {
                windsDirs.add(daylyEntities.get(i).getNight_wind_direction());
                windsPowers.add(daylyEntities.get(i).getNight_wind_power());
                // Strips "°" before parsing, e.g. "23°" gives 23.0; an empty string gives 0. Other
                // non-numeric text throws and ends the bind.
                maxDegree.add(daylyEntities.get(i).getMax_degree().replace("°", "").isEmpty() ? 0f : Float.valueOf(daylyEntities.get(i).getMax_degree().replace("°", "")));

                minDegree.add(daylyEntities.get(i).getMin_degree().replace("°", "").isEmpty() ? 0f : Float.valueOf(daylyEntities.get(i).getMin_degree().replace("°", "")));
                week.add(CustomUtils.getWeekDay(daylyEntities.get(i).getTime()));
                specWeek.add(CustomUtils.formatDate(daylyEntities.get(i).getTime()));
                // The raw degree strings are used here, so a value that already ends in "°" shows
                // it twice.
                temDegrees.add(daylyEntities.get(i).getMax_degree() + "°/" + daylyEntities.get(i).getMin_degree() + "°");

                dayWeather.add(daylyEntities.get(i).getDay_weather().trim());
                nightWeather.add(daylyEntities.get(i).getNight_weather().trim());

                BitmapFactory.Options opts = new BitmapFactory.Options();
                // BitmapFactory treats any inSampleSize of 1 or less as 1, so icons decode at full
                // size.
                opts.inSampleSize = 0;
                // Night icons use the weather code with an "n" prefix, e.g. code "01" looks up
                // "n01". An empty code falls back to "0", without the prefix.
                nightWeatherDrawable.add(BitmapFactory.decodeResource(context.getResources()
                        , (Integer) WeatherModel.getInstance().getWeatherImageRes(daylyEntities.get(i).getNight_weather_code().isEmpty() ? "0" : ("n" + daylyEntities.get(i).getNight_weather_code())).getValue(), opts));

                //设置周一周天图片
                dayWeatherDrawable.add(BitmapFactory.decodeResource(context.getResources()
                        , (Integer) WeatherModel.getInstance().getWeatherImageRes(daylyEntities.get(i).getDay_weather_code().isEmpty() ? "0" : daylyEntities.get(i).getDay_weather_code()).getValue(), opts)
                );

            }
        }

        // Today is the entry at index 1 and tomorrow the one at index 2, so at least three
        // distinct dates are needed; fewer throws and is caught in bindWeather.
        binding.tvTodayTemperature.setText(Math.round(maxDegree.get(1)) + "°/" + Math.round(minDegree.get(1)) + "°");
        binding.tvTodayWeather.setText(dayWeather.get(1));
        binding.ivTodayWeather.setImageBitmap(dayWeatherDrawable.get(1));
        binding.ivTomorrowWeather.setImageBitmap(dayWeatherDrawable.get(2));
        binding.tvTomorrowWeather.setText(dayWeather.get(2));
        binding.tvTomorrowTemperature.setText(Math.round(maxDegree.get(2)) + "°/" + Math.round(minDegree.get(2))+ "°");

        // The chart takes its lines in this order: highs first, then lows.
        List<ArrayList<Float>> chartList = new ArrayList<ArrayList<Float>>(); //线性图数据
        chartList.add(maxDegree);
        chartList.add(minDegree);

        WeatherChart weatherChart = new WeatherChart(context, chartList, true, windsDirs, windsPowers, nightWeatherDrawable,
                dayWeatherDrawable, "A", week, dayWeather, nightWeather, specWeek);
        weatherChart.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // A new chart is built on every bind, so the old one is removed first to keep rebinds from
        // stacking charts.
        binding.myWeatherChart.removeAllViews();
        binding.myWeatherChart.addView(weatherChart);
    }

    /**
     * Called on each bind, including when a recycled holder is reused for another record.
     */
    public void bindEntity(WeatherCarshEntity entity) {
        this.entity = entity;


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.myWeatherChart.getLayoutParams();
        // The chart area is set to half the screen height in pixels, e.g. 2400 px gives 1200 px.
        params.height = context.getResources().getDisplayMetrics().heightPixels * 1 / 2;
        binding.myWeatherChart.setLayoutParams(params);

        // A null or unparseable JSON string leaves weatherData null, which takes the network path.
        weatherData = GsonUtil.fromJson(entity.getWeatherJson(), new TypeToken<QqWeather>() {
        });
        province = entity.getProvince();
        city = entity.getCity();
        county = entity.getCounty();
        if (weatherData != null) {
            bindWeather(weatherData);
            setBackgroundColors(todayBackground, recyclerBackground, weatherChartBackground);
        } else {
            // The context must be a LifecycleOwner, such as an activity, or this cast throws. Each
            // value the LiveData emits starts another fetch.
            WeatherModel.getInstance().loadWeatherJs().observe((LifecycleOwner) context, weatherJsEntity -> {
                loadWeatherFromNet(weatherJsEntity);
            });
        }
    }

    /**
     * A new horizontal layout manager and adapter are installed on every call, replacing the
     * previous hourly list entirely.
     */
    public void setupHourlyList(ArrayList<QqWeather.HourlyEntity> hourlyEntities, QqWeather.Rise rise) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerWeather.setLayoutManager(linearLayoutManager);
        binding.recyclerWeather.setAdapter(new CommonAdapter<QqWeather.HourlyEntity>(context, R.layout.item_weather_hour, hourlyEntities) {
            @Override
            protected void convert(ViewHolder holder, QqWeather.HourlyEntity hourEntity, int position) {

                holder.setText(R.id.tv_time, hourlyEntities.get(position).getUpdate_time());
                // Day or night is decided from sunrise, sunset and the hour's update time. Night
                // icons get the "n" prefix, except that an empty code falls back to "0".
                if (CustomUtils.isDaytime(rise.getSunrise(), rise.getSunset(), hourlyEntities.get(position).getUpdate_time()))
                    holder.setImageBitmap(R.id.iv_item_weather, BitmapFactory
                            .decodeResource(mContext.getResources(), (Integer) WeatherModel.getInstance().getWeatherImageRes(hourlyEntities.get(position).getWeather_code().isEmpty() ? "0" : hourlyEntities.get(position).getWeather_code()).getValue()));
                else
                    holder.setImageBitmap(R.id.iv_item_weather, BitmapFactory
                            .decodeResource(mContext.getResources(), (Integer) WeatherModel.getInstance().getWeatherImageRes(hourlyEntities.get(position).getWeather_code().isEmpty() ? "0" : "n" + hourlyEntities.get(position).getWeather_code()).getValue()));

                holder.setText(R.id.tv_item_temperature, hourlyEntities.get(position).getDegree() + "°");


            }
        });
    }

    /**
     * 设置背景色
     */
    public void setBackgroundColors(int todayBackground, int recyclerBackground, int weatherChartBackground) {
        // The fields are updated as well as the views, so a network reply that arrives later
        // re-applies these colors instead of the ones from construction.
        this.todayBackground = todayBackground;
        this.recyclerBackground = recyclerBackground;
        this.weatherChartBackground = weatherChartBackground;
        binding.linearTodayBg.setBackgroundColor(todayBackground);
        binding.linearRecyclerBg.setBackgroundColor(recyclerBackground);
        binding.myWeatherChart.setBackgroundColor(weatherChartBackground);
    }

    public interface onWeatherHolderListener {
        void onWeatherIconChanged(BitmapDrawable weatherDrawable);
    }
}
