/*
 * Fetches advertisement settings from the server, reports how each ad display went, and keeps a
 * registry of AdLoad implementations keyed by an ad type string. It is a lazily created singleton.
 * init must run before requestAdvertisementInfo, loadAd, reportAdResult or updateAdvertisementLog,
 * because they all go through the RetrofitClient that init creates. loadAd builds the query for
 * getAdvertisementInfo, adds a per-day splash counter kept in SpUtils, and passes the unwrapped
 * result or a failure to an AdLoadResultCallback. reportAdResult posts a display outcome without
 * using the reply.
 */
package cn.garnetro.thirdlib.ad;

import android.content.Context;

import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePalApplication;

import rx.Observable;

public class AdLoadManager {
    // 开屏应用标识
    public static final String SPLASH_APP_LABEL = "\u6307\u5c16\u67e5-\u5b89\u5353-\u5f00\u5c4f";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    // 广告展示时的固定值
    public static final String EMPTY_VALUE_L = "";
    public static final String EMPTY_VALUE_K = "";
    public static final String AD_TYPE_SPLASH_4 = "4";
    public static final String AD_TYPE_SPLASH_3 = "3";
    public static final String AD_TYPE_SPLASH_1 = "1";
    public static final String EMPTY_VALUE_J = "";
    // 广告类型
    public static final String AD_TYPE_1 = "1";
    public static final String AD_TYPE_3 = "3";
    public static final String AD_TYPE_4 = "4";
    public static final String AD_TYPE_5 = "5";
    public static final String AD_TYPE_6 = "6";
    public static final String AD_TYPE_7 = "7";
    public static final String EMPTY_VALUE_I = "";
    public static final String AD_KIND_1 = "1";
    public static final String AD_KIND_2 = "2";
    public static final String SPLASH_DAY_COUNT_KEY = "splash_day_count";
    public static final String SPLASH_DATE_KEY = "splash_date";
    /**
     * Mirrors the value stored under SPLASH_DAY_COUNT_KEY and is assigned only in
     * incrementSplashDayCount, so it reads 0 until a type-3 loadAd has run in this process.
     */
    public static long splashDayCount; // 当天开屏次数
    private static volatile AdLoadManager instance;
    private RetrofitClient retrofitClient;
    /**
     * Filled by registerAdUtil; registering the same key again replaces the earlier AdLoad.
     */
    private HashMap<String, AdLoad> adLoadMap = new HashMap<>();

    /**
     * Double-checked locking: the volatile field publishes a fully built instance, and the inner
     * check stops two threads that both passed the outer check from each creating one.
     */
    public static AdLoadManager getInstance() {
        if (instance == null) {
            synchronized (AdLoadManager.class) {
                if (instance == null) {
                    instance = new AdLoadManager();
                }
            }
        }

        return instance;
    }

    /**
     * Counts splash requests per calendar day. If the stored date equals today's yyyy-MM-dd
     * string, the stored count is read and raised by one, so 2 becomes 3 and "3" is returned. On
     * the first call of a new day, or with no stored date, the count restarts at 1 and today's
     * date is saved. The new count is written back in both cases.
     */
    private String incrementSplashDayCount() {
        String formattedDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (formattedDateStr.equals(SpUtils.getString(SPLASH_DATE_KEY))) {
            splashDayCount = SpUtils.getLong(SPLASH_DAY_COUNT_KEY);
            splashDayCount++;
        } else {
            splashDayCount = 1;
            SpUtils.putString(SPLASH_DATE_KEY, formattedDateStr);
        }
        SpUtils.putLong(SPLASH_DAY_COUNT_KEY, splashDayCount);
        return String.valueOf(splashDayCount);
    }

    /**
     * 注册广告加载组件
     */
    public void registerAdUtil(String advAdTypeConfig, AdLoad adLoadProxy) {
        if (adLoadMap == null) {
            adLoadMap = new HashMap<>();
        }

        adLoadMap.put(advAdTypeConfig, adLoadProxy);
    }

