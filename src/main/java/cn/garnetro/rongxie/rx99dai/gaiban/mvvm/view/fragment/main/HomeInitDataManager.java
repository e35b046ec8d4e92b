/*
 * Prepares the home screen's data: it settles which city to show from saved preferences and
 * location fixes, loads weather for that city, and loads the list of extra tools. Location results
 * arrive through streams observed with a lifecycle owner. Each chosen location is written to
 * SpUtils keys and the city singleton before callbacks run. Weather loading first fetches a plan
 * entity, then uses the QqWeather result or falls back to a second query; the outcome is stored on
 * the application object and bus event 46 is posted. init resets the shared firstLoad and
 * weatherLoaded flags for a new home screen, and release frees the location helper.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CarModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DatabaseModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.JiaShiZhengModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.SingletonCityModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.WeatherModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.thirdlib.utils.BdLocationUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.baidu.location.BDLocation;

import java.util.Date;

import org.litepal.LitePalApplication;

import rx.Subscriber;

/**
 * 首页数据初始化管理类
 */
public class HomeInitDataManager {

    /**
     * Location helper taken from CustomModel once a fix is handled; observeLocation and release
     * free it and clear this reference.
     */
    private BdLocationUtils locationUtils;
    /**
     * Stays true until handleLocation processes its first usable fix; startLocation uses it to
     * decide whether to subscribe to live location again.
     */
    private boolean firstLoad = true;
    // 是否已成功获取天气信息
    private boolean weatherLoaded = false;

    /**
     * volatile so that a thread passing the unsynchronized first check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile HomeInitDataManager instance;

    public static HomeInitDataManager getInstance() {

        if (instance == null) {
            synchronized (HomeInitDataManager.class) {
                if (instance == null) {
                    instance = new HomeInitDataManager();
                }
            }
        }
        return instance;
    }


    private HomeInitDataManager() {
    }

    /**
     * 首页创建时调用：新的首页重新走一次首次定位
     */
    public void init() {
        // Also clears weatherLoaded, so hasWeather reports false until a weather handler runs for
        // this screen.
        firstLoad = true;
        weatherLoaded = false;
    }

