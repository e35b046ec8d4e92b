/*
 * Application singleton that sets up app modules and SDKs, loads city data on a background thread
 * and holds state shared across screens through plain getters and setters. onCreate publishes the
 * instance first. It then initializes modules, SDKs, user status and bus listeners, and attaches
 * modules last. Network services are built lazily from NetWorkApi retrofits and cached. City lists
 * come from the background load or, on first demand, from city.json. Glide memory is released
 * under memory pressure.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import cn.garnetro.library.mvvmbase.base.BaseAppActivityLifecycle;
import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.library.mvvmbase.component.config.ModuleLifecycleConfig;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CityModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.WeatherModel;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.cityrelated.CityChoiceUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.userinfo.config.LoginStatusCallBack;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.zalrevio.mvvm.config.FanliSdkClient;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RxApplication extends BaseApplication {

    /**
     * Assigned in onCreate before any setup runs, so getInstance returns null only before
     * onCreate.
     */
    public static RxApplication instance;

    /**
     * Set in initSdk before loadCityDataAsync starts, because prepareData reads it on the
     * background thread.
     */
    private Context context;

    /**
     * 天气
     */
    private WeatherEntity.WeatherBean weatherBean;
    private QqWeather qqWeather;
    private RXNetService netService;
    private RXNetService secondaryNetService;

    private Resources resources;
    private List<CityModel> cityModels;
    private List<CityIdEntity> cityIds;
    /**
     * Kept apart from cityIds: it is filled only through addCityIds, which getCityIdList calls
     * with city.json contents while the list is empty.
     */
    private ArrayList<CityIdEntity> cityIdList = new ArrayList<>();
    private UtilItemEntity utilItem;
    private boolean showNoToken = true;
    /**
     * Makes getResources2 apply the configuration reset only until one attempt succeeds.
     */
    private boolean resourcesReset = false;
    private boolean pushDialogShown = false;
    private String plan = "";
    private String imageNum = "";
    private boolean showSign = false;

    public static synchronized RxApplication getInstance() {
        return instance;
    }

    private void initSdk() {
        context = getApplicationContext();
        resources = context.getResources();
        FanliSdkClient.Companion.init(this, "指尖查");
        // Umeng's pre-init (allowed before the privacy consent) also readies the ad manager.
        ThirdLibConfig.preInitUmeng(this);
        loadCityDataAsync();
    }

    private void loadCityDataAsync() {
        // Runs prepareData on an IO thread. The error handler is empty, so a failed load leaves
        // cityModels or cityIds null.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(this::prepareData, throwable -> {
                });
    }

    private void prepareData(Object noUse) {
        WeatherModel.getInstance().initIconMap();
        // Each list is loaded only while still null, so an already filled list is kept.
        if (cityModels == null)
            cityModels = CityChoiceUtils.getInstance().loadCityModels();
        if (cityIds == null)
            cityIds = CityChoiceUtils.getInstance().loadCityIds(context);

    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public void setPushDialogShown(boolean pushDialogShown) {
        this.pushDialogShown = pushDialogShown;
    }

    public void setQqWeather(QqWeather qqWeather) {
        this.qqWeather = qqWeather;
    }

    public void setShowNoToken(boolean showNoToken) {
        this.showNoToken = showNoToken;
    }

    public void setShowSign(boolean showSign) {
        this.showSign = showSign;
    }

    public void setUtilItem(UtilItemEntity utilItem) {
        this.utilItem = utilItem;
    }

    public void setWeatherBean(WeatherEntity.WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    /**
     * Appends without removing duplicates, so repeated calls grow the list.
     */
    public void addCityIds(ArrayList<CityIdEntity> cityIds) {
        cityIdList.addAll(cityIds);
    }

    @Override
    public BaseAppActivityLifecycle createActivityLifecycle() {
        return new GlobalActivityLifecycle();
    }

    /**
     * Returns null until prepareData has assigned the list on its background thread.
     */
    public synchronized List<CityModel> getCityModels() {
        return cityModels;
    }

    public String getPlan() {
        return plan;
    }

    public synchronized List<CityIdEntity> getCityIds() {
        return cityIds;
    }

    public String getImageNum() {
        return imageNum;
    }

    public QqWeather getQqWeather() {
        return qqWeather;
    }

    public synchronized RXNetService getNetService() {
        if (netService == null)
            netService = NetWorkApi.getInstance().getUserRetrofit(this).create(RXNetService.class);
        return netService;
    }

    public synchronized RXNetService getSecondaryNetService() {
        if (secondaryNetService == null)
            secondaryNetService = NetWorkApi.getInstance().getToolRetrofit(this).create(RXNetService.class);
        return secondaryNetService;
    }

    public UtilItemEntity getUtilItem() {
        return utilItem;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before module and SDK setup, so code they run can reach the application
        // through getInstance.
        instance = this;
        ModuleLifecycleConfig.getInstance().initModules(this);
        initSdk();
        initUserStatus();
        registerRxBus();
        // Attached last, once SDKs, user status and bus listeners are ready.
        ModuleLifecycleConfig.getInstance().attachModules(this);
    }


    /**
     * 注册rxbus
     */
    private void registerRxBus() {
        AppRxBusRegister.registerRxBusListeners();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.d("onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // TRIM_MEMORY_UI_HIDDEN 时清除内存缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }

        Glide.get(this).trimMemory(level);
    }

    public WeatherEntity.WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public ArrayList<CityIdEntity> getCityIdList() {
        // city.json is read only while the list is empty. If the file yields no entries, every
        // call reads it again.
        if (cityIdList.size() <= 0) {
            RxApplication.getInstance().addCityIds(FileUtils.readCityIds(RxApplication.getInstance().getContext(), "city.json"));
        }

        return cityIdList;
    }

    public synchronized Resources getResources2() {
        try {
            // setToDefaults sets values such as fontScale back to 1, so the returned resources
            // ignore the system font size. After an exception the flag stays false and the next
            // call retries.
            if (!resourcesReset) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                if (resources == null)
                    resources = getApplicationContext().getResources();
                resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
                resourcesReset = true;
            }
        } catch (Exception e) {
            LogUtils.d("getmResources error -> " + e.getMessage());
        }
        return resources;
    }

    public void initUserStatus() {
        // Only the main process refreshes the user. When the refresh calls back, the Umeng profile
        // signs in with the getMoble value.
        if (BaseUtil.isMainProcess(this))
            UserInfoStatusConfig.refreshUser(new LoginStatusCallBack() {
                @Override
                public void onCallBack() {
                    MobclickAgent.onProfileSignIn(UserInfoStatusConfig.getMoble());
                }
            });
    }

    public boolean isPushDialogShown() {
        return pushDialogShown;
    }

    public boolean isShowNoToken() {
        return showNoToken;
    }

    public boolean isShowSign() {
        return showSign;
    }
}
