/*
 * Runs the life tab: a calendar card (lunar date, do and avoid lists, weekday), a current weather
 * card, and a recycler list of tools with advert banners spliced in. initData gets four view
 * models, then in order observes calendar data, fills the tool list from cache or network, renders
 * cached weather, subscribes to the bus and wires listeners. Pull-to-refresh sets isRefreshing,
 * which makes the calendar skip the local source and the tools skip the cache. The flag is
 * cleared, and the refresh indicator finished, when the tool request ends. utilList is shared by
 * the adapter, the tool loaders and the banner loaders, and each change to it after an async step
 * is moved back to the main thread.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentShenghuoGaiBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanUrilsModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.SingletonCityModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.WeatherDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeatherViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path, so the fragment can be created by path lookup.
 */
@Route(path = "/mainff/life")
public class LifeNewFragment extends BaseBindingFragment<FragmentShenghuoGaiBinding> {


    private DateViewModel dateViewModel;
    private DatabaseViewModel databaseViewModel;
    /**
     * True from onRefresh until the tool request ends or fails. While set, the local calendar
     * observer and the cached tool list are both bypassed.
     */
    private boolean isRefreshing = false;
    /**
     * Taken from the last calendar entry shown. It stays null until one arrives, and
     * openAlmanacLink shows a wait toast in that case.
     */
    private String almanacUrl;
    private AccountViewModel accountViewModel;
    private WeatherViewModel weatherViewModel;
    /**
     * plan and imageNum are read from the application in loadCachedState and written back to it
     * after a successful QQ weather request.
     */
    private String plan;
    private String imageNum;
    private String cityName;
    private UtilHasBannerAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change to it is followed by
     * notifyDataSetChanged or by setupAdapter.
     */
    private List<UtilListEntity> utilList = new ArrayList<>();
    /**
     * Last QQ weather that arrived non-null. It is serialized to JSON for the weather details
     * screen and is null until one arrives.
     */
    private QqWeather qqWeather;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shenghuo_gai;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        // ViewModelProviders.of(this) scopes these view models to this fragment, so they are kept
        // across configuration changes of the fragment.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);

