/*
 * Gathers app-wide services behind one process-wide singleton: Baidu location fixes delivered as
 * LiveData, a city search over the application's cached city list, a version check against a
 * server file, a blocked-URL list filled from a server HTML file, a visibility request and Umeng
 * click events. Because there is only one instance, every caller shares the state held here: the
 * location helper, the current location LiveData, the blocked URLs and two boolean flags. Network
 * work runs on the io scheduler or through RetrofitUtils callbacks, and results for the UI arrive
 * on the main thread or through LiveData.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.system.VersionCompareUtils;
import cn.garnetro.rongxie.rx99dai.entity.base.DefaultEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.AppUpdateEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.OkHttpUtilsLisenter;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.thirdlib.utils.BdLocationUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomModel extends BaseModel {

    /**
     * Uses the same double-checked locking as the other models: volatile plus a second null check
     * inside the lock.
     */
    private volatile static CustomModel instance = null;
    private CustomModel() {}
    public static CustomModel getInstance() {
        if (instance == null) {
            synchronized (CustomModel.class) {
                if (instance == null) {
                    instance = new CustomModel();
                }
            }
        }
        return instance;
    }

    /**
     * A plain flag with no logic attached here; because it lives on the singleton, a value set by
     * one caller is seen by all.
     */
    private boolean enabled = false;
    public void setEnabled(boolean isTrue) {
        enabled = isTrue;
    }
    public boolean isEnabled() {
        return enabled;
    }


    /**
     * 百度定位
     */
    private BdLocationUtils locationUtils;
    /**
     * volatile so that the location listener, on whatever thread it runs, reads the LiveData most
     * recently stored by startLocation.
     */
    private volatile MutableLiveData<BDLocation> locationLiveData;
    /**
     * Every call returns a new LiveData. Fixes from the helper's listener go to the LiveData
     * returned by the latest call, and later calls just ask the existing helper for a new
     * fix.
     */
    public LiveData<BDLocation> startLocation() {
        // The new LiveData is stored before the helper is built or asked for a fix, so a fix that
        // arrives straight away is posted to it and not to an older one.
        MutableLiveData<BDLocation> result = new MutableLiveData<>();
        locationLiveData = result;
        if (locationUtils == null) {
            // Builds the helper once with high accuracy, gcj02 coordinates, address, location
            // description and altitude, GPS off and auto-notify on; startRecord starts it, and its
            // listener keeps serving every later LiveData.
            locationUtils = new BdLocationUtils.Builder(getContext())
                    .setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                    .setCoorType("gcj02")
                    .setNeedAddress(true)
                    .setOpenGps(false)
                    .setNeedLocationDescribe(true)
                    .enableAutoNotify()
                    .setNeedAltitude(true)
                    .setLocationListener(bdLocation -> {
                        // Null fixes are dropped; postValue hands a fix over to the main thread,
                        // so the listener may be called from any thread.
                        if (bdLocation == null) return;
                        locationLiveData.postValue(bdLocation);
                    })
                    .build();
            locationUtils.startRecord();
        } else {
            // A helper whose client is gone is discarded without a request, so the next call to
            // startLocation builds and starts a fresh one.
            if (locationUtils.getLocationClient() == null) {
                locationUtils = null;
            } else {
                locationUtils.requestLocation();
            }
        }
        return result;
    }
    public void setLocationUtils(BdLocationUtils locationUtils) {
        this.locationUtils = locationUtils;
    }
    public BdLocationUtils getLocationUtils() {
        return locationUtils;
    }


    /**
     * 搜索城市
     */
    public Observable<ArrayList<String>> searchCities(String cityName) {
        // A fresh list for each call keeps one search's results out of the next, since matchCities
        // adds to whatever list it is given.
        ArrayList<String> cityAreas = new ArrayList<>();
        // fromCallable defers the match until subscription, runs it on the io scheduler and
        // delivers any exception it throws as onError.
        return Observable.fromCallable(() -> matchCities(cityName, cityAreas))
                .throttleFirst(0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按名称、拼音或首字母匹配城市，结果不重复
     */
    static ArrayList<String> matchCities(final String keyword, final ArrayList<String> list) throws Exception {
        Logger.d("Str = " + keyword);
        // Matches keyword as a substring of each city's getName, getPy or getSzm and adds its
        // getName_list at most once, checking against entries already in the list as well. For
        // keyword "ab", a city whose getPy and getSzm both contain "ab" is added once, and two
        // cities sharing one getName_list give one entry; order follows the city list.
        for (CityIdEntity entity : RxApplication.getInstance().getCityIdList()) {
            if (entity.getName().contains(keyword) && !list.contains(entity.getName_list())) {
                list.add(entity.getName_list());
            }
            if (entity.getPy().contains(keyword) && !list.contains(entity.getName_list())) {
                list.add(entity.getName_list());
            }
            if (entity.getSzm().contains(keyword) && !list.contains(entity.getName_list())) {
                list.add(entity.getName_list());
            }
        }
        return list;
    }


    /**
     * 统计首页产品点击
     */
    public void reportHomeProductStat(String productId, String productType) {
        // Fire-and-forget report that sends the product id and click type as plain "cpid" and
        // "djtype" params under "setshouyetongji". The reply is only logged, errors are dropped,
        // and callbacks run on the computation scheduler with no UI work.
        RetrofitUtils.getInstance().requestDefaultEntity(
                RetrofitUtils.getInstance().buildParams("type",
                        "setshouyetongji","cpid", productId, "djtype", productType)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Subscriber<DefaultEntity>() {
                    @Override
                    public void onNext(DefaultEntity defaultEntity) {
                        Logger.d("home product tongji suc");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Here the action "wan_isappearv2" is encrypted together with uid, OS type and version into a
     * single string, instead of going as a plain "type" with an encrypted "d"; the caller
     * subscribes and receives the RowsBean on the main thread.
     */
    public Observable<AesEntity.RowsBean> checkAppVisibility() {
        String params = RetrofitUtils.getInstance().encryptParams(
                "type", "wan_isappearv2",
                "uid", UserInfoStatusConfig.getUserId(),
                "ostype", "Android",
                "version", AppConfig.getVersionName());
        return RetrofitUtils.getInstance().requestEncrypted(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 版本更新
     */
    public LiveData<AppUpdateEntity.AndroidBean> checkAppUpdate() {
        // The LiveData is returned at once and gets a value only if the later response passes the
        // version check below; network errors leave it empty.
        MutableLiveData<AppUpdateEntity.AndroidBean> updateEntityLiveData = new MutableLiveData<>();
        RetrofitUtils.getInstance().requestUrl("http://update.example/gongju/obtera.html",
                "", new OkHttpUtilsLisenter() {
                    @Override
                    public void onBefore(Request request, int id) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AppUpdateEntity.AndroidBean updateBean =
                                    GsonUtil.fromJson(response, AppUpdateEntity.class)
                                            .getAndroid();
                            // Compares the server's version with the installed version name, and
                            // only a result of exactly 1 publishes the bean; 0, -1 or any other
                            // value leave the LiveData without a value. Parse failures, including
                            // a missing android section, land in the catch and are only logged.
                            int isUpdate = VersionCompareUtils.compareVersion(updateBean.getVersion(),
                                    VersionCompareUtils.getVersionName(LitePalApplication.getContext()));
                            if (isUpdate == 1) {
                                updateEntityLiveData.setValue(updateBean);
                            }
                        } catch (Exception ex) {
                            Logger.d("updateBeanError=" + ex);
                        }
                    }

                    @Override
                    public void onProgress(int id) {
                    }
                });
        return updateEntityLiveData;
    }


    /**
     * 屏蔽的 URL 列表
     */
    private List<String> blockedUrls;
    /**
     * Creates the list lazily, so callers get a non-null list that loadBlockedUrls may fill later.
     */
    public List<String> getBlockedUrls() {
        if (blockedUrls == null) {
            blockedUrls = new ArrayList<>();
        }
        return blockedUrls;
    }
    /**
     * Entries are appended to the shared list and nothing here clears it; load errors are ignored
     * and leave the list as it was.
     */
    public void loadBlockedUrls() {
        RetrofitUtils.getInstance().requestHtml("Html/urls_pingbi.html", new OkHttpUtilsLisenter() {
            @Override
            public void onBefore(Request request, int id) {}
            @Override
            public void onError(Call call, Exception e, int id) {}

            @Override
            public void onResponse(String response, int id) {
                List<String> result = getBlockedUrls();
                // Treats the response as comma-separated, so "x,y," becomes two entries because
                // String.split drops trailing empty strings; a response with no comma is added
                // whole as one entry.
                if (response.contains(",")) {
                    result.addAll(Arrays.asList(response.split(",")));
                } else {
                    result.add(response);
                }
            }

            @Override
            public void onProgress(int id) {}
        });
    }


    /**
     * 统计：第一屏首位轮播
     * 点击
     */
    private boolean homePage;
    /**
     * Another flag kept for callers; nothing in this class reads it.
     */
    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }
    public boolean isHomePage() {
        return homePage;
    }
    /**
     * Each tracking method sends one Umeng event whose id is also the single key in its attribute
     * map, with key as the value.
     */
    public void trackFirstBannerClick(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("FirstBannerClick", key);
        MobclickAgent.onEvent(getContext(), "FirstBannerClick", stringStringArrayMap);
    }

    /**
     * 统计：热门贷款
     * 点击
     */
    public void trackHotLoanClick(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("HotLoanClick", key);
        MobclickAgent.onEvent(getContext(), "HotLoanClick", stringStringArrayMap);
    }
    /**
     * 统计：产品点击
     */
    public void trackProductClick(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("productClick", key);
        MobclickAgent.onEvent(getContext(), "productClick", stringStringArrayMap);
    }
    /**
     * 统计：文章
     * 点击
     */
    public void trackArticleClick(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("ArticleClick", key);
        MobclickAgent.onEvent(getContext(), "ArticleClick", stringStringArrayMap);
    }
    /**
     * 统计：发现页分类
     * 点击
     */
    public void trackDiscoverCategoryClick(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("DiscoverCategoryClick", key);
        MobclickAgent.onEvent(getContext(), "DiscoverCategoryClick", stringStringArrayMap);
    }
    /**
     * 统计：信用卡
     * 点击
     */
    public void trackCreditCardClick(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("CreditCardClick", key);
        MobclickAgent.onEvent(getContext(), "CreditCardClick", stringStringArrayMap);
    }
    /**
     * 统计：视频 开始
     */
    public void trackVideoPlayStart(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("VideoPlayStart", key);
        MobclickAgent.onEvent(getContext(), "VideoPlayStart", stringStringArrayMap);
    }
    /**
     * 统计：视频 播放完成
     */
    public void trackVideoPlayFinish(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("VideoPlayFinish", key);
        MobclickAgent.onEvent(getContext(), "VideoPlayFinish", stringStringArrayMap);
    }
    /**
     * 统计：听书 开始播放
     */
    public void trackListenBooksStartPlay(String key) {
        // The event id and the map key are two separate literals that must stay equal, so keep
        // their exact spelling, including the lowercase start used here and in productClick.
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("listenBooksStartPlay", key);
        MobclickAgent.onEvent(getContext(), "listenBooksStartPlay", stringStringArrayMap);
    }
    /**
     * 统计：听书 播放完成
     */
    public void trackListenBooksFinishPlay(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("listenBooksFinishPlay", key);
        MobclickAgent.onEvent(getContext(), "listenBooksFinishPlay", stringStringArrayMap);
    }
    /**
     * 统计：听书 点击专辑
     */
    public void trackListenBooksClickAlbum(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("listenBooksClickAlbum", key);
        MobclickAgent.onEvent(getContext(), "listenBooksClickAlbum", stringStringArrayMap);
    }
    /**
     * 统计：听书 收藏专辑
     */
    public void trackListenBooksLoveAlbum(String key) {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("listenBooksLoveAlbum", key);
        MobclickAgent.onEvent(getContext(), "listenBooksLoveAlbum", stringStringArrayMap);
    }
    /**
     * 统计：听书 收藏声音
     */
    public void trackListenBooksLoveVoice(String key) {
        // Like the other events, this one builds a fresh ArrayMap on each call, so no attributes
        // carry over between events.
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("listenBooksLoveVoice", key);
        MobclickAgent.onEvent(getContext(), "listenBooksLoveVoice", stringStringArrayMap);
    }

}
