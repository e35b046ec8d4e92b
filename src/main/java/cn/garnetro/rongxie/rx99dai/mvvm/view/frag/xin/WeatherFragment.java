/*
 * Shows the weather page for one city entity. onCreate reads the entity and image number from the
 * arguments and decodes any stored weather JSON. initView then binds that cached data, or observes
 * the view model's JS-entity LiveData and requests fresh weather. Four request paths (pull
 * refresh, visible-and-stale, first load, and bus message) share one success flow: stamp the
 * update time, store the JSON on the entity, bind the views, sync the host's city list and persist
 * the entity. Scroll position drives the translucency of the panels and of the host background.
 * The host, through OnInteraction, supplies the background view, the city list and the loading UI.
 * Daily forecast lists are built on an IO thread, and their view updates are posted to the main
 * thread.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.LayoutWeatherItemBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.SingletonCityModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeatherViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.WeatherChart;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WeatherFragment extends BaseBindingFragment<LayoutWeatherItemBinding> {
    private WeatherViewModel weatherViewModel;
    private DatabaseViewModel databaseViewModel;
    /**
     * Replaced by bindWeather with the response's life-index list; the six detail click handlers
     * read fixed positions from it, and it is empty until the first bind.
     */
    private ArrayList<QqWeather.Index> indexes=new ArrayList<>();
    /**
     * Full display height in pixels, set in initView; subtracted from contentHeight to get the
     * scroll span used in onScrollChanged.
     */
    private int screenHeight;
    /**
     * Unconstrained measured height of the scroll view's content, refreshed by
     * measureContentHeight before each scroll listener is attached.
     */
    private int contentHeight;
    private WeatherCarshEntity cityEntity;
    /**
     * Weather parsed from the entity's stored JSON in onCreate; when non-null, loadOrFetchWeather
     * binds it without a request.
     */
    private QqWeather weatherData;
    private String province;
    private String city;
    private String county;
    /**
     * Passed to RxApplication when a shown city's weather is published app-wide.
     */
    private String imgNum = "";
    private OnInteraction interaction;
    /**
     * Only read in the arc animation log lines.
     */
    private boolean canScroll = false;
    /**
     * Panel overlay alpha in the range 0 to 160, lowered as the user scrolls down;
     * resetBackgroundAlpha paints with its current value.
     */
    private int alpha=160;
    /**
     * Starts empty, which lets initClickListeners register the index detail handlers; it is also
     * handed to WeatherChart.
     */
    private String source = "";
    /**
     * Set once the first global layout of linearShow has happened.
     */
    private boolean laidOut=false;

    /**
     * The last scroll-derived panel colours are kept so that a refresh repaints the panels at the
     * current scroll position instead of resetting them.
     */
    private int todayBgColor = Color.argb(alpha, 0, 0, 0);
    private int recyclerBgColor = Color.argb(alpha, 0, 0, 0);
    private int chartBgColor = Color.argb(alpha, 0, 0, 0);
    /**
     * The last host background alpha computed on scroll, reapplied after a refresh and exposed
     * through getBackgroundAlpha.
     */
    private int backgroundAlpha=0;

    /**
     * 刷新天气数据
     * @param weatherJsEntity 天气数据
     */
    private void refreshWeather(WeatherJsEntity weatherJsEntity){
        // A "fail" result on the JS entity ends the pull refresh without any request; a null
        // result goes on to the request.
        if (weatherJsEntity.getResult() != null) {
            if (weatherJsEntity.getResult().equals("fail")) {
                binding.refreshLayout.finishRefresh();
                return;
            }
        }
        // Uses the entity's own province, city and county, while the first-load and bus paths use
        // the fragment's null-safe copies.
        weatherViewModel.requestQqWeather(weatherJsEntity,cityEntity.getProvince(), cityEntity.getCity(), cityEntity.getCounty(), new RetrofitNetListener<QqWeather>() {
            @Override
            public void start() {

            }

            @Override
            public void success(QqWeather qqWeather) {
                // The spinner is stopped before the result is checked, so it also stops when the
                // server answers "fail".
                binding.refreshLayout.finishRefresh();
                if (qqWeather.getResult().equals("fail")) {
                    ToastUtils.show(qqWeather.getMsg());
                    return;
                }
                // Only a city whose isShow is "1" is published app-wide: the refresh time goes to
                // preferences (setUserVisibleHint reads it back), the weather is saved through
                // databaseViewModel, it is set on RxApplication and SingletonCityModel, and a bus
                // post (0, 45) announces it.
                if (cityEntity.getisShow().equals("1")) {
                    SpUtils.putLong("refresh_time", new Date().getTime());
                    databaseViewModel.saveQqWeather(qqWeather);
                    RxApplication.getInstance().setPlan("A");
                    RxApplication.getInstance().setImageNum(imgNum);
                    RxApplication.getInstance().setQqWeather(qqWeather);
                    SingletonCityModel.getInstance().setBaiduProvince(province);
                    SingletonCityModel.getInstance().setCurrentCity(city);
                    SingletonCityModel.getInstance().setBaiduDistrict(county);
                    RxBus.getDefault().post(0, 45);
                }
                // Update time and JSON go on the entity before binding, so the record persisted
                // below matches what is on screen.
                cityEntity.setUpdateTime(new Date().getTime());
                cityEntity.setWeatherJson(GsonUtil.toJson(qqWeather));
                bindWeather(qqWeather);
                // Repaints with the stored scroll-derived colours and the stored background alpha,
                // so the page keeps its scrolled look after a refresh.
                binding.linearTodayBg.setBackgroundColor(todayBgColor);
                binding.linearRecyclerBg.setBackgroundColor(recyclerBgColor);
                binding.myWeatherChart.setBackgroundColor(chartBgColor);
                Logger.d("todayBy = " + todayBgColor + "recyclerBg = " + recyclerBgColor + " weatherChart = " + chartBgColor);
                if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
                    interaction.getBackgroundView().getBackground().setAlpha(backgroundAlpha);
                }
                // The host list is matched on city and county only. Every match gets the new JSON,
                // and if nothing matches, this entity is appended, so the host list gains the
                // city.
                List<WeatherCarshEntity> cityList = interaction.getWeatherList();
                boolean haveNow = false;
                for (WeatherCarshEntity cityo : cityList) {
                    if (CustomUtils.isEqual(cityo.getCity(), cityEntity.getCity()) && CustomUtils.isEqual(cityo.getCounty(), cityEntity.getCounty())) {
                        cityo.setWeatherJson(GsonUtil.toJson(qqWeather));
                        haveNow = true;
                    }
                }
                if (!haveNow) {
                    cityList.add(cityEntity);
                }
                // Updates the row with the same province, city and county, or inserts the entity
                // when none exists.
                cityEntity.saveOrUpdate("province = ? and city = ? and county = ?", cityEntity.getProvince(), cityEntity.getCity(), cityEntity.getCounty());
            }

            @Override
            public void complete() {
                // complete and error also finish the refresh, so the spinner stops on every exit
                // path.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.show("网络未连接,请检查网络!");
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 加载天气数据
     * @param weatherJsEntity 天气数据
     */
    private void loadWeatherWithProgress(WeatherJsEntity weatherJsEntity){
        // Same early exit as refreshWeather, for a failed JS entity.
        if (weatherJsEntity.getResult() != null) {
            if (weatherJsEntity.getResult().equals("fail")) {
                binding.refreshLayout.finishRefresh();
                return;
            }
        }
        weatherViewModel.requestQqWeather(weatherJsEntity,cityEntity.getProvince(), cityEntity.getCity(), cityEntity.getCounty(), new RetrofitNetListener<QqWeather>() {
            @Override
            public void start() {
                // Uses the host's loading UI rather than the fragment's own showLoading, so the
                // indicator belongs to the container page.
                if (interaction!=null){
                    interaction.showLoading();
                }
            }

            @Override
            public void success(QqWeather qqWeather) {
                // The loader is hidden before the result check, so a "fail" answer does not leave
                // it showing.
                if (interaction!=null){
                    interaction.hideLoading();
                }
                if (qqWeather.getResult().equals("fail")) {
                    ToastUtils.show(qqWeather.getMsg());
                    return;
                }
                if (cityEntity.getisShow().equals("1")) {
                    SpUtils.putLong("refresh_time", new Date().getTime());
                    databaseViewModel.saveQqWeather(qqWeather);
                    RxApplication.getInstance().setPlan("A");
                    RxApplication.getInstance().setImageNum(imgNum);
                    RxApplication.getInstance().setQqWeather(qqWeather);
                    SingletonCityModel.getInstance().setBaiduProvince(province);
                    SingletonCityModel.getInstance().setCurrentCity(city);
                    SingletonCityModel.getInstance().setBaiduDistrict(county);
                    RxBus.getDefault().post(0, 45);
                }
                cityEntity.setUpdateTime(new Date().getTime());
                cityEntity.setWeatherJson(GsonUtil.toJson(qqWeather));
                bindWeather(qqWeather);
                binding.linearTodayBg.setBackgroundColor(todayBgColor);
                binding.linearRecyclerBg.setBackgroundColor(recyclerBgColor);
                binding.myWeatherChart.setBackgroundColor(chartBgColor);
                if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
                    interaction.getBackgroundView().getBackground().setAlpha(backgroundAlpha);
                }
                // Without a host, the list sync and the saveOrUpdate are skipped; only the
                // in-memory entity holds the new data.
                if (interaction==null){
                    return;
                }
                List<WeatherCarshEntity> cityList = interaction.getWeatherList();
                boolean haveNow = false;
                for (WeatherCarshEntity cityo : cityList) {
                    if (CustomUtils.isEqual(cityo.getCity(), cityEntity.getCity()) && CustomUtils.isEqual(cityo.getCounty(), cityEntity.getCounty())) {
                        cityo.setWeatherJson(GsonUtil.toJson(qqWeather));
                        haveNow = true;
                    }
                }
                if (!haveNow) {
                    cityList.add(cityEntity);
                }
                cityEntity.saveOrUpdate("province = ? and city = ? and county = ?", cityEntity.getProvince(), cityEntity.getCity(), cityEntity.getCounty());
            }

            @Override
            public void complete() {
                if (interaction!=null){
                    interaction.hideLoading();
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (interaction!=null){
                    interaction.hideLoading();
                }
            }
        });
    }

    /**
     * 加载天气数据
     * @param weatherJsEntity 天气数据
     */
    private void loadWeatherFromCache(WeatherJsEntity weatherJsEntity){
        // A failed JS entity returns silently; there is no refresh spinner on this path to finish.
        if (weatherJsEntity.getResult() != null) {
            if (weatherJsEntity.getResult().equals("fail")) {
                return;
            }
        }
        // Queries with the fragment's province, city and county, which onCreate turned from null
        // into "".
        weatherViewModel.requestQqWeather(weatherJsEntity,province, city, county, new RetrofitNetListener<QqWeather>() {
            @Override
            public void start() {
                // Shows the fragment's own loading indicator, unlike loadWeatherWithProgress,
                // which delegates to the host.
                showLoading("");
            }

            @Override
            public void success(QqWeather qqWeather) {
                hideLoading();
                if (qqWeather.getResult().equals("fail")) {
                    ToastUtils.show(qqWeather.getMsg());
                    return;
                }
                cityEntity.setUpdateTime(new Date().getTime());
                // An empty isShow becomes "0", so setUserVisibleHint's "0" branch can later
                // refresh this city from its own update time.
                cityEntity.setisShow(cityEntity.getisShow().isEmpty() ? "0" : cityEntity.getisShow());
                cityEntity.setWeatherJson(GsonUtil.toJson(qqWeather));
                bindWeather(qqWeather);
                // A first load resets the look: the panels are painted with the current alpha, the
                // host background goes fully transparent, content height is re-measured and the
                // scroll listener is attached.
                resetBackgroundAlpha();
                if (interaction==null){
                    return;
                }
                // Puts the host's scroll offset back to 0 to match the transparent background just
                // set.
                interaction.setScrollOffset(0);
                List<WeatherCarshEntity> cityList = interaction.getWeatherList();
                boolean haveNow = false;
                for (WeatherCarshEntity cityo : cityList) {
                    // Matches against the fragment's normalized city and county rather than the
                    // entity's raw values.
                    if (CustomUtils.isEqual(cityo.getCity(), city) && CustomUtils.isEqual(cityo.getCounty(), county)) {
                        cityo.setWeatherJson(GsonUtil.toJson(qqWeather));
                        haveNow = true;
                    }
                }
                if (!haveNow) {
                    cityList.add(cityEntity);
                }
                cityEntity.saveOrUpdate("province = ? and city = ? and county = ?", cityEntity.getProvince(), cityEntity.getCity(), cityEntity.getCounty());
            }

            @Override
            public void complete() {
                hideLoading();
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.show("网络未连接,请检查网络!");
            }
        });
    }

    /**
     * Runs when a bus message code 3006 names this page's location key. Its success path matches
     * loadWeatherFromCache step for step, so a change to one should be mirrored in the other.
     */
    private void loadWeatherFromNetwork(WeatherJsEntity weatherJsEntity){
        if (weatherJsEntity.getResult() != null) {
            if (weatherJsEntity.getResult().equals("fail")) {
                return;
            }
        }
        weatherViewModel.requestQqWeather(weatherJsEntity,province, city, county, new RetrofitNetListener<QqWeather>() {
            @Override
            public void start() {
                showLoading("");
            }

            @Override
            public void success(QqWeather qqWeather) {
                hideLoading();
                if (qqWeather.getResult().equals("fail")) {
                    ToastUtils.show(qqWeather.getMsg());
                    return;
                }
                cityEntity.setUpdateTime(new Date().getTime());
                cityEntity.setisShow(cityEntity.getisShow().isEmpty() ? "0" : cityEntity.getisShow());
                cityEntity.setWeatherJson(GsonUtil.toJson(qqWeather));
                bindWeather(qqWeather);
                resetBackgroundAlpha();
                if (interaction==null){
                    return;
                }
                interaction.setScrollOffset(0);
                List<WeatherCarshEntity> cityList = interaction.getWeatherList();
                boolean haveNow = false;
                for (WeatherCarshEntity cityo : cityList) {
                    if (CustomUtils.isEqual(cityo.getCity(), city) && CustomUtils.isEqual(cityo.getCounty(), county)) {
                        cityo.setWeatherJson(GsonUtil.toJson(qqWeather));
                        haveNow = true;
                    }
                }
                if (!haveNow) {
                    cityList.add(cityEntity);
                }
                cityEntity.saveOrUpdate("province = ? and city = ? and county = ?", cityEntity.getProvince(), cityEntity.getCity(), cityEntity.getCounty());
            }

            @Override
            public void complete() {
                hideLoading();
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.show("网络未连接,请检查网络!");
            }
        });
    }

    /**
     * Called from lazyLoad. When the native express ad loads, its view is added to
     * layoutContainer, the container is made visible and the ad is rendered.
     */
    private void loadAd(){
        PangleUtil.getInstance().loadNativeExpressAdWithListener(new SimpleNativeExpressAdListener() {
            @Override
            public void onExpressAdLoaded(TTNativeExpressAd ad) {
                binding.layoutContainer.addView(ad.getExpressAdView());
                binding.layoutContainer.setVisibility(View.VISIBLE);
                ad.render();
            }
        });
    }

    private void bindWeather(QqWeather qqWeather){
        // A null response is a no-op, so nothing on screen changes.
        if (qqWeather==null){
            return;
        }
        // All binding runs in one try with the exception ignored. Any failing step, such as an
        // index list with fewer than six entries, stops binding there: the views set before it
        // keep new values and the later ones keep old ones.
        try {
            //纵向滚动
            binding.canOverScrollView.setScrollEnabled(false);
            binding.linearContent.setVisibility(View.VISIBLE);
            // The daily lists are built asynchronously, so the today and tomorrow cards and the
            // chart update after this method returns.
            requestDailyData(qqWeather.getDaylyEntities());
            //生活指数
            indexes=qqWeather.getIndex();
            //实时温度
            binding.tvCurrentTemperature.setText(qqWeather.getRealTime().getDegree() + "°");
            //实时天气
            binding.tvWeatherType.setText(qqWeather.getRealTime().getWeather());
            //天气详情
            binding.tvWeatherDetail.setText(qqWeather.getRealTime().getHumidity() + " " + qqWeather.getRealTime().getWind_direction() + " " + qqWeather.getRealTime().getWind_power());
            //空气质量
            binding.tvAirQuality.setText(String.valueOf(Math.round(qqWeather.getAir().getAqi())));
            binding.tvAirClass.setText(qqWeather.getAir().getAqi_name());
            // The arc progress comes from the rounded AQI level through
            // CustomUtils.getAqiProgress; the listener only logs.
            binding.arcWidget.setProgressAnimated(CustomUtils.getAqiProgress(Math.round(qqWeather.getAir().getAqi_level())),new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    Logger.d("Weather   onAnimationStart canScroll = " + canScroll);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Logger.d("Weather   onAnimationEnd canScroll = " + canScroll);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    Logger.d("Weather   onAnimationCancel canScroll = " + canScroll);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            //每小时信息
            setupHourlyList(qqWeather.getHourlyEntities(),qqWeather.getRise());
            // The labels read fixed positions 0 to 5 of the index list; the detail toasts read the
            // same list by position.
            binding.tvUpdateTime.setText(qqWeather.getIndex().get(1).getInfo());
            binding.tvTodayDate.setText(qqWeather.getIndex().get(0).getInfo());
            binding.tvGmyf.setText(qqWeather.getIndex().get(3).getInfo());
            binding.tvYdzs.setText(qqWeather.getIndex().get(5).getInfo());
            binding.tvWr.setText(qqWeather.getIndex().get(2).getInfo());
            binding.tvCyzs.setText(qqWeather.getIndex().get(4).getInfo());

            // Without a host, the page background image and the host header are not updated.
            if (interaction == null) {
                return;
            }
            //天气背景图
            interaction.getBackgroundView().setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), weatherViewModel.loadImageCount(qqWeather.getRealTime().getWeather()).getValue())));
            // The host receives the weather with the fragment's city and county, not the entity's
            // raw values.
            interaction.updateWeatherView(qqWeather,city, county);
        }catch (Exception ignore){

        }

    }

    /**
     * 测量当前内容高度
     */
    private void measureContentHeight() {
        // 测量内容视图大小
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both directions lets the scroll view report its full content height, not
        // a height clipped to the screen.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.canOverScrollView.measure(widthMeasureSpec, heightMeasureSpec);
        // onScrollChanged divides by contentHeight minus screenHeight, so this must be up to date
        // before scrolling starts.
        contentHeight = binding.canOverScrollView.getMeasuredHeight();
    }

    /**
     * onCreate reads these argument keys back, so the keys and the Parcelable entity type must
     * stay in step with it.
     */
    public static WeatherFragment newInstance(WeatherCarshEntity cityEntity,String imgNum) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle b = new Bundle();
        b.putParcelable("WeatherCarshEntity",cityEntity);
        b.putString("imgNum",imgNum);
        fragment.setArguments(b);
        return fragment;
    }

    protected void initClickListeners() {
        // The six index detail handlers are registered only when source is null, empty or "A"; the
        // pull-refresh listener is always set.
        if (source == null || source.isEmpty() || source.equals("A")) {
            RxViewUtils.setOnClick(binding.linearYdzs, this::showIndex1Detail);
            RxViewUtils.setOnClick(binding.linearZwxzs, this::showIndex0Detail);
            RxViewUtils.setOnClick(binding.linearGmyf, this::showIndex3Detail);
            RxViewUtils.setOnClick(binding.linearXczs, this::showIndex5Detail);
            RxViewUtils.setOnClick(binding.linearWr, this::showIndex2Detail);
            RxViewUtils.setOnClick(binding.linearCyzs, this::showIndex4Detail);
        }

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void showIndex0Detail(View view){
        // Each handler toasts the detail at one fixed position; before bindWeather fills indexes
        // the list is empty and get throws.
        ToastUtils.show(indexes.get(0).getDetail());
    }
    private void showIndex1Detail(View view){
        ToastUtils.show(indexes.get(1).getDetail());
    }
    private void showIndex2Detail(View view){
        ToastUtils.show(indexes.get(2).getDetail());
    }
    private void showIndex3Detail(View view){
        ToastUtils.show(indexes.get(3).getDetail());
    }
    private void showIndex4Detail(View view){
        ToastUtils.show(indexes.get(4).getDetail());
    }
    private void showIndex5Detail(View view){
        ToastUtils.show(indexes.get(5).getDetail());
    }

    /**
     * 刷新
     * @param refreshLayout 刷新lay
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (cityEntity != null) {
            // Each pull registers a new observer tied to this fragment's lifecycle; every
            // registered observer then receives later emissions of the JS LiveData.
            weatherViewModel.getWeatherJsData().observe(this,this::refreshWeather);
        }
    }

    private void resetBackgroundAlpha(){
        // Uses the current alpha field, which a previous scroll may have lowered from 160.
        binding.linearTodayBg.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        binding.linearRecyclerBg.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        binding.myWeatherChart.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
            // The host background drawable goes fully transparent, which matches a scroll offset
            // of 0.
            interaction.getBackgroundView().getBackground().setAlpha(0);
        }
        // New content changes the height, so the span used by onScrollChanged is re-measured
        // first.
        measureContentHeight();
        binding.canOverScrollView.setOnScrollChanged((l, t) -> {
            onScrollChanged(l, t);
        });
    }

    /**
     * t is the vertical scroll offset reported by canOverScrollView; l is unused.
     */
    private void onScrollChanged(int l, int t) {
        //设置背景透明度
        alpha = 160 - t / Math.max(1, (contentHeight - screenHeight) / 160);
        // Clamped to 0 to 160; a negative t from overscroll would otherwise push it above 160.
        if (alpha <= 0) {
            alpha = 0;
        }
        if (alpha >= 160) {
            alpha = 160;
        }
        // Stored so that refreshWeather and loadWeatherWithProgress repaint at the same
        // translucency.
        todayBgColor = Color.argb(alpha, 0, 0, 0);
        recyclerBgColor = Color.argb(alpha, 0, 0, 0);
        chartBgColor = Color.argb(alpha, 0, 0, 0);
        binding.linearTodayBg.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        binding.linearRecyclerBg.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        binding.myWeatherChart.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        // Same formula as bgAlpha below, computed only for logging; (span / 10) is raised to at
        // least 1 when the span is under 10.
        int loggedAlpha=((t*25)/Math.max(1, (contentHeight-screenHeight)/10));
        Logger.d("WeatherDetail "+loggedAlpha);
        // Equals 250 * t / span, in whole steps. With a span of 1000 the divisor is 100: t = 80
        // gives 20, which snaps to 0; t = 400 gives 100; t = 880 gives 220, which snaps to 255.
        int bgAlpha=((t*25)/Math.max(1, (contentHeight-screenHeight)/10));
        if (bgAlpha>=220){
            bgAlpha=255;
        }else if (bgAlpha<=20){
            bgAlpha=0;
        }
        // Remembered for reapplication after a refresh; it ends up as 0, 255 or a value between 21
        // and 219.
        backgroundAlpha=bgAlpha;
        if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
            interaction.getBackgroundView().getBackground().setAlpha(bgAlpha);
        }
        // At 140 or more (t of 560 or more in the example above), the host content view turns
        // opaque blue and the chart background is shown; below that, the same blue is fully
        // transparent and the chart background is hidden.
        if (bgAlpha>=140){
            if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
                interaction.getContentView().setBackgroundColor(Color.argb(255, 0, 99, 176));
                interaction.showChartBackground();
            }
        }else {
            if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
                interaction.getContentView().setBackgroundColor(Color.argb(0, 0, 99, 176));
                interaction.hideChartBackground();
            }
        }
        if (interaction!=null&&interaction.getBackgroundView()!=null&&interaction.getBackgroundView().getBackground()!=null){
            // The host receives the raw offset only when its background drawable exists.
            interaction.setScrollOffset(t);
        }
    }




    @Override
    protected void initView() {
        // Both view models are scoped to this fragment, so each page has its own.
        weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.myWeatherChart.getLayoutParams();
        // The chart takes half the display height (10 / 20).
        params2.height = context.getResources().getDisplayMetrics().heightPixels * 10 / 20;
        binding.myWeatherChart.setLayoutParams(params2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (interaction != null) {
            // The top margin is the screen height minus dip_360 minus the bottom of the host's
            // content view; without a host, the margin stays 0.
            params.topMargin = (int) (screenHeight - getResources().getDimension(R.dimen.dip_360) - interaction.getContentView().getBottom());
        }
        binding.linearShow.setLayoutParams(params);
        // Measured before any data is bound so contentHeight has a value; resetBackgroundAlpha
        // measures again after the content arrives.
        measureContentHeight();
        loadOrFetchWeather();
        // A one-shot listener: it removes itself after the first global layout and only records
        // that layout happened.
        binding.linearShow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                laidOut=true;
                binding.linearShow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initClickListeners();
        // Each page listens to the bus so another part of the app can ask it to reload by location
        // key.
        subscribeWeatherMessages();
    }

    private void subscribeWeatherMessages() {
        // Listens for RxBusBaseMessage events on bus code 0; the subscription is handed to the
        // base class through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(this::handleBusMessage));
    }

    private void handleBusMessage(RxBusBaseMessage rxBusBaseMessage){
        // Only message code 3006 whose object is a String equal to this page's location key
        // triggers a reload, so other city pages ignore it; a non-String object makes the cast
        // throw.
        if (rxBusBaseMessage.getCode()==3006){
            if (((String)rxBusBaseMessage.getObject()).equals(getLocationKey())) {
                weatherViewModel.getWeatherJsData().observe(this,this::loadWeatherFromNetwork);
            }
        }
    }

    protected void loadOrFetchWeather() {
        // Weather parsed in onCreate is shown at once with no request; otherwise the JS LiveData
        // drives a request through loadWeatherFromCache.
        if (weatherData != null) {
            bindWeather(weatherData);
            resetBackgroundAlpha();
        } else {
            weatherViewModel.getWeatherJsData().observe(this,this::loadWeatherFromCache);
        }
    }

    @Override
    protected void lazyLoad() {
        // The ad is requested only when the base class triggers lazy loading, not in initView.
        loadAd();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible, the host is told first, then a stale page reloads with the host's
        // loader. A city with isShow "1" is judged by the shared refresh_time in preferences. A
        // city with isShow "0" is judged by its own non-zero update time. CustomUtils.needRefresh
        // decides whether the time is stale.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (interaction != null) {
                interaction.onPageVisible();
            }
            if (cityEntity != null) {
                if (cityEntity.getisShow().equals("1") && CustomUtils.needRefresh(SpUtils.getLong("refresh_time"))) {
                    weatherViewModel.getWeatherJsData().observe(this,this::loadWeatherWithProgress);
                } else if (cityEntity.getisShow().equals("0") && cityEntity.getUpdateTime() != 0 && CustomUtils.needRefresh(cityEntity.getUpdateTime())) {
                    weatherViewModel.getWeatherJsData().observe(this,this::loadWeatherWithProgress);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("天气 onDestroyView "+getLocationKey());
        // Detaches the root from its parent so the same view can be attached again on recreation;
        // the fragment library may have taken it out of the pager already.
        if (binding.flRoot!=null && binding.flRoot.getParent()!=null){
            ((ViewGroup)binding.flRoot.getParent()).removeView(binding.flRoot);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; without them the entity, names and cached weather stay
        // unset.
        Bundle b = getArguments();
        if (b!=null){
            cityEntity=b.getParcelable("WeatherCarshEntity");
            // Only non-empty stored JSON is parsed, so a city never fetched leaves weatherData
            // null and goes through a request.
            if (cityEntity.getWeatherJson() != null) {
                if (!cityEntity.getWeatherJson().isEmpty()) {
                    weatherData = GsonUtil.fromJson(cityEntity.getWeatherJson(), new TypeToken<QqWeather>() {
                    });
                }
            }
            // Null parts become "", so getLocationKey and the first-load and bus requests never
            // see null.
            province=cityEntity.getProvince() == null ? "" : cityEntity.getProvince();
            city=cityEntity.getCity() == null ? "" : cityEntity.getCity();
            county=cityEntity.getCounty()==null?"":cityEntity.getCounty();
            imgNum=b.getString("imgNum");
        }
    }

    public void setOnInteraction(OnInteraction interaction) {
        // The host is optional, but it must be set before initView to affect the top margin and to
        // take part in the first bind.
        this.interaction = interaction;
    }

    public String getLocationKey() {
        // Plain concatenation with no separators; bus messages with code 3006 must carry exactly
        // this string.
        return province+city+county;
    }
    public int getBackgroundAlpha(){
        // The last host background alpha from onScrollChanged, or 0 before any scroll.
        return backgroundAlpha;
    }

    /**
     * Contract with the container page. The host supplies the shared background view whose
     * drawable alpha this fragment drives and the content view recoloured at the scroll threshold.
     * It also holds the mutable city list synced after each fetch, and takes the loading UI, the
     * scroll offset, chart background toggling and page-visible notices.
     */
    public interface OnInteraction {
        void updateWeatherView(QqWeather weatherData,String currentCity, String currentDistrict);
        View getBackgroundView();
        ArrayList<WeatherCarshEntity> getWeatherList();
        void onPageVisible();
        void showLoading();
        void hideLoading();
        void setScrollOffset(int offset);
        void showChartBackground();
        View getContentView();
        void hideChartBackground();
    }

    public void setupHourlyList(ArrayList<QqWeather.HourlyEntity> hourEntities,QqWeather.Rise rise) {
        // A new horizontal layout manager and adapter are created on each bind, replacing the
        // previous list contents.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerWeather.setLayoutManager(layoutManager);
        binding.recyclerWeather.setAdapter(new CommonAdapter<QqWeather.HourlyEntity>(context, R.layout.item_weather_hour, hourEntities) {
            @Override
            protected void convert(ViewHolder holder, QqWeather.HourlyEntity hourEntity, int position) {
                holder.setText(R.id.tv_time, hourEntities.get(position).getUpdate_time());
                // Day or night comes from sunrise, sunset and the entry's time. At night a code c
                // is looked up as "n" + c, while an empty code becomes "0" with no prefix by day
                // or night.
                if (CustomUtils.isDaytime(rise.getSunrise(),rise.getSunset(),hourEntities.get(position).getUpdate_time())){
                    holder.setImageBitmap(R.id.iv_item_weather, BitmapFactory.decodeResource(getResources(), weatherViewModel.loadImageProgress(hourEntities.get(position).getWeather_code().isEmpty() ? "0" : hourEntities.get(position).getWeather_code()).getValue()));
                }else {
                    holder.setImageBitmap(R.id.iv_item_weather, BitmapFactory.decodeResource(getResources(), weatherViewModel.loadImageProgress(hourEntities.get(position).getWeather_code().isEmpty() ? "0" : "n" + hourEntities.get(position).getWeather_code() ).getValue()));
                }
                // Degrees are shown as given, with a "°" appended.
                holder.setText(R.id.tv_item_temperature, hourEntities.get(position).getDegree() + "°");
            }
        });
    }

    private void requestDailyData(ArrayList<QqWeather.DaylyEntity> daylyEntities){
        // A null daily list leaves the today and tomorrow cards and the chart unchanged.
        if (daylyEntities==null){
            return;
        }
        // In RxJava 1, just(null) emits one null item, so buildDailyLists runs once on an IO
        // thread; its second argument is that null.
        Observable.just(null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(o -> buildDailyLists(daylyEntities,o));
    }

    private void buildDailyLists(ArrayList<QqWeather.DaylyEntity> daylyEntities,Object o){
        //风向列表
        ArrayList<String> windDirectionList = new ArrayList<>();
        //风力列表
        ArrayList<String> windPowerList = new ArrayList<>();
        //最低温度列表
        ArrayList<Float> least = new ArrayList<>();
        //最高温度列表
        ArrayList<Float> top = new ArrayList<>();
        //x轴时间列表
        ArrayList<String> xAxisTime = new ArrayList<>();
        //日期列表
        ArrayList<String> listDate = new ArrayList<>();
        //温度范围列表(格式:最高°/最低°)
        ArrayList<String> weatherStatusList = new ArrayList<>();
        //白天天气列表
        ArrayList<String> dayWeatherList = new ArrayList<>();
        //黑夜天气晚上列表
        ArrayList<String> nightWeatherList = new ArrayList<>();
        //黑夜图标列表
        ArrayList<Bitmap> listLeastBitmap
                = new ArrayList<>();
        //白天图标列表
        ArrayList<Bitmap> listTopBitmap
                = new ArrayList<>();
        // Entries whose formatted day is already in xAxisTime are skipped, so each day appears
        // once, with the first occurrence winning; all eleven lists stay index-aligned.
        for (int i = 0; i < daylyEntities.size(); i++) {
            if (!xAxisTime.contains(CustomUtils.formatDay(daylyEntities.get(i).getTime()))) {
                windDirectionList.add(daylyEntities.get(i).getNight_wind_direction());
                windPowerList.add(daylyEntities.get(i).getNight_wind_power());
                // The "°" is stripped and an empty value becomes 0 before parsing; maximums go to
                // top and minimums to least.
                top.add(Float.valueOf(daylyEntities.get(i).getMax_degree().replace("°", "").isEmpty() ? "0" : daylyEntities.get(i).getMax_degree().replace("°", "")));
                least.add(Float.valueOf(daylyEntities.get(i).getMin_degree().replace("°", "").isEmpty() ? "0" : daylyEntities.get(i).getMin_degree().replace("°", "")));
                listDate.add(CustomUtils.formatDate(daylyEntities.get(i).getTime()));
                xAxisTime.add(CustomUtils.formatDay(daylyEntities.get(i).getTime()));
                weatherStatusList.add(daylyEntities.get(i).getMax_degree() + "°/" + daylyEntities.get(i).getMin_degree() + "°");
                dayWeatherList.add(daylyEntities.get(i).getDay_weather().trim());
                nightWeatherList.add(daylyEntities.get(i).getNight_weather().trim());
                final int index = i;
                // Icons are decoded on the main thread, one post per kept day. Posts run in queue
                // order, so bitmap positions follow day order and are filled before the summary
                // post below runs.
                Observable.just(null).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // BitmapFactory treats any inSampleSize of 1 or less as 1, so the
                                // icons decode at full size.
                                options.inSampleSize = 0;
                                // When the fragment is no longer added, no bitmaps are appended,
                                // and the summary post's list lookups then throw into its empty
                                // error handler.
                                if (isAdded()){
                                    listLeastBitmap.add(
                                            BitmapFactory.decodeResource(
                                                    getResources(),
                                                    weatherViewModel.loadImageProgress(daylyEntities.get(index).getNight_weather_code().isEmpty() ? "0" : "n" + daylyEntities.get(index).getNight_weather_code()).getValue(),
                                                    options));
                                    listTopBitmap.add(
                                            BitmapFactory.decodeResource(
                                                    getResources(),
                                                    weatherViewModel.loadImageProgress(daylyEntities.get(index).getDay_weather_code().isEmpty() ? "0" : daylyEntities.get(index).getDay_weather_code()).getValue(),
                                                    options));
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

            }
        }
        // Position 1 is shown as today and position 2 as tomorrow. With fewer than three kept
        // days, get throws and the empty error handler swallows it, leaving the cards unchanged.
        Observable.just(null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        binding.tvTodayTemperature.setText(Math.round(top.get(1)) + "°/" + Math.round(least.get(1)) + "°");
                        binding.tvTodayWeather.setText(dayWeatherList.get(1));
                        binding.ivTodayWeather.setImageBitmap(listTopBitmap.get(1));
                        binding.ivTomorrowWeather.setImageBitmap(listTopBitmap.get(2));
                        binding.tvTomorrowWeather.setText(dayWeatherList.get(2));
                        binding.tvTomorrowTemperature.setText(Math.round(top.get(2)) + "°/" + Math.round(least.get(2)) + "°");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // The chart series are ordered maximum first, then minimum.
        List<ArrayList<Float>> weatherData = new ArrayList<>();
        weatherData.add(top);
        weatherData.add(least);
        Observable.just(null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The chart is rebuilt from scratch on every bind, so old chart views do
                        // not pile up.
                        binding.myWeatherChart.removeAllViews();
                        View view = new WeatherChart(getContext(), weatherData, true, windDirectionList, windPowerList, listLeastBitmap, listTopBitmap, source, listDate, dayWeatherList, nightWeatherList, xAxisTime);
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        binding.myWeatherChart.addView(view);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout that the base class inflates into the binding.
        return R.layout.layout_weather_item;
    }
}
