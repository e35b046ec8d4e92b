/*
 * Drives the redesigned home screen: a title bar that fades in as the page scrolls, a weather
 * panel, a list of tools with advert banners, a message badge, and data loads that run only for a
 * logged-in user. initData gets the view models and starts the weather, tool-list, login-only and
 * message loads, then subscribes to RxBus integer events that re-run the same loaders. Weather
 * runs in two steps: the no-argument initTianqi picks a city from device location or from stored
 * preferences, then the three-argument initTianqi asks for a scheme and fetches weather through
 * path "A" or path "B". The methods share state through SpUtils keys ("city", "city.district",
 * "location.province", the "optional.*" keys, "get_data_fang_an", "refresh_time") and through
 * fields such as list, plan, imgNum and the isFirst and weatherSuccess flags. The tool list is
 * shown from the database first, then replaced from the network, and only after that request
 * completes are the advert banners inserted into the same list.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.GongJiJinDetailActivity;
import cn.garnetro.rongxie.rx99dai.activity.shebaonew.SheBaoDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeGaiBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.CitySbOrGjjStatusRes;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.ZhengxinJsVerEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.SingletonCityModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.WeatherDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ZJCLoginActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ZjcUserInfoDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.JiaShiZhengViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.SingletonCityViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeatherViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.thirdlib.utils.BdLocationUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.badgeview.Badge;
import cn.garnetro.library.mvvmbase.widget.badgeview.QBadgeView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//改版的主页
public class HomeNewFragment extends BaseBindingFragment<FragmentHomeGaiBinding> {
    private Subscription subscription;
    private Observable<Long> timer;
    private Action1<Long> action;
    private AccountViewModel accountViewModel;
    private Badge badge;
    /**
     * Backing list for the tool adapter; the adapter holds this same object, so it is always
     * changed in place (clear/addAll/add) and never reassigned.
     */
    private List<UtilListEntity> list = new ArrayList<>();
    private UtilHasBannerAdapter adapter;
    /**
     * Social-security and provident-fund URL and flag for the current city, written by matchSBCity
     * and matchGjjCity when a list entry's city is contained in the stored city.
     */
    private String gjjUrl, gjjFlag;
    private String sbUrl, sbFlag;
    private CarViewModel carViewModel;
    private ArrayList<CarDataEntry> carDataEntries = new ArrayList<>();
    private CustomViewModel customViewModel;
    private UserInfoViewModel userInfoViewModel;
    private BdLocationUtils bdLocationUtils;
    private DatabaseViewModel databaseViewModel;
    private LoanUtilsViewModel loanUtilsViewModel;
    private DateViewModel dateViewModel;
    private SingletonCityViewModel singletonCityViewModel;
    private JiaShiZhengViewModel jiaShiZhengViewModel;
    /**
     * Last status lists from the server; event 29 treats an empty sbList as a sign that the
     * login-only data has not loaded yet.
     */
    List<CitySbOrGjjStatusRes.ListBean> sbList = new ArrayList<>(), gjjList = new ArrayList<>();
    /**
     * weatherSuccess gates opening the weather details screen; isFirst makes the cached-weather
     * display and the located-versus-saved city check run once; isInitDB makes the database
     * tool-list observer register once.
     */
    private boolean weatherSuccess,isFirst = true,isInitDB = true;
    /**
     * Snapshot of the login state, taken in initData and refreshed only by RxBus events 1 and 2.
     */
    private boolean islogin;
    private WeatherViewModel weatherViewModel;
    //本地缓存的天气已加载
    private boolean isLocalWeatherLoaded;
    /**
     * Pending 20-minute timer from event 17 that clears isRefreshing; events 18 and 2 cancel it.
     */
    Subscription delay;
    private boolean isRefreshing;
    private boolean isAdvert = true;
    /**
     * Set by pull-to-refresh and cleared on every path that ends the refresh, whether weather
     * succeeds, fails or is skipped.
     */
    boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_gai;
    }


    @Override
    protected void initView() {

        // The alpha comes from the previous scroll offset oldt, clamped: below 70 it is 0, from
        // 255 up it is 255, and in between it is used as is; for example oldt 150 gives alpha 150
        // and oldt 400 gives 255.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, l, t, oldl, oldt) -> {
            Logger.e("l : " + t + " t : " + oldt);

            //根据滚动距离计算标题栏透明度
            int bgColor = oldt;
            if (oldt >= 255) {
                bgColor = 255;
            } else if (oldt < 70) {
                bgColor = 0;
            }
            binding.layoutTitle.titleBar.setBackgroundColor(Color.argb(bgColor, 0, 99, 176));
            binding.layoutTitle.tvTitleTemperature.setTextColor(Color.argb(bgColor, 255, 255, 255));

            // Within 50 pixels of the top the bar is forced fully transparent whatever oldt gave,
            // so a fast fling back to the top does not leave a tinted bar.
            if (t <= 50) {
                binding.layoutTitle.titleBar.setBackgroundColor(Color.argb(0, 0, 99, 176));
                binding.layoutTitle.tvTitleTemperature.setTextColor(Color.argb(0, 255, 255, 255));
            }
        });


    }

    @Override
    protected void initData() {
        // Every view model is scoped to this fragment, so it lives as long as the fragment and is
        // shared by each method below.
        customViewModel = ViewModelProviders.of(this).get(CustomViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        loanUtilsViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        jiaShiZhengViewModel = ViewModelProviders.of(this).get(JiaShiZhengViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        singletonCityViewModel = ViewModelProviders.of(this).get(SingletonCityViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        dateViewModel.getDateText().observe(this, s->{
                RxViewUtils.setText(binding.tvDate, (String) s);
        });

        // Login-only loads below and the message-center click read this value, so it must be set
        // before them.
        islogin = userInfoViewModel.isLogin();


        //加载天气
        initTianqi();
        //初始化工具list 数据
        initToollist();


        // Social security, provident fund, licence and car data need a user id or token, so they
        // are requested only when logged in; event 1 runs the same set after a later login.
        if (islogin){
            checkShebaoGjj();

            loadJsVersion();

            //社保 公积金状态监听
            getSheBaoFlag();
            getGjjFlag();

            //加载驾驶证和行驶证
            initJSAndJL();

            initXYshuju();
        }

        // Subscribed after the first loads, so events arriving later re-run the loaders against
        // the state already set up here.
        RxBusInit();

        checkMsgNum();

    }


    private void RxBusInit() {
        // Listens on RxBus channel 0 for integer event codes; each case re-runs part of the
        // loading done in initData.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(type -> {
            switch (type) {

                case 17:

                    // Event 17 marks a refresh in progress and starts a 20-minute timer that
                    // resets the flag if no event 18 or 2 arrives first.
                    delay = Observable.just(isRefreshing).delay(20, TimeUnit.MINUTES)
                            .subscribeOn(Schedulers.io())//被观察者从IO线程中开启
                            .observeOn(Schedulers.io()).subscribe(o -> isRefreshing = false);
                    isRefreshing = true;
                    break;
                case 18:
                    isRefreshing = false;
                    if (delay != null) {
                        delay.unsubscribe();
                    }
                    break;
                // Event 1 re-reads the login state, then reloads every login-only data set, in the
                // same order as initData.
                case 1:
                    RxApplication.getInstance().updateLoginState();
                    islogin = userInfoViewModel.isLogin();
                    checkShebaoGjj();
                    loadJsVersion();
                    getSheBaoFlag();
                    getGjjFlag();
                    initJSAndJL();
                    initXYshuju();
                    break;
                // Event 2 re-reads the login state and cancels any pending refresh timer without
                // reloading the other data sets.
                case 2:
                    RxApplication.getInstance().updateLoginState();
                    islogin = userInfoViewModel.isLogin();
                    isRefreshing = false;
                    if (delay != null) {
                        delay.unsubscribe();
                    }
                    checkShebaoGjj();
                    break;
                case 33:
                case 34:
                    initXYshuju();
                    break;
                case 22:
                case 23:
                    checkMsgNum();
                    break;
                case 20:
                case 21:
                    checkShebaoGjj();
                    break;
                // flag must be set before showNotification, which reads it to choose the message
                // text and the detail screen.
                case 27:
                    //社保信息更新
                    flag = 1;
                    showNotification();
                    break;
                case 28:
                    //公积金信息更新
                    flag = 2;
                    showNotification();
                    break;
                case 15:
                    loadJsVersion();
                    checkShebaoGjj();
                    break;
                // Reloads the login-only data only if the social-security list is still empty,
                // then restarts location and reloads weather for the stored city.
                case 29:
                    //刷新加载本地城市
                    if (sbList.size() == 0) {
                        if (islogin){
                            checkShebaoGjj();
                            loadJsVersion();
                            getSheBaoFlag();
                            getGjjFlag();
                            initJSAndJL();
                            initXYshuju();
                        }
                    }


                    //重新定位
                    requestLocSuccess();
                    String district = SpUtils.getString("optional.district");
                    // An empty optional district means the user has not picked a district by hand,
                    // so the located province and district are used; otherwise the hand-picked
                    // ones are used.
                    if (district.isEmpty()) {
                        initTianqi(SpUtils.getString("location.province"), SpUtils.getString("city"), SpUtils.getString("city.district"));
                    } else {
                        initTianqi(SpUtils.getString("optional.province"), SpUtils.getString("city"), SpUtils.getString("optional.district"));
                    }

                    break;
                // Event 6 reloads weather and re-matches the already fetched status lists against
                // the stored city, without fetching them again.
                case 6:
                    initTianqi();
                    matchSBCity();
                    matchGjjCity();
                    break;

                case 3002://显示天气界面
                    showWeatherList();
                    break;
                default:
                    break;
            }
        }));
    }


    /**
     * 初始化工具list 数据
     */
    private void initToollist() {

        // Pull-to-refresh calls this method again, so the flag keeps the database observer from
        // being added a second time.
        if (isInitDB) {
            isInitDB = false;
            // Shows the cached tool list at once, before the network reply; it also hands the
            // whole entity to the account view model.
            databaseViewModel.getTotalToolList().observe(this, s -> {
                TotalToolListEntity entity = (TotalToolListEntity) s;
                assert entity != null;
                List<UtilListEntity> homeList = entity.getHome();

                list.clear();
                list.addAll(homeList);

                accountViewModel.setToolList(entity);

                //刷新adapter
                initAdapter();

            });
        }


        // Network path: the map step on the IO thread stores the new list in the view model and
        // the database and passes on only the home section.
        accountViewModel.fetchToolList("gettoollist")
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(s -> {
                    TotalToolListEntity entity = (TotalToolListEntity) s;

                    accountViewModel.setToolList(entity);

                    databaseViewModel.saveToolList(entity);

                    return entity.getHome();
                }).observeOn(AndroidSchedulers.mainThread()).doOnNext(homeList -> {
            // The shared list is replaced here, on the main thread, before the adapter is
            // notified.
            list.clear();
            list.addAll((List<UtilListEntity>) homeList);

        })
                .subscribe(s -> {
                            //刷新adapter
                            initAdapter();
                        },
                        throwable -> {
                        },
                        () -> {
                            //请求 活动图接口
                            loadAdvert();
                        }
                );

    }

    /**
     * 刷新adapter
     */
    private void initAdapter() {
        // The first call binds the adapter to the shared list; later calls only notify, which
        // works only because list is mutated in place.
        if (adapter == null) {
            adapter = new UtilHasBannerAdapter(context, list, UiFlag.HOME_FRAGMENT);
            binding.recyclerView.setHasFixedSize(true);
            // Nested scrolling is off so the RecyclerView scrolls with the outer NestedScrollView
            // and the title-bar fade keeps tracking it.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initListener() {
        // Refresh works only once a real city is stored; without one it shows a toast and ends the
        // refresh at once through n().
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            String city = SpUtils.getString("city");
            if (!city.isEmpty() && !city.equals("请选择")) {
                initTianqi();
                initToollist();

                // Weather and the tool list reload for everyone, but the car data only for a
                // logged-in user.
                if (islogin){
                    initXYshuju();
                }

            } else {
                ToastUtils.show("请选择城市!");
                binding.refreshLayout.n();
            }
        });


        RxViewUtils.setOnClick(binding.layoutTitle.tvLocation, 1, this::openLocationActivity);

        RxViewUtils.setOnClick(binding.layoutTitle.ivMessage, 1, this::showMsgCenter);

        RxViewUtils.setOnClick(binding.layoutWeather, 1, this::showWeatherList);

    }


    //------------------------------------工具方法-------------------------------------------------------------
    /**
     * 重新定位
     */
    public void openLocationActivity() {
        // Opens the city picker with "isLocation" set and request code 101.
        new IntentUtils.Builder(context)
                .setClass(LocationActivity.class)
                .putBoolean("isLocation", true)
                .build()
                .startForResult(101);
    }

    /**
     * 显示消息中心
     */
    private void showMsgCenter() {
        // The message center needs a login; otherwise the login screen opens instead.
        if (islogin) {
            new IntentUtils.Builder(context)
                    .setClass(ZjcUserInfoDetailsActivity.class)
                    .build()
                    .start(true);
        } else {
            openLogin();
        }
    }

    /**
     * 显示天气界面
     */
    private void showWeatherList() {
        // Does nothing until the current weather request has been displayed, so the details screen
        // always gets the scheme and image number from the latest reply.
        if (!weatherSuccess)
            return;
        new IntentUtils.Builder(context)
                .setClass(WeatherDetailsActivity.class)
                .putString("City", binding.layoutTitle.tvLocation.getText().toString())
                .putString("num", imgNum)
                .putString("fangan", plan)
                .build()
                .start(true);
    }

    /**
     * 登录
     */
    private void openLogin() {
        new IntentUtils.Builder(context)
                .setClass(ZJCLoginActivity.class)
                .build()
                .start(true);
    }



    @Override
    protected void releaseResources() {
        // Stops any running locator so location updates do not outlive the fragment.
        if (bdLocationUtils != null)
            bdLocationUtils.stop();
        if (subscription != null && subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }


    //------------------------------------获取当前位置 和 天气数据-------------------------------------
    private String plan = "", imgNum = "";

    /**
     * With no stored city, or the placeholder "请选择", the city comes from device location and is
     * saved to the view model and preferences; otherwise the stored city is used directly.
     */
    private void initTianqi() {
        String city = SpUtils.getString("city");
        if (city.equals("请选择") || city.isEmpty()) {

            customViewModel.getLocation().observe(this, bdLocation -> {
                Logger.e("location no city 回调了");

                assert bdLocation != null;
                // A fix without a city leaves the placeholder label and starts no weather request.
                if (bdLocation.getCity() == null || bdLocation.getCity().isEmpty()){
                    RxViewUtils.setText(binding.layoutTitle.tvLocation, "请选择");
                } else {
                    String district = bdLocation.getDistrict();
                    String province = bdLocation.getProvince();
                    String cityTemp = bdLocation.getCity();

                    singletonCityViewModel.setCity(cityTemp);
                    singletonCityViewModel.setProvince(province);
                    singletonCityViewModel.setDistrict(district);

                    RxViewUtils.setText(binding.layoutTitle.tvLocation, cityTemp + " " + district);

                    initTianqi(province, cityTemp, district);

                    SpUtils.putString("city", cityTemp);
                    SpUtils.putString("location.province", province);
                    SpUtils.putString("city.district", district);
                }

                // Keeps the locator so requestLocSuccess and releaseResources can stop it later.
                if (bdLocationUtils == null) {
                    bdLocationUtils = customViewModel.getLocationUtils();
                }

            });

        } else {
            // On first entry the cached weather matching the last scheme is shown at once ("A" or
            // no scheme reads the QQ cache, anything else the other cache), and a location check
            // starts.
            if (isFirst) {
                //读取上次的方案
                plan = SpUtils.getString("get_data_fang_an");
                if (plan.equals("A")  || plan.isEmpty()) {
                    databaseViewModel.getQqWeather().observe(this, s->{

                        QqWeather entity = (QqWeather) s;
                        assert entity != null;
                        isLocalWeatherLoaded = true;
                        showQQbean(entity);

                    });

                } else {
                    databaseViewModel.getWeather().observe(this, s->{
                        WeatherEntity entity = (WeatherEntity) s;
                        assert entity != null;
                        isLocalWeatherLoaded = true;
                        showWeatherBean(entity.getResult());
                    });
                }

                requestLocSuccess();

            }

            // A stored located district wins over a hand-picked one; for example with
            // "city.district" empty the label and request use "optional.province" and
            // "optional.district".
            String city2 = SpUtils.getString("city.district");
            if (!city2.isEmpty()) {
                String province = SpUtils.getString("location.province");
                RxViewUtils.setText(binding.layoutTitle.tvLocation, city +" "+ city2);
                initTianqi(province, city, city2);
            } else {
                String province1 = SpUtils.getString("optional.province");
                String district = SpUtils.getString("optional.district");
                RxViewUtils.setText(binding.layoutTitle.tvLocation, city +" "+ district);
                initTianqi(province1, city, district);
            }
        }
    }

    /**
     * Stops and drops any current locator, also in the view model, before observing location
     * again, so updates from an older locator are not kept running.
     */
    private void requestLocSuccess() {
        if (bdLocationUtils != null) {
            bdLocationUtils.stop();
            bdLocationUtils = null;
            customViewModel.setLocationUtils((BdLocationUtils) null);
        }

        customViewModel.getLocation().observe(this, bdLocation -> {
            Logger.e("location have city 回调了");

            assert bdLocation != null;
            // A null or empty city in the fix is ignored, leaving all stored values unchanged.
            if (bdLocation.getCity() != null) {
                if (bdLocation.getCity().isEmpty())
                    return;



                String cityTemp = bdLocation.getCity();
                String provinceTemp = bdLocation.getProvince();
                String districtTemp = bdLocation.getDistrict();

                singletonCityViewModel.setCity(cityTemp);
                singletonCityViewModel.setProvince(provinceTemp);
                singletonCityViewModel.setDistrict(districtTemp);

                if (bdLocationUtils == null) {
                    bdLocationUtils = customViewModel.getLocationUtils();
                }

                // Only on the first fix: if the located city does not contain the saved one, a
                // switch prompt is shown (unless "city.QIEHUAN_FLAG" is "1") and the method
                // returns without overwriting the saved city.
                if (isFirst) {
                    isFirst = false;
                    String flag = SpUtils.getString("city.QIEHUAN_FLAG");
                    String city = SpUtils.getString("city");


                    //如果当前定位的城市不包含上次保存的城市
                    if (!cityTemp.contains(city)) {
                        if (!flag.equals("1")) {
                            showDialog(provinceTemp, cityTemp, districtTemp);
                        }
                    }

                    if (!cityTemp.contains(city))
                        return;

                    // If the located city contains the saved one, for example located "Suzhou
                    // City" and saved "Suzhou", the located district is stored so the check below
                    // runs.
                    SpUtils.putString("city.district", districtTemp);


                }
                // Preferences follow the device location only while a located district is stored;
                // when the user has picked a district by hand this key is empty and nothing is
                // overwritten.
                if (!SpUtils.getString("city.district").isEmpty()) {
                    SpUtils.putString("city", cityTemp);
                    SpUtils.putString("location.province", provinceTemp);
                    SpUtils.putString("city.district", districtTemp);

                    // Weather is re-requested only when the shown "city district" label differs,
                    // so repeated fixes in the same place cause no extra requests.
                    if (!binding.layoutTitle.tvLocation.getText().equals(cityTemp + " " + districtTemp)) {
                        RxViewUtils.setText(binding.layoutTitle.tvLocation, cityTemp +" "+ districtTemp);

                        //城市位置变更, 刷新天气
                        initTianqi(provinceTemp, cityTemp, districtTemp);
                    }
                }

            }
        });


    }

    /**
     * 从其他城市切换回来,弹窗弹出提示
     */
    private void showDialog(String provience, String city, String district) {

        // On confirm the located city replaces the saved one and the optional province and
        // district are cleared, so later refreshes that test those keys use the located values.
        MdDialogUtils.showConfirmDialog(context, "提示",
                "您定位的城市为" + city + ",是否进行切换?",
                "切换城市", "取消",
                view -> {

                    initTianqi(provience, city, district);
                    RxViewUtils.setText(binding.layoutTitle.tvLocation, city +" "+ district);
                    SpUtils.putString("city", city);
                    SpUtils.putString("location.province", provience);
                    SpUtils.putString("city.district", district);

                    SpUtils.putString("optional.province", "");
                    SpUtils.putString("optional.district", "");
                    //切换城市, 强制刷新 数据
                    matchSBCity();
                    matchGjjCity();
                }
        );


    }


    /**
     * 加载天气
     */
    private void initTianqi(String province, String city, String district) {
        Logger.e("initTianqi---> " + " ");
        // The request goes ahead if at least one of the three parts is non-null.
        if (province != null || city != null || district != null) {

            // While the view model has requests turned off, the refresh indicator is stopped and
            // nothing is requested; the B path turns requests back on when it finishes.
            if (!weatherViewModel.isRequestEnabled()) {
                binding.refreshLayout.n();
                isRefresh = false;
                return;
            }

            binding.loadingView.setVisibility(View.VISIBLE);

            // Cleared until a show method succeeds, so the details screen cannot open with old
            // scheme data while a request is in flight.
            weatherSuccess = false;
            // Filled by requestQqWeather and read back here only when the reply flag is 1.
            QqWeather qqWeather = new QqWeather();
            weatherViewModel.getWeatherScheme(binding.refreshLayout, binding.loadingView)
                    .observe(this, s -> {
                        WeatherJsEntity entity = (WeatherJsEntity) s;
                        assert entity != null;

                        // The scheme is stored so the next first load reads the matching cache.
                        SpUtils.putString("get_data_fang_an", entity.getFangan());
                        plan = entity.getFangan();

                        //图片编号
                        imgNum = entity.getImg_num();

                        // All three area names go through CustomUtils.formatArea before being sent
                        // to either weather source.
                        String cityEn = CustomUtils.formatArea(city);
                        String provinceEn = CustomUtils.formatArea(province);
                        String districtEn = CustomUtils.formatArea(district);

                        if (entity.getFangan().equals("A")) {

                           weatherViewModel.requestQqWeather(qqWeather, entity, binding.refreshLayout, binding.loadingView, provinceEn, cityEn, districtEn)
                                    .observe(this, s1 -> {
                                        QqWeather q = (QqWeather) s1;
                                        assert q != null;
                                        // Flag 2 switches to scheme B for this request and for
                                        // later cached reads; flag 1 shows and caches the result;
                                        // any other flag leaves the loading view as it is.
                                        if (q.getFlag() == 2 ) {
                                            SpUtils.putString("get_data_fang_an", "B");
                                            plan = "B";
                                            String code1  = "QQ走不通,调用B  time =  " + new Date().getTime() + "  " + "new";
                                            fetchWeatherDatas(provinceEn, cityEn, districtEn, code1);

                                        } else {
                                            if (q.getFlag() == 1) {

                                                //qq 获取天气成功后,显示天气并缓存到数据库
                                                showQQbean(qqWeather);
                                                databaseViewModel.saveQqWeather(qqWeather);

                                                binding.refreshLayout.n();
                                                isRefresh = false;
                                                binding.loadingView.setVisibility(View.GONE);

                                            }

                                        }
                                    });


                        } else if (entity.getFangan().equals("B")) {
                            // The tag string passed to fetchWeatherDatas records which way the B
                            // path was reached.
                            String code1 = "一开始返回方案是B";
                            fetchWeatherDatas(provinceEn, cityEn, districtEn, code1);

                        }

                    });


        }


    }



    /**
     * 加载天气
     */
    private void fetchWeatherDatas(String provinceEn, String cityEn, String districtEn, String tag) {
        // Joins the parts with "|", so "P", "C", "D" becomes "P|C|D".
        String CityUrl = provinceEn + "|" + cityEn + "|" + districtEn;
        weatherViewModel.fetchWeather(CityUrl, tag)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown again here because the B path can be reached after the A path has
                        // already finished.
                        binding.loadingView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object obj) {
                        //更新数据
                        handleWetherIntent((WeatherEntity) obj);
                    }

                    @Override
                    public void onCompleted() {

                        // Completion and error both hide the loader and end the pull-to-refresh,
                        // so the indicator never stays spinning.
                        binding.loadingView.setVisibility(View.GONE);
                        binding.refreshLayout.n();
                        isRefresh = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.refreshLayout.n();
                        isRefresh = false;
                        // Re-enables requests after a failure, so the gate in initTianqi does not
                        // block later refreshes.
                        weatherViewModel.setRequestEnabled(true);
                        ToastUtils.show("获取天气信息失败，请稍候重试.");
                    }

                    public void handleWetherIntent(WeatherEntity entity) {
                        // Requests are re-enabled before the message is checked, so a reply other
                        // than "ok" still allows the next request.
                        weatherViewModel.setRequestEnabled(true);
                        if (entity.getMsg().equals("ok")) {
                            WeatherEntity.WeatherBean weather = entity.getResult();
                            //显示并保存在数据库
                            showWeatherBean(weather);
                            databaseViewModel.saveWeatherEntity(entity);

                        } else {
                            ToastUtils.show("获取天气信息失败，请稍候重试.");
                        }
                    }
                });
    }


    /**
     * 当前天气
     */
    private void showQQbean(QqWeather qqWeather) {
        // All reads sit in one try block: a missing field, or fewer than two daily entries, stops
        // the update partway and is only logged.
        try {
            weatherSuccess = true;
            // This time is read by onResume and onHiddenChanged to decide whether weather is
            // stale; it is written before the fields are read, so it is set even if parsing then
            // fails.
            SpUtils.putLong("refresh_time", new Date().getTime());

            String tempShow = qqWeather.getRealTime().getDegree();
            String win = qqWeather.getRealTime().getWind_direction();
            String windPower = qqWeather.getRealTime().getWind_power();
            String weaa = qqWeather.getRealTime().getWeather().trim().replace("\n", "");
            String humidity = qqWeather.getRealTime().getHumidity();

            // The range comes from daily entry index 1, not index 0.
            QqWeather.DaylyEntity daylyEntity = (QqWeather.DaylyEntity) qqWeather.getDaylyEntities().get(1);
            String mindegree = daylyEntity.getMin_degree();
            String maxdegree = daylyEntity.getMax_degree();


            dateViewModel.getDateText().observe(this, s->{
                RxViewUtils.setText(binding.tvDate, (String) s);
            });


            RxViewUtils.setText(binding.tvTemperature, tempShow + "°");
            RxViewUtils.setText(binding.layoutTitle.tvTitleTemperature, tempShow + "°");
            RxViewUtils.setText(binding.tvTemperatureRange, mindegree + "°C/" + maxdegree + "°C");

            RxViewUtils.setText(binding.tvWind, win + windPower);
            RxViewUtils.setText(binding.tvWeather, weaa);
            RxViewUtils.setText(binding.tvHumidity, humidity);
        } catch (Exception e) {
            Logger.i(e.getMessage());
        }
    }

    /**
     * 当前天气
     */
    private void showWeatherBean(WeatherEntity.WeatherBean entity) {
        // Same display as showQQbean for the other source's fields; a failure in one field stops
        // the later updates and is logged.
        try {
            weatherSuccess = true;
            SpUtils.putLong("refresh_time", new Date().getTime());

            String TEMP = entity.getTemp();
            String name = entity.getWinddirect();
            String windname = entity.getWindpower();
            String weaa = entity.getWeather();

            String temp = entity.getTemplow();
            String temp2 = entity.getTemphigh();

            dateViewModel.getDateText().observe(this, s->{
                RxViewUtils.setText(binding.tvDate, (String) s);
            });

            RxViewUtils.setText(binding.tvTemperature, TEMP + "°");
            RxViewUtils.setText(binding.layoutTitle.tvTitleTemperature, TEMP + "°");
            RxViewUtils.setText(binding.tvTemperatureRange, temp + "°C/" + temp2 + "°C");
            // This source gives a bare humidity number, so the label and percent sign are added
            // here, while the QQ path shows its humidity text unchanged.
            RxViewUtils.setText(binding.tvHumidity, "相对湿度 " + entity.getHumidity() + "%");

            RxViewUtils.setText(binding.tvWind, name + windname);
            RxViewUtils.setText(binding.tvWeather, weaa);

        } catch (Exception e) {
            Logger.i(e.getMessage());
        }
    }


    /**
     * 每5分钟触发一次的定时器
     */
    public Observable<Long> getTimer() {
        // First emits 5 minutes after subscription and then every 5 minutes, delivering each tick
        // on the main thread.
        return Observable.interval(5, 5, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True until the first onResume, which is skipped because initData has just started the loads.
     */
    private boolean isFragmentOnResume = true;

    @Override
    public void onResume() {
        super.onResume();
        //如果不是第一次进入页面
        if (isFragmentOnResume) {
            isFragmentOnResume = false;
        } else {
            // A zero time means weather has never been shown, so no refresh; otherwise
            // CustomUtils.needRefresh decides from the stored time.
            if (SpUtils.getLong("refresh_time") != 0 && CustomUtils.needRefresh(SpUtils.getLong("refresh_time"))) {
                String province = SpUtils.getString("optional.province");
                // An empty optional province means no hand-picked area, so the located province
                // and district are used.
                if (province.isEmpty()) {
                    initTianqi(SpUtils.getString("location.province"), SpUtils.getString("city"), SpUtils.getString("city.district"));
                } else {
                    initTianqi(SpUtils.getString("optional.province"), SpUtils.getString("city"), SpUtils.getString("optional.district"));
                }
            }
        }

    }



    @Override
    public void onStop() {
        super.onStop();
    }

    //轮询刷新天气
    public Action1<Long> getAction() {
        // Chooses the same located or hand-picked area as onResume each time it fires.
        return aLong -> {
            String province = SpUtils.getString("optional.province");
            if (province.isEmpty()) {
                initTianqi(SpUtils.getString("location.province"), SpUtils.getString("city"), SpUtils.getString("city.district"));
            } else {
                initTianqi(SpUtils.getString("optional.province"), SpUtils.getString("city"), SpUtils.getString("optional.district"));
            }
        };
    }




    /**
     * 刷新消息条数
     */
    private void checkMsgNum() {

        // The badge shows the number of stored messages and is created once, bound to the message
        // icon; later updates only change its count.
        databaseViewModel.getMessages().observe(this, s->{
            List data = (List) s;
            assert data != null;
            int num = data.size();
            if (badge == null) {
                badge = new QBadgeView(context)
                        .bindTarget(binding.layoutTitle.ivMessage)
                        .a(0, true)
                        .b(false)
                        .a(num);
            } else {
                badge.a(num);
            }
        });
    }


    //----------------------数据判断 请求和显示--------------------------------------------
    private void checkShebaoGjj() {
    }

    /**
     * 驾证行驶证接口
     */
    private void initJSAndJL() {
        // Licence data is fetched by user id; the reply is handled inside the view model, not
        // here.
        jiaShiZhengViewModel.fetchLicenses(userInfoViewModel.getUserId());
    }

    /**
     * 加载车辆数据列表
     */
    public void initXYshuju() {
        // Only errors are handled here, with a network toast; the success callbacks leave the
        // screen unchanged.
        carViewModel.fetchCarDataList(userInfoViewModel.getUserId(), new RetrofitNetListener<ArrayList<CarDataEntry>>() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onSuccessful(ArrayList<CarDataEntry> carList) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络未连接,请检查网络!");
            }
        }, false);
    }


    /**
     * 加载信用认证js版本号
     */
    private void loadJsVersion() {
        // The server version is compared with the one stored under "zhengxin_js_version"; an
        // update is requested when they differ or when the server version is empty.
        String token = userInfoViewModel.getToken();
        loanUtilsViewModel.getJsVersion(token).observe(this, s->{
            ZhengxinJsVerEntity response = (ZhengxinJsVerEntity) s;
            Logger.e("getVersionData 观察成功!! " + response.toString());

            assert response != null;
            response.getStatus();
            String version = response.getVersion();
            String js_version = SpUtils.getString("zhengxin_js_version");
            if (version.isEmpty() || !version.equals(js_version)) {
                loanUtilsViewModel.updateJsVersion(version);
            }
        });
    }


    private void getSheBaoFlag() {
        // Each reply replaces sbList and at once matches it against the stored city.
        loanUtilsViewModel.getSheBaoStatus().observe(this, s->{
            CitySbOrGjjStatusRes entity = (CitySbOrGjjStatusRes) s;
            Logger.e("getshebaoFlag 数据观察了");
            assert entity != null;
            sbList = entity.getList();
            matchSBCity();
        });

    }

    /**
     * 匹配当前城市的社保信息, 缓存到Model
     */
    private void matchSBCity() {
        // The first entry whose city is contained in the stored city wins; for example with stored
        // "Suzhou City" and entries "Wuxi", "Suzhou", the first sets sbUrl to null and the second
        // matches and is copied to the shared model.
        String curCity = SpUtils.getString("city");

        for (CitySbOrGjjStatusRes.ListBean bean : sbList) {
            String cityDb = bean.getCity();
            // A non-matching entry only clears the field; when nothing matches, sbUrl ends null
            // but the shared model keeps its earlier values, and an empty list changes nothing.
            if (!curCity.contains(cityDb)) {
                sbUrl = null;
            } else {
                singletonCityViewModel.setMatchedCity(cityDb);

                sbUrl = bean.getUrl();
                sbFlag = bean.getFlag();
                SingletonCityModel.getInstance().setSbUrl(sbUrl);
                SingletonCityModel.getInstance().setSbFlag(sbFlag);
                break;
            }
        }
    }

    private void getGjjFlag() {
        // Same flow as getSheBaoFlag, for the provident-fund list.
        loanUtilsViewModel.getGjjStatus().observe(this, s->{
            CitySbOrGjjStatusRes entity = (CitySbOrGjjStatusRes) s;

            assert entity != null;
            gjjList = entity.getList();
            matchGjjCity();
        });

    }

    private void matchGjjCity() {
        String curCity = SpUtils.getString("city");

        // Same first-contained-match rule as matchSBCity, writing the provident-fund URL and flag
        // to the shared model.
        for (CitySbOrGjjStatusRes.ListBean bean : gjjList) {
            String cityDb = bean.getCity();
            if (!curCity.contains(cityDb)) {
                gjjUrl = null;
            } else {
                singletonCityViewModel.setMatchedCity(cityDb);

                gjjUrl = bean.getUrl();
                gjjFlag = bean.getFlag();
                SingletonCityModel.getInstance().setGjjUrl(gjjUrl);
                SingletonCityModel.getInstance().setGjjFlag(gjjFlag);
                break;
            }
        }

    }

    /**
     * Chooses the notification content: 1 for social-security updates (event 27), 2 for
     * provident-fund updates (event 28).
     */
    private int flag = -1;

    /**
     * 点击通知跳转到详情
     */
    private void showNotification() {
        String appName = resources.getString(R.string.app_name);
        String msg = "";
        Intent intent2 = null;
        if (flag == 1) {
            msg = "您的社保信息已更新,请查看详情.";
            intent2 = new IntentUtils.Builder(context)
                    .setClass(SheBaoDetailActivity.class)
                    .putString("yemian_biaoji", "1")
                    .build()
                    .getIntent();
        } else if (flag == 2) {
            msg = "您的公积金信息已更新,请查看详情.";
            intent2 = new IntentUtils.Builder(context)
                    .setClass(GongJiJinDetailActivity.class)
                    .putString("yemian_biaoji", "1")
                    .build()
                    .getIntent();
        }
        // Two intents give a back stack, so tapping opens the detail screen with MainActivity
        // beneath it.
        Intent[] intents = {new Intent(context, MainActivity.class), intent2};
        // The same id 1011 is used for the pending intent and the notification, so a new update
        // replaces the shown notification and FLAG_UPDATE_CURRENT refreshes its intents.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo_push_small)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.push))
                .setContentTitle(appName + "提示您")
                .setContentText(msg)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(PendingIntent.getActivities(context, 1011, intents, PendingIntent.FLAG_UPDATE_CURRENT));
        // Priority is set only from API level 16 on.
        if (Build.VERSION.SDK_INT >= 16) {
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1011, builder.build());
    }


    /**
     * 显示广告条目
     */
    private void showAdvert(final AdvertEntity entity) {
        // Rows are added only for banner sections that exist and are non-empty; each row carries
        // the whole advert entity.
        List<BannerEntity> list2 = entity.getHome_centre();
        if (list2 != null && list2.size() >= 1) {
            UtilListEntity entity1 = new UtilListEntity();
            entity1.setBanner(true);
            entity1.setAdvertEntity(entity);
            // The centre banner is inserted at position 3, or appended when the list holds fewer
            // than 3 items. Each call adds new rows without removing earlier banners.
            list.add(Math.min(3, list.size()), entity1);
            adapter.notifyDataSetChanged();
            binding.recyclerView.smoothScrollToPosition(0);
        }


        // The bottom banner always goes at the end of the list, after the tool rows and any centre
        // banner.
        List<BannerEntity> list3 = entity.getHome_bottom();
        if (list3 != null && list3.size() >= 1) {
            UtilListEntity entity1 = new UtilListEntity();
            entity1.setBanner(true);
            entity1.setAdvertEntity(entity);
            list.add(entity1);
            // The list scrolls back to the top after each insert.
            adapter.notifyDataSetChanged();
            binding.recyclerView.smoothScrollToPosition(0);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //判断刷新的时间
        if (!hidden) {
            if (SpUtils.getLong("refresh_time") != 0 && CustomUtils.needRefresh(SpUtils.getLong("refresh_time"))) {
                String province = SpUtils.getString("optional.province");
                if (province.isEmpty()) {
                    initTianqi(SpUtils.getString("location.province"), SpUtils.getString("city"), SpUtils.getString("city.district"));
                } else {
                    initTianqi(SpUtils.getString("optional.province"), SpUtils.getString("city"), SpUtils.getString("optional.district"));
                }
            }
        }


    }

    /**
     * 加载广告
     */
    private void loadAdvert() {

        // Called only from the tool-list completion handler, so banners always go into a freshly
        // loaded list.
        loanUtilsViewModel.getAdvert("").observe(this, s->{
            AdvertEntity entity = (AdvertEntity) s;

            assert entity != null;
            showAdvert(entity);
        });

    }
}