    /**
     * Returns null when nothing was registered under adTypeId.
     */
    public AdLoad getAdLoad(String adTypeId) {
        if (adLoadMap != null) {
            return adLoadMap.get(adTypeId);
        }

        return null;
    }

    /**
     * Maps the AesBaseEntity response to its AdvertisementInfoEntity payload with dataMapper, then
     * applies RxUtils.applyIoToMainSchedulers. No request is sent until the returned Observable is
     * subscribed.
     */
    public Observable<AdvertisementInfoEntity> requestAdvertisementInfo(final Map<String, String> requestParam) {
        return retrofitClient.create(AdApiService.class)
                .getAdvertisementInfo(requestParam)
                .map(RetrofitUtils.INSTANCE.dataMapper(AdvertisementInfoEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    public void init(Context context) {
        retrofitClient = RetrofitClient.getInstance(LitePalApplication.sContext);
    }

    /**
     * 请求广告对象数据
     *
     * @param adPosition      广告位
     * @param adTypeId        广告类型
     * @param resultCallback 回调
     */
    public void loadAd(String adPosition, String adTypeId, AdLoadResultCallback resultCallback) {
        // 是否不展示广告
        if (AdManagerHelper.INSTANCE.isChannelInReview()) {
            if (resultCallback != null) {
                resultCallback.onError();
            }
            return;
        }
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("AppInfoId", "5");
        requestParam.put("AppSystem", "android");
        requestParam.put("AdvertLocation", adPosition);
        requestParam.put(EMPTY_VALUE_I, adTypeId);
        // Only AD_TYPE_3 requests advance the stored daily counter, and each such call counts
        // whether or not an ad is later shown.
        if (AD_TYPE_3.equals(adTypeId)) {
            requestParam.put("ShowNum", incrementSplashDayCount()); // 记录开屏次数和日期，开屏广告时使用
        } else {
            requestParam.put("ShowNum", "0");
        }
        Observable<AdvertisementInfoEntity> queryThemeRequest = requestAdvertisementInfo(requestParam);
        queryThemeRequest.subscribe(new NetWorkSubscriber<AdvertisementInfoEntity>() {

            @Override
            public void onSuccess(AdvertisementInfoEntity data) {
                if (resultCallback != null) {
                    resultCallback.onAdLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The NetWorkSubscriber handling runs first; the callback then gets onError
                // without the Throwable.
                super.onError(e);
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            }
        });
    }

    /**
     * 上报广告展示结果
     *
     * @param advert_ReturnInfoId 广告上报标识id
     * @param isSuccess           是否展示成功
     * @param msg                 展示信息
     */
    public void reportAdResult(String advert_ReturnInfoId, String isSuccess, String msg) {
        // The returned Boolean is ignored, and a failure is left to NetWorkSubscriber's default
        // onError.
        Map<String, String> updateAdvertisementRequestLogRequest = new HashMap<>();
        updateAdvertisementRequestLogRequest.put("advert_ReturnInfoId", advert_ReturnInfoId);
        updateAdvertisementRequestLogRequest.put("isSuccess", isSuccess);
        updateAdvertisementRequestLogRequest.put("msg", msg);
        updateAdvertisementLog(updateAdvertisementRequestLogRequest)
                .subscribe(new NetWorkSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                    }
                });
    }

    /**
     * 广告上传展示结果请求
     */
    public Observable<Boolean> updateAdvertisementLog(final Map<String, String> request) {
        // Same pipeline as requestAdvertisementInfo, for the log endpoint, unwrapping a Boolean
        // payload.
        return retrofitClient.create(AdApiService.class)
                .updateAdvertisementRequestLog(request)
                .map(RetrofitUtils.INSTANCE.dataMapper(Boolean.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /*
     * 广告资源异步加载接口定义
     */
    public interface AdLoadResultCallback {
        void onAdLoaded(AdvertisementInfoEntity adResultEntity);

        void onError();
    }

    /**
     * 广告简单加载结果监听器
     */
    public interface AdLoadResultListener {
        void onAdLoaded(AdvertisementInfoEntity adResultEntity);
    }
}