        // observeViewModels runs first so its observers are in place. loadCachedState may start a
        // weather request when no cached weather exists.
        observeViewModels();
        loadTools();
        loadCachedState();
        subscribeBus();
        initListeners();
    }

    /**
     * 监听器
     */
    protected void initListeners() {
        // Pull-to-refresh goes through onRefresh, which marks refreshing and reloads the calendar,
        // tools and weather.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // A tap on the calendar block opens the web almanac, and a tap on the weather block opens
        // the weather details screen.
        RxViewUtils.setOnClick(binding.wannianliLayout, 1, () -> openAlmanacLink());
        RxViewUtils.setOnClick(binding.tianqiLayout, 1, () -> openWeatherDetails());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden)
            return;
        // 刷新时间过期后自动刷新天气
        if (SpUtils.getLong("refresh_time") != 0) {
            if (CustomUtils.needRefresh(SpUtils.getLong("refresh_time"))) {
                if (SpUtils.getString("optional.province").isEmpty()) {
                    initWeather();
                } else {
                    initWeather();
                }
            }
        }
    }

    @Override
    protected void releaseResources() {

    }


    /**
     * 观察Vm
     */
    private void observeViewModels() {

        // During a refresh the local calendar observer is not added again, so only the network
        // result from getWannianli updates the card.
        if (!isRefreshing) {
            databaseViewModel.getLocalCalendar().observe(this, (wannianliEntity) -> {
                showCalendar(wannianliEntity);
            });
        }
        // Network calendar data goes through onCalendarLoaded, which saves it before showing it.
        dateViewModel.getWannianli().observe(this, this::onCalendarLoaded);
    }


    /**
     * 加载日历
     */
    private void showCalendar(WannianliEntity wannianliEntity) {
        String nongli = wannianliEntity.getYinli();
        String yi = wannianliEntity.getYi();
        String ji = wannianliEntity.getJi();
        almanacUrl = wannianliEntity.getUrl();

        // Each call adds a weekday observer that writes into riqiText through setDate.
        dateViewModel.getWeekDay().observe(this, (data) -> {
            setDate(data);
        });
        // The lunar date is shown in parentheses next to the weekday.
        binding.xingqiText.setText("(" + nongli + ")");
        binding.yiText.setText(yi);
        binding.jiText.setText(ji);
    }


    /**
     * 加载日历数据回调
     */
    private void onCalendarLoaded(WannianliEntity wannianliEntity) {
        // A non-null net error means the fetch failed. Only the refresh indicator is finished
        // here; isRefreshing is left for the tool request to clear, and nothing is saved or shown.
        if (wannianliEntity.getNet_error() != null) {
            // 通知刷新失败 && 刷新完成
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Saving before showing keeps the database copy in step with what the card displays.
        databaseViewModel.saveWannianli(wannianliEntity);
        showCalendar(wannianliEntity);
    }

    /**
     * 加载广告
     */
    private void loadAdvertBanners() {
        // Centre and bottom banners come from the same advert entity and are handled
        // independently. Each one goes through a one-item Observable that hops through io and then
        // does its list work on the main thread, and any error is swallowed by the empty handler.
        AdvertEntity advertEntity = LoanUrilsModel.getInstance().getAdvertEntity();
        // 加载中间Banner
        if (advertEntity != null && advertEntity.getLife_centre() != null) { //有banner
            List<BannerEntity> bannerEntities = advertEntity.getLife_centre();
            // 去中间banner
            if (bannerEntities == null || bannerEntities.isEmpty()) {
                // 无中间轮播广告
            } else {
                // A fresh list per call collects the non-null centre banners that
                // CustomUtils.addBanner accepts.
                List<BannerEntity> bannerList = new ArrayList<>();
                // The list mutation runs on the main thread, where the adapter reads utilList;
                // notifyDataSetChanged follows it.
                Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((data) -> {
                            addCentreBanners(bannerEntities, bannerList, advertEntity, data);
                        })
                        .compose(bindToLifecycle())
                        .subscribe((o) -> {
                            // Redraws only if the adapter exists; otherwise the inserted row is
                            // picked up when setupAdapter creates the adapter.
                            onCentreBannersReady(o);
                        }, (throwable) -> {
                        });
            }
        }

        // 加载底部Banner
        if (advertEntity != null && advertEntity.getLife_bottom() != null) { //有banner
            List<BannerEntity> bannerEntities = advertEntity.getLife_bottom();
            // 去底部banner
            if (bannerEntities == null || bannerEntities.isEmpty()) {
                // 无底部轮播广告
            } else {
                // Bottom banners follow the same path, and the result is appended at the end of
                // utilList.
                List<BannerEntity> bannerList = new ArrayList<>();
                Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((o) -> {
                            addBottomBanners(bannerEntities, bannerList, advertEntity, o);
                        })
                        .compose(bindToLifecycle())
                        .subscribe((o) -> {
                            onBottomBannersReady(o);

                        }, (throwable) -> {
                        });
            }
        }
    }


    /**
     * 设置星期
     */
    private void setDate(String date) {
        //设置日期
        RxViewUtils.setText(binding.riqiText, date);
    }


    /**
     * 加载工具类
     */
    private void loadTools() {
        // Outside a refresh, a non-null cached tool list from accountViewModel is copied into
        // utilList without a network call. A null cache, or any refresh, fetches from the network
        // instead.
        if (!isRefreshing) {
            TotalToolListEntity utilListEntity = accountViewModel.getToolList();
            if (utilListEntity != null) {
                List<UtilListEntity> life = utilListEntity.getLife();
                utilList.clear();
                // The clear and addAll keep the adapter's list instance while replacing its
                // contents.
                utilList.addAll(life);
                setupAdapter();
            } else {
                fetchToolList();
            }
        } else {
            fetchToolList();
        }
    }

    /**
     * 获取工具列表
     */
    private void fetchToolList() {
        // Database writes run on io after loadToolList emits; the list is replaced and the
        // adapter built or notified back on the main thread.
        accountViewModel.loadToolList().compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map((utilListEntity) -> {
                    // Runs on io: the response is cached in the view model and the database, and
                    // only its life sub-list moves on.
                    return cacheToolList(utilListEntity);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((list) -> {
                    // Replaces utilList on the main thread before onToolListLoaded builds or
                    // notifies the adapter.
                    replaceUtilList(list);
                })
                .subscribe((list) -> {
                    onToolListLoaded(list);
                }, (throwable) -> {
                    // Both the error handler and the completion handler clear isRefreshing and
                    // finish the indicator, so a refresh ends whether the request succeeds or
                    // fails.
                    if (isRefreshing) {
                        isRefreshing = false;
                        // 刷新完成
                        binding.refreshLayout.finishRefresh();
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (isRefreshing) {
                            isRefreshing = false;
                            // 刷新完成
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 打开网页版老黄历
     */
    private void openAlmanacLink() {
        // almanacUrl is null until the first calendar entry has been shown.
        if (almanacUrl == null) {
            ToastUtils.showToast("获取数据中,请耐心等待..");
        } else {
            // Opens the in-app web view with the almanac path appended to a fixed base plus fixed
            // query flags, an empty title and NEED_CITY set to "0".
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", "")
                    .putExtra("gongju.URL", "https://tools.example/" + almanacUrl + "&comfrom=android&wnl_xingzuo=1")
                    .putExtra("gongju.NEED_CITY", "0")
                    .build()
                    .start(true);
        }
    }

    private void initWeather() {
        String province = SingletonCityModel.getInstance().getBaiduProvince();
        String city = SingletonCityModel.getInstance().getCurrentCity();
        String district = SingletonCityModel.getInstance().getBaiduDistrict();
        Logger.d("initTianqi---> " + " ");
        // Returns only when province, city and district are all null; if any one is present the
        // request goes ahead.
        if (province == null && city == null && district == null) {
            return;
        }
        // Weather is a two-step request: the JS weather data is observed first, and
        // fetchWeatherByJs then asks for QQ weather with it.
        weatherViewModel
                .getWeatherJsData()
                .observe(this, (data) -> {
                    fetchWeatherByJs(city, province, district, data);
                });
    }

    /**
     * 打开全部天气
     */
    private void openWeatherDetails() {
        // Passes the current location parts, imageNum and the JSON of qqWeather, which serializes
        // a null value when no weather has arrived yet.
        new IntentUtils.Builder(context)
                .setClass(WeatherDetailsActivity.class)
                .putExtra("City", SingletonCityModel.getInstance().getCurrentCity())
                .putExtra("provice", SingletonCityModel.getInstance().getBaiduProvince())
                .putExtra("count", SingletonCityModel.getInstance().getBaiduDistrict())
                .putExtra("num", imageNum)
                .putExtra("qqWeater", GsonUtil.toJson(qqWeather))
                .build()
                .start(true);

    }

    /**
     * 请求天气信息
     */
    private void fetchWeather(String province, String city, String district, String remark) {
        // Joins the parts with "|", for example Guangdong, Shenzhen and Nanshan become
        // "Guangdong|Shenzhen|Nanshan".
        String area = province + "|" + city + "|" + district;
        weatherViewModel.fetchWeather(area, remark)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<WeatherEntity>() {
                    @Override
                    public void onNext(WeatherEntity weatherEntity) {
                        // The finished flag is set on both a response and an error.
                        weatherViewModel.setFinished(true);

                        // Only a msg of "ok" updates the card, saves the entity and posts 45 on
                        // bus code 0. Any other msg only shows the failure toast.
                        if (weatherEntity.getMsg().equals("ok")) {
                            WeatherEntity.WeatherBean weatherBean = weatherEntity.getResult();
                            setWeatherBean(weatherBean);
                            databaseViewModel.saveWeatherEntity(weatherEntity);
                            RxBus.getDefault().post(0, 45);
                        } else {
                            ToastUtils.showToast("获取天气信息失败，请稍候重试.");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        weatherViewModel.setFinished(true);
                        ToastUtils.showToast("获取天气信息失败，请稍候重试.");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                    }
                });
    }


    // 再添加一个banner广告
    private void addCentreBanners(List<BannerEntity> centreBanners, List<BannerEntity> bannerList, AdvertEntity homeAdvertEntity, Object
            x) {
        // Null entries are skipped, and CustomUtils.addBanner decides how each remaining banner
        // enters bannerList.
        for (int j = 0; j < centreBanners.size(); j++) {
            BannerEntity bannerEntity = centreBanners.get(j);
            if (bannerEntity == null) {
                continue;
            }
            CustomUtils.addBanner(bannerList, bannerEntity);
        }

        // When no banner survives, no centre row is inserted.
        if (bannerList.isEmpty())
            return;
        // The entity's centre list is replaced by the filtered list before it is wrapped as a
        // banner row.
        homeAdvertEntity.setLife_centre(bannerList);
        UtilListEntity homeBean = new UtilListEntity();
        homeBean.setBanner(true);
        homeBean.setAdvertEntity(homeAdvertEntity);
        // Index 1 places the centre banner directly after the first tool row; with an empty tool
        // list the banner goes in at index 0.
        utilList.add(Math.min(1, utilList.size()), homeBean);

    }

    private void onCentreBannersReady(Object o) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void addBottomBanners(List<BannerEntity> centreBanners, List<BannerEntity> bannerList, AdvertEntity lifeAdvertEntity, Object
            o) {

        // Unlike the centre path, this inserts a row even when the filtered list is empty. With
        // three tools and a centre banner the result is tool0, centre, tool1, tool2, bottom.
        for (int j = 0; j < centreBanners.size(); j++) {
            BannerEntity bannerEntity = centreBanners.get(j);
            if (bannerEntity == null) {
                continue;
            }
            CustomUtils.addBanner(bannerList, bannerEntity);
        }
        lifeAdvertEntity.setLife_bottom(bannerList);
        UtilListEntity mainBean = new UtilListEntity();
        mainBean.setBanner(true);
        mainBean.setAdvertEntity(lifeAdvertEntity);
        utilList.add(mainBean);
    }

    private void onBottomBannersReady(Object o) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 缓存工具列表信息
     */
    private List<UtilListEntity> cacheToolList(TotalToolListEntity utilListEntity) {
        // Called on io. The full response is stored in the view model and the database, and the
        // life sub-list is returned for display.
        accountViewModel.setTotalToolList(utilListEntity);
        databaseViewModel.saveToolList(utilListEntity);
        return utilListEntity.getLife();
    }

    /**
     * 替换工具类列表
     */
    private void replaceUtilList(List<UtilListEntity> list) {
        utilList.clear();
        utilList.addAll(list);
    }

    /**
     * 加载工具列表返回数据
     */
    private void onToolListLoaded(List<UtilListEntity> list) {
        // The list argument is not used here, because replaceUtilList has already put its contents
        // into utilList.
        setupAdapter();
    }


    // 已经缓存的数据,根据缓存数据，做出相应
    private void loadCachedState() {

        // Rebuilds the weather card from values held by the application, with no network call
        // unless the application holds no QQ weather.
        plan = RxApplication.getInstance().getPlan();
        imageNum = RxApplication.getInstance().getImageNum();
        cityName = SingletonCityModel.getInstance().getCurrentCity() + " " + SingletonCityModel.getInstance().getBaiduDistrict();
        // This local variable shadows the field; refreshQqWeather assigns the field when the value
        // is non-null.
        QqWeather qqWeather = RxApplication.getInstance().getQqWeather();
        //刷新天气数据
        refreshQqWeather(qqWeather);
    }

    private void refreshQqWeather(QqWeather qqWeather) {
        Logger.d("生活的天气刷新");
        // With no cached weather a request is started through initWeather, and the card is left
        // unchanged for now.
        if (qqWeather == null) { //没有数据
            initWeather();
            return; //返回-->发起请求
        }//有数据;

        // Stored before the realTime check, so the details screen receives this data even when
        // real-time values are missing.
        this.qqWeather = qqWeather;
        QqWeather.RealTime realTime = qqWeather.getRealTime();
        if (realTime == null) {
            return;
        }
        //获取实时
        String t_degree = realTime.getDegree();
        String t_directionD = realTime.getWind_direction();
        String t_windLevel = realTime.getWind_power();
        // Trims and removes newlines, so " Sunny\n" becomes "Sunny".
        String t_weather = realTime.getWeather().trim().replace("\n", "");
        String humidity = realTime.getHumidity();

        // Only index 1 of the daily list is read; the range, wind, text and gif update only when
        // that entry exists.
        if (qqWeather.getDaylyEntities() != null && qqWeather.getDaylyEntities().size() > 1
                && qqWeather.getDaylyEntities().get(1) != null) {

            //温度范围获取
            QqWeather.DaylyEntity daylyEntity = qqWeather.getDaylyEntities().get(1);
            String d_degreeMIN = daylyEntity.getMin_degree();
            String d_degreeMAX = daylyEntity.getMax_degree();

            RxViewUtils.setText(binding.temperatureText, t_degree + "°");
            RxViewUtils.setText(binding.temperatureMinMaxText, d_degreeMIN + "°/" + d_degreeMAX + "°");
            RxViewUtils.setText(binding.fengliText, t_directionD + t_windLevel);
            RxViewUtils.setText(binding.tianqiConditionText, t_weather);
            // Humidity is shown as it arrives here, while setWeatherBean wraps it in a label and a
            // percent sign.
            RxViewUtils.setText(binding.shiduText, humidity);
            // The value observed for the weather text is passed to loadWeatherGif as the gif URL.
            weatherViewModel.loadWeatherText(qqWeather.getRealTime().getWeather())
                    .observe(this, (download) -> {
                        loadWeatherGif(download);
                    });

        }


    }

    private void setWeatherBean(WeatherEntity.WeatherBean weatherBean) {
        // The bean is stored application-wide, and refresh_time is stamped with the current time
        // in milliseconds, which onHiddenChanged later compares.
        RxApplication.getInstance().setWeatherBean(weatherBean);

        SpUtils.putLong("refresh_time", new Date().getTime());
        String temperature = weatherBean.getTemp();
        String direct = weatherBean.getWinddirect();
        String windlevel = weatherBean.getWindpower();
        String weather = weatherBean.getWeather();
        String templow = weatherBean.getTemplow();
        String temphigh = weatherBean.getTemphigh();
        // A humidity of 65 becomes "相对湿度 65%".
        String humidity = "相对湿度 " + weatherBean.getHumidity() + "%";

        RxViewUtils.setText(binding.temperatureText, temperature + "°");
        RxViewUtils.setText(binding.temperatureMinMaxText, templow + "°/" + temphigh + "°");
        RxViewUtils.setText(binding.shiduText, humidity);
        RxViewUtils.setText(binding.fengliText, direct + windlevel);
        RxViewUtils.setText(binding.tianqiConditionText, weather);


        weatherViewModel.loadWeatherText(weatherBean.getWeather())
                .observe(this, (download) -> {
                    loadGifBanner(download);
                });
    }


    private void subscribeBus() {
        // Listens on bus code 0; addSubscription hands the subscription to the base fragment.
        addSubscription(RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(this::onBusEvent));
    }


    /**
     * The first call creates the adapter over utilList and sets up the recycler view, and later
     * calls only notify it. Both paths start loadAdvertBanners first, whose rows arrive later and
     * trigger their own notify.
     */
    private void setupAdapter() {
        if (adapter == null) {
            loadAdvertBanners();
            adapter = new UtilHasBannerAdapter(context, utilList, UiFlag.LIFE_FRAGMENT);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(adapter);
        } else {
            loadAdvertBanners();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag before the reloads so that observeViewModels and loadTools take their refresh
     * paths.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        //标记为刷新中
        isRefreshing = true;
        // 观察viewModel
        observeViewModels();
        loadTools();
        initWeather();
    }

    private void onBusEvent(Integer integer) {
        // 生活的数据更改了
        if (integer.intValue() == 46) {
            loadCachedState();
        }
    }

    /**
     * 从天气jsEntity获取天气信息
     */
    private void fetchWeatherByJs(final String city, final String province, final String district, WeatherJsEntity weatherJsEntity) {
        // A result of "fail" stops here. Any other result, including null, goes on to the QQ
        // request.
        if (weatherJsEntity.getResult() != null && weatherJsEntity.getResult().equals("fail")) {
            return;
        }
        // Records "A" under the get_data_fang_an key before the request is made.
        SpUtils.putString("get_data_fang_an", "A");

        // Each location part is normalised by CustomUtils.formatArea before it is sent.
        final String town = CustomUtils.formatArea(city);
        final String shen = CustomUtils.formatArea(province);
        final String qu = CustomUtils.formatArea(district);

        weatherViewModel.requestQqWeather(weatherJsEntity, shen, town, qu, new RetrofitNetListener<QqWeather>() {
            @Override
            public void start() {

            }

            @Override
            public void success(QqWeather data) {
                // On success the card is redrawn, plan and imageNum are written back, the refresh
                // time is stamped, the data is cached in the application and the database, and 45
                // is posted on bus code 0.
                refreshQqWeather(data);
                RxApplication.getInstance().setPlan(plan);
                RxApplication.getInstance().setImageNum(imageNum);
                SpUtils.putLong("refresh_time", new Date().getTime());
                RxApplication.getInstance().setQqWeather(data);
                databaseViewModel.saveQqWeather(data);
                RxBus.getDefault().post(0, 45);
                //发送通知刷新主类城市
            }

            // A failure does nothing, so the card keeps its previous values.
            @Override
            public void error(Throwable e) {

            }

            @Override
            public void complete() {

            }
        });

    }

    /**
     * Glide.with(this) ties the gif load to this fragment's lifecycle. The same drawable is shown
     * while loading and on error.
     */
    private void loadWeatherGif(String url) {
        Glide.with(this).asGif()
                .load(url)
                .placeholder(R.drawable.zjc2_shouyebannerbg2)
                .error(R.drawable.zjc2_shouyebannerbg2)
                .into(binding.tianqiBgImage);
    }

    /**
     * Same load as loadWeatherGif, used by the setWeatherBean path.
     */
    private void loadGifBanner(String url) {
        Glide.with(this).asGif()
                .load(url)
                .placeholder(R.drawable.zjc2_shouyebannerbg2)
                .error(R.drawable.zjc2_shouyebannerbg2)
                .into(binding.tianqiBgImage);
    }

}