    /**
     * Joins the names with "|" (province P, city C, district D gives "P|C|D") and queries the
     * second weather source; entityFrom is only passed through as a label. An error or any msg
     * other than "ok" reports failure; "ok" saves the entity asynchronously and continues in
     * handleWeatherBean.
     */
    private void requestWeatherFallback(String province, String city, String district, String entityFrom,
                                        final WeatherCallBack callBack) {
        String mCounty = province + "|" + city + "|" + district;
        WeatherModel.getInstance().queryCityEntity(mCounty, entityFrom)
                .subscribe(new Subscriber<WeatherEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The query is marked finished on the error path too, not only when a
                        // result arrives.
                        WeatherModel.getInstance().setFinished(true);
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }

                    @Override
                    public void onNext(WeatherEntity weatherEntity) {
                        WeatherModel.getInstance().setFinished(true);
                        if (weatherEntity.getMsg().equals("ok")) {
                            DatabaseModel.getInstance().saveWeatherBAsync(weatherEntity);
                            WeatherEntity.WeatherBean result = weatherEntity.getResult();
                            handleWeatherBean(result, callBack);
                        } else if (callBack != null) {
                            callBack.onFailure();
                        }
                    }
                });
    }

    /**
     * Sets weatherLoaded, saves the data and records refresh_time before realTime is checked. If
     * realTime is null, it returns without calling the callback. Any exception, such as one from a
     * null qqWeather, turns into onFailure, but weatherLoaded stays true.
     */
    private void handleQqWeather(QqWeather qqWeather, WeatherCallBack callBack) {
        try {
            weatherLoaded = true;
            DatabaseModel.getInstance().saveWeatherAAsync(qqWeather);
            RxApplication app = RxApplication.getInstance();
            app.setQqWeather(qqWeather);
            SpUtils.putLong("refresh_time", new Date().getTime());
            String temp;
            String weather;
            QqWeather.RealTime realTime = qqWeather.getRealTime();
            if (realTime == null) {
                return;
            }
            temp = realTime.getDegree();
            // Trims the weather description and strips embedded newlines before it is shown.
            weather = realTime.getWeather().trim().replace("\n", "");
            // The bus event (0, 46) is posted before the callback, so bus listeners hear of new
            // weather first.
            RxBus.getDefault().post(0, 46);
            if (callBack != null) {
                callBack.onSuccess(temp, weather);
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure();
            }
        }
    }

    /**
     * Same flow as handleQqWeather for plan B data. A null bean is stored on the application, then
     * fails at getTemp and ends in onFailure, with weatherLoaded already true.
     */
    private void handleWeatherBean(WeatherEntity.WeatherBean weatherBean, WeatherCallBack callBack) {
        try {
            weatherLoaded = true;
            RxApplication app = RxApplication.getInstance();
            app.setWeatherBean(weatherBean);
            SpUtils.putLong("refresh_time", new Date().getTime());
            String temp = weatherBean.getTemp();
            String weather = weatherBean.getWeather();
            app.setWeatherBean(weatherBean);
            RxBus.getDefault().post(0, 46);
            if (callBack != null) {
                callBack.onSuccess(temp, weather);
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure();
            }
        }
    }


    /**
     * If a helper from an earlier run exists, it is released and CustomModel gets a new
     * BdLocationUtils before location starts again. Every fix then goes to handleLocation.
     */
    private void observeLocation(LifecycleOwner owner, LocationCallBack callBack) {
        if (locationUtils != null) {
            locationUtils.release();
            locationUtils = null;
            CustomModel.getInstance().setLocationUtils(new BdLocationUtils(
                    new BdLocationUtils.Builder(LitePalApplication.getContext())));
        }
        CustomModel.getInstance().startLocation().observe(owner, bdLocation -> handleLocation(callBack, bdLocation));
    }

    /**
     * Ignores fixes with no city. On the first fix only, it compares the located city with the
     * saved "city" by substring: located "XCity" contains saved "X" and counts as a match.
     */
    private void handleLocation(LocationCallBack callBack, BDLocation bdLocation) {
        if (bdLocation == null) return;
        if (bdLocation.getCity() == null || bdLocation.getCity().isEmpty()) {
            return;
        }
        String dCity = bdLocation.getCity();
        String dProvince = bdLocation.getProvince();
        String dDistrict = bdLocation.getDistrict();
        if (locationUtils == null) {
            locationUtils = CustomModel.getInstance().getLocationUtils();
        }
        if (firstLoad) {
            firstLoad = false;
            String flag = SpUtils.getString("city.QIEHUAN_FLAG");
            String city = SpUtils.getString("city");
            // 定位城市与已保存城市不同且未手动切换过城市时通知回调
            if (!dCity.contains(city) && !flag.equals("1")) {
                if (callBack != null)
                    callBack.onCachedLocation(dProvince, dCity, dDistrict);
            }
            if (!dCity.contains(city)) return;
            // On a match, the located district is stored so the check below passes and the fix is
            // saved.
            SpUtils.putString("city.district", dDistrict);
        }
        // For fixes after the first, saving and onLocation happen only while a district is stored;
        // an empty "city.district" drops the fix.
        if (SpUtils.getString("city.district").isEmpty()) return;
        saveLocation(dProvince, dCity, dDistrict);
        if (callBack != null)
            callBack.onLocation(dProvince, dCity, dDistrict);
    }

    /**
     * Handles fixes when no usable city was saved. A null fix reports failure and returns. A fix
     * without a city reports failure but still reaches the helper capture below. A full fix also
     * stores longitude and latitude as strings.
     */
    private void handleLocationFallback(final LocationCallBack callBack, BDLocation location) {

        if (location == null) {
            if (callBack != null)
                callBack.onLocationFailed();
            return;
        } else if (location.getCity() == null || location.getCity().isEmpty()) {
            if (callBack != null)
                callBack.onLocationFailed();
        } else {
            String district = location.getDistrict();
            String province = location.getProvince();
            String city = location.getCity();
            SpUtils.putString("city.longitude", location.getLongitude() + "");
            SpUtils.putString("city.latitude", location.getLatitude() + "");
            saveLocation(province, city, district);
            if (callBack != null) {
                callBack.onLocation(province, city, district);
            }
        }
        // Keeps CustomModel's helper so release can free it; a null fix skips this because of the
        // early return.
        if (locationUtils == null) {
            locationUtils = CustomModel.getInstance().getLocationUtils();
        }

    }

    /**
     * A null entity or a result of "fail" ends in onFailure; a null result goes on. The plan name
     * and image number are stored in preferences and on the application. The place names are
     * shortened with formatArea and passed to the county weather query, whose result goes to
     * handleQqResult.
     */
    private void handleWeatherJs(WeatherCallBack callBack, String city, String province, String district,
                                 QqWeather qqWeather, LifecycleOwner owner, WeatherJsEntity weatherJsEntity) {
        if (weatherJsEntity == null) {
            if (callBack != null) callBack.onFailure();
            return;
        } else if (weatherJsEntity.getResult() != null) {
            if (weatherJsEntity.getResult().equals("fail")) {
                if (callBack != null) callBack.onFailure();
                return;
            }
        }


        String fangan = weatherJsEntity.getFangan();
        SpUtils.putString("get_data_fang_an", fangan);
        String img = weatherJsEntity.getImg_num();
        RxApplication app = RxApplication.getInstance();
        app.setPlan(fangan);
        app.setImageNum(img);
        String abbCity = CustomUtils.formatArea(city);
        String abbProvince = CustomUtils.formatArea(province);
        String abbCounty = CustomUtils.formatArea(district);
        WeatherModel.getInstance().loadWeatherWithCounty(qqWeather, weatherJsEntity, abbProvince, abbCity, abbCounty)
                .observe(owner, result -> handleQqResult(callBack, abbProvince, abbCity, abbCounty, qqWeather, result));
    }

    /**
     * Flag 2 switches the plan to "B" in both places and starts the fallback query with a label
     * carrying the current time. Flag 1 hands the qqWeather object created in loadWeatherByCity to
     * handleQqWeather. Any other flag leaves the callback uncalled.
     */
    private void handleQqResult(final WeatherCallBack callBack, String abbProvince, String abbCity, String abbCounty,
                                QqWeather qqWeather, QqWeather result) {
        if (result == null) {
            if (callBack != null) callBack.onFailure();
            return;
        }
        // flag 为 2 时改用 B 方案获取天气
        if (result.getFlag() == 2) {
            SpUtils.putString("get_data_fang_an", "B");
            RxApplication.getInstance().setPlan("B");

            requestWeatherFallback(abbProvince, abbCity, abbCounty,
                    "QQ走不通,调用B" + " " + " time" + " = " + " " + new Date().getTime() + " " + " new", callBack);
        } else if (result.getFlag() == 1) {
            handleQqWeather(qqWeather, callBack);
        }
    }

    /**
     * Writes the same location to the singleton and to the preference keys that startLocation
     * reads on its next call.
     */
    private void saveLocation(String dProvince, String dCity, String dDistrict) {
        SingletonCityModel.getInstance().setBaiduProvince(dProvince);
        SingletonCityModel.getInstance().setCity(dCity);
        SingletonCityModel.getInstance().setBaiduDistrict(dDistrict);
        SpUtils.putString("location.province", dProvince);
        SpUtils.putString("city", dCity);
        SpUtils.putString("city.district", dDistrict);
    }

    /**
     * Safe to call repeatedly; after the first call the helper is null.
     */
    public void release() {
        if (locationUtils != null) {
            locationUtils.release();
            locationUtils = null;
        }
    }

    /**
     * Does nothing unless logged in; otherwise it reloads the query URL and all cars for the
     * current user.
     */
    public void refresh() {
        if (UserInfoStatusConfig.isLoggedIn()) {
            JiaShiZhengModel.getInstance().loadQueryUrl(UserInfoStatusConfig.getUserId());
            CarModel.getInstance().getAllCars(UserInfoStatusConfig.getTokenUser(), null, false);

        }
    }

    /**
     * An empty saved city or the "请选择" placeholder means no city was chosen, so a live fix decides
     * through handleLocationFallback. Otherwise the saved location is reported at once. On first
     * load a live subscription is also started, so the callback can receive onLocation again
     * later.
     */
    public void startLocation(LifecycleOwner owner, LocationCallBack callBack) {

        String city = SpUtils.getString("city");
        if (city.equals("请选择") || city.isEmpty()) {
            CustomModel.getInstance().startLocation().observe(owner, location -> handleLocationFallback(callBack, location));
            return;
        }
        if (firstLoad) {
            observeLocation(owner, callBack);
        }
        String district = SpUtils.getString("city.district");
        // A stored district means the saved location is used with "location.province". Without it,
        // the "optional.*" selection is used, and saveLocation overwrites "city" with the optional
        // city.
        if (!district.isEmpty()) {
            String s = SpUtils.getString("location.province");
            saveLocation(s, city, district);
            if (callBack != null)
                callBack.onLocation(s, city, district);
        } else {
            String province = SpUtils.getString("optional.province");
            String districtSelect = SpUtils.getString("optional.district");
            String citySelect = SpUtils.getString("optional.city");
            saveLocation(province, citySelect, districtSelect);
            if (callBack != null)
                callBack.onLocation(province, citySelect, districtSelect);
        }
    }

    /**
     * Fails at once only when all three names are null; any single non-null name lets it go on.
     * The empty QqWeather created here is carried through handleWeatherJs to handleQqResult.
     */
    public void loadWeatherByCity(LifecycleOwner owner, String province, String city, String district, final WeatherCallBack callBack) {
        if (province == null && city == null && district == null) {
            if (callBack != null) callBack.onFailure();
            return;
        }
        weatherLoaded = false;
        QqWeather qqWeather = new QqWeather();
            WeatherModel.getInstance().loadWeatherJs().observe(owner, weatherJsEntity -> handleWeatherJs(callBack, city, province, district, qqWeather, owner, weatherJsEntity));

    }

    /**
     * Replays the weather cached on the application: plan "A" uses the QqWeather, any other plan
     * the bean. Because it goes through the handlers, it also saves again, updates refresh_time
     * and posts event 46.
     */
    public void loadWeather(WeatherCallBack weatherCallBack) {
        if (RxApplication.getInstance().getPlan().equals("A")) {
            handleQqWeather(RxApplication.getInstance().getQqWeather(), weatherCallBack);
        } else {
            handleWeatherBean(RxApplication.getInstance().getWeatherBean(), weatherCallBack);
        }
    }

    /**
     * True once a weather handler has started, even if it then failed; loadWeatherByCity and init
     * reset it.
     */
    public boolean hasWeather() {
        return weatherLoaded;
    }

    /**
     * A "suc" result is cached in AccountModel before onSuccess; any other result or an error
     * gives onFailure.
     */
    public void loadTotalUtil(final TotalUtilCallBack callBack) {
        AccountModel.getInstance().loadMineUtils().subscribe(new Subscriber<UtilMoreListEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) callBack.onFailure();
            }

            @Override
            public void onNext(UtilMoreListEntity utilMoreListEntity) {
                if ("suc".equals(utilMoreListEntity.getResult())) {
                    AccountModel.getInstance().setUtilMoreList(utilMoreListEntity);
                    if (callBack != null) callBack.onSuccess(utilMoreListEntity);
                } else if (callBack != null) callBack.onFailure();
            }
        });
    }

    /**
     * onCachedLocation fires when the first fix differs from the saved city and the switch flag is
     * not "1"; onLocationFailed only comes from the fallback path.
     */
    public interface LocationCallBack {
        void onCachedLocation(String province, String city, String district);

        void onLocation(String province, String city, String district);

        void onLocationFailed();
    }

    /**
     * onFailure also covers failures from parsing or storing a result, not only request errors.
     */
    public interface WeatherCallBack {
        void onSuccess(String temperature, String weather);

        void onFailure();
    }

    /**
     * onSuccess gets the same entity that was cached in AccountModel.
     */
    public interface TotalUtilCallBack {

        void onSuccess(UtilMoreListEntity totalData);

        void onFailure();
    }
}
