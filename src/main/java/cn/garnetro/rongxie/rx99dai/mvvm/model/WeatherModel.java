/*
 * Loads weather data for a location and exposes it through LiveData. loadWeatherJs first fetches a
 * script entity that holds three endpoint URLs, and it creates the shared weatherLiveData.
 * loadWeatherWithCounty then fires realtime, detail and air requests in parallel on IO threads.
 * Each request fills part of one QqWeather and sets its own flag, and postIfComplete posts the
 * object once all three flags are set. When a county-level part comes back empty or fails to
 * parse, retryWeather reruns the requests once at city level through loadWeather, which reports an
 * empty part as a flag-2 placeholder. Other helpers map weather codes and texts to drawable ids
 * filled by initIconMap, fetch icon bitmaps and GIF URLs, and wrap WeatherUtils and a city query.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeatherDao1;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeatherDao3;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.OkhttpBitmapListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.WeatherUtils;
import cn.garnetro.library.mvvmbase.utils.PinYinUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 天气Model
 */
public class WeatherModel extends BaseModel  {

    /**
     * Keys are drawable entry names such as "tianqi_img_05" plus four weather-kind words, and
     * values are drawable ids. The map is empty until initIconMap runs, so both icon lookups
     * return null before that.
     */
    private ArrayMap<String, Integer> iconResIds = new ArrayMap<>();

    /**
     * Created anew in loadWeatherJs's onNext, and posted to by postIfComplete and postEmptyResult.
     * It is null until a script entity has arrived, so that callback must run before any weather
     * load posts.
     */
    private MutableLiveData<QqWeather> weatherLiveData;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile WeatherModel instance = null;

    private int requestIndex = 0;
    /**
     * Set true by loadWeatherWithCounty and by loadWeatherJs, and cleared by the first
     * retryWeather call, so one county load can fall back to a city load at most once.
     */
    private boolean fallbackPending = true;   // 是否应该触发降级重试
    /**
     * Only loadWeather sets it true, so only city-level loads, including the fallback, report
     * empty parts. The first empty part posts one flag-2 placeholder and clears the flag.
     */
    private boolean emptyPending = false;     // 是否允许发送空结果提示
    /**
     * One completion flag for each parallel request. They are volatile because each is written
     * from an IO thread and read in postIfComplete.
     */
    private volatile boolean realtimeLoaded = false;
    private volatile boolean detailLoaded   = false;
    private volatile boolean airLoaded      = false;


    /**
     * Downloads the icon named iconnum from a fixed image host, saves it to a file named iconnum
     * plus ".jpg", then sets it on data. Errors, start and progress are ignored, so a failed
     * download leaves data without a value. The third argument is not used.
     */
    private void loadWeatherImage(String iconnum, MutableLiveData<Bitmap> data, Object o) {
        RetrofitUtils.getInstance().loadBitmap(new OkhttpBitmapListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Bitmap response, int id) {
                FileUtils.saveBitmap(response, iconnum + ".jpg");
                data.setValue(response);
            }

            @Override
            public void onBefore(Request request, int id) {

            }

            @Override
            public void onProgress(int p) {

            }
        }, "https://img.app-host.example/UpLoadFiles/tianqi/" + iconnum + ".jpg");

    }

    /**
     * Used as an Observable filter in loadWeatherJs. The argument is ignored; only the device's
     * connection state decides whether the entity passes.
     */
    private Boolean checkNetwork(WeatherJsEntity weatherJs) {
        return NetWorkStateUtils.isNetworkConnected(getContext());
    }

    /**
     * Cleared when loadWeatherJs subscribes, and set again by any request error or by a completed
     * post. isFinished exposes it as a busy indicator.
     */
    private boolean finished = true;

    /**
     * Synchronized because the three request callbacks run on IO threads and may finish together;
     * otherwise two of them could both see all flags true and post twice. The flags are reset
     * before posting, so a later callback cannot repost until all three complete again. postValue
     * is used because this runs off the main thread. Flag 1 marks a complete object; flag 2 marks
     * an empty one.
     */
    private synchronized void postIfComplete(MutableLiveData<QqWeather> live, QqWeather qqWeather) {
        if (airLoaded && realtimeLoaded && detailLoaded) {
            realtimeLoaded = false;
            detailLoaded   = false;
            airLoaded      = false;
            qqWeather.setFlag(1);
            live.postValue(qqWeather);
            finished = true;
        }
    }

    // 降级重试：触发一次，最多一次
    private void retryWeather(QqWeather weather,
                              WeatherJsEntity urlEntity,
                              String province,
                              String city) {
        // Test-and-clear of the flag. For example, if realtime and detail both come back empty,
        // both call here but only the first reruns the load. The county is dropped, so the rerun
        // asks at province and city level.
        if (fallbackPending) {
            fallbackPending = false;
            // loadWeather resets the three completion flags and reuses the same weather object, so
            // parts already filled by the county load are overwritten as the city responses
            // arrive.
            loadWeather(weather, urlEntity, province, city);
        }
    }

    // 处理空结果：只发一次提示
    private void postEmptyResult() {
        // The first empty part of a city-level load posts the placeholder. Later empty parts stay
        // silent until loadWeather arms the flag again.
        if (emptyPending) {
            emptyPending = false;
            QqWeather empty = new QqWeather();
            empty.setFlag(2); // 用 flag 标记为空数据
            // Posted to weatherLiveData, so that LiveData must already exist (see loadWeatherJs).
            weatherLiveData.postValue(empty);
        }
    }

    /**
     * Lazy singleton with double-checked locking; the outer check skips the lock once the instance
     * exists.
     */
    public static WeatherModel getInstance() {
        if (instance == null) {
            synchronized (WeatherModel.class) {
                if (instance == null) {
                    instance = new WeatherModel();
                }
            }
        }
        return instance;
    }

    /**
     * Starts three independent requests at province and city level (realtime, detail and air),
     * each on an IO thread. Nothing is returned. The filled object reaches observers of
     * weatherLiveData through postIfComplete, or a flag-2 placeholder arrives through
     * postEmptyResult. It is called directly or as the fallback of loadWeatherWithCounty. Province
     * and city are appended to the URLs as given, without encoding.
     */
    public void loadWeather(QqWeather qqWeather,
                            WeatherJsEntity weatherUrlJs,
                            String province,
                            String city) {
        // Clears state left by an earlier load, so a stale true flag cannot complete this one
        // early.
        realtimeLoaded = false;
        detailLoaded   = false;
        airLoaded      = false;

        // Arms the single empty-result notice for this load.
        emptyPending = true;

        // Each URL is the endpoint taken from the script entity plus query parameters. The
        // trailing millisecond timestamp gives every request a distinct URL.
        RetrofitUtils.getInstance()
                .getJson( weatherUrlJs.getRuchuriluo()
                        + "&province=" + province
                        + "&city="     + city
                        + "&_="        + new Date().getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only marks the model finished. Its flag stays false, so
                        // nothing is posted for this load.
                        finished = true;
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("weatherdev  realtime obj = " + o.toString());
                        // Compares the response's string form with the form an all-empty realtime
                        // section produces. Any difference in key order, spacing or status format
                        // makes the check miss, and the response is then parsed as data.
                        if (o.toString().equals("{data={observe={}, rise={}}, message=OK, status=200.0}")) {
                            // 空结果处理
                            postEmptyResult();
                        } else {
                            // Round-trips the generic response through JSON to turn it into a
                            // typed object.
                            QqWeatherDao1 dao1 = GsonUtil.fromJsonByType(GsonUtil.toJson(o), new TypeToken<QqWeatherDao1>() {});
                            qqWeather.setRealTime(dao1.getData().getObserve());
                            // Sunrise data sits under data.rise."0". A missing or malformed entry
                            // is only logged here, so the realtime part still counts as loaded,
                            // just without rise.
                            try {
                                JSONObject j = new JSONObject(GsonUtil.toJson(o));
                                QqWeather.Rise rise = GsonUtil.fromJson(
                                        j.getJSONObject("data")
                                                .getJSONObject("rise")
                                                .getJSONObject("0")
                                                .toString(),
                                        QqWeather.Rise.class);
                                qqWeather.setRise(rise);
                            } catch (Exception e) {
                                Logger.d("Weather Question realtime has Exception = " + e.getMessage() + "   " + o.toString());
                            }
                            Logger.d("realtime = " + dao1.getData().getObserve());

                            // Must be set before postIfComplete, which checks all three flags.
                            realtimeLoaded = true;
                            postIfComplete(weatherLiveData, qqWeather);
                        }
                    }
                });

        RetrofitUtils.getInstance()
                .getJson( weatherUrlJs.getXiangqing()
                        + "&province=" + province
                        + "&city="     + city
                        + "&_="        + new Date().getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        finished = true;
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("weatherdev  detail obj = " + o.toString());
                        // Same string comparison as for realtime, this time against the form of an
                        // all-empty detail section.
                        if (o.toString().equals("{data={alarm={}, forecast_1h={}, forecast_24h={}, index={}, limit={}, tips={}}, message=OK, status=200.0}")) {
                            Logger.d("Weather Question Xiang xi is isEmpty");
                            postEmptyResult();
                        } else {
                            // The lists are built locally and attached only after every entry has
                            // parsed, so a failure leaves the weather object's previous lists in
                            // place.
                            ArrayList<QqWeather.HourlyEntity> hourlyEntities = new ArrayList<>();
                            ArrayList<QqWeather.DaylyEntity> daylyEntities  = new ArrayList<>();
                            ArrayList<QqWeather.Index>      indexList       = new ArrayList<>();
                            try {
                                JSONObject obj = new JSONObject(GsonUtil.toJson(o));
                                JSONObject j1h  = obj.getJSONObject("data").getJSONObject("forecast_1h");
                                JSONObject j24  = obj.getJSONObject("data").getJSONObject("forecast_24h");
                                JSONObject idxO = obj.getJSONObject("data").getJSONObject("index");

                                // Expects keys "0" to "23", giving 24 hourly entries. A missing
                                // key throws JSONException and goes to the catch.
                                for (int i = 0; i <= 23; i++) {
                                    hourlyEntities.add(GsonUtil.fromJsonByType(
                                            j1h.getJSONObject(String.valueOf(i)).toString(),
                                            new TypeToken<QqWeather.HourlyEntity>() {}));
                                }
                                // Expects keys "0" to "7", giving eight daily entries.
                                for (int i = 0; i <= 7; i++) {
                                    daylyEntities.add(GsonUtil.fromJsonByType(
                                            j24.getJSONObject(String.valueOf(i)).toString(),
                                            new TypeToken<QqWeather.DaylyEntity>() {}));
                                }
                                // The six indices are added in a fixed order: ultraviolet, sports,
                                // diffusion, cold, clothes, carwash. Any reader that takes them
                                // from the list by position depends on that order.
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("ultraviolet").toString(), new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("sports").toString(),        new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("diffusion").toString(),     new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("cold").toString(),          new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("clothes").toString(),       new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("carwash").toString(),       new TypeToken<QqWeather.Index>() {}));

                                qqWeather.setDaylyEntities(daylyEntities);
                                qqWeather.setHourlyEntities(hourlyEntities);
                                qqWeather.setIndex(indexList);

                                detailLoaded = true;
                                postIfComplete(weatherLiveData, qqWeather);
                            } catch (Exception e) {
                                // Any parse failure of the detail section is treated like an empty
                                // section.
                                Logger.d("Weather Question Xiang xi has Exception = " + e.getMessage() + o.toString());
                                postEmptyResult();
                            }
                        }
                    }
                });

        RetrofitUtils.getInstance()
                .getJson( weatherUrlJs.getKongqi()
                        + "&province=" + province
                        + "&city="     + city
                        + "&_="        + new Date().getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        finished = true;
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("weatherdev  air obj = " + o.toString());
                        // Empty-air check by string form, as for the other two parts.
                        if (o.toString().equals("{data={air={}}, message=OK, status=200.0}")) {
                            Logger.d("Weather Question kongqi is empty");
                            postEmptyResult();
                        } else {
                            QqWeatherDao3 dao3 = GsonUtil.fromJsonByType(GsonUtil.toJson(o), new TypeToken<QqWeatherDao3>() {});
                            Logger.d("dao = " + dao3.toString());
                            qqWeather.setAir(dao3.getData().getAir());

                            // Third flag. Whichever of the three callbacks finishes last triggers
                            // the post.
                            airLoaded = true;
                            postIfComplete(weatherLiveData, qqWeather);
                        }
                    }
                });
    }


    /**
     * Picks a kind by substring, and the first match wins. Text containing "云" maps to "多云" even
     * if it also mentions rain. "大雨" or "中雨" maps to "大雨", any other "雨" maps to "小雨", and
     * everything else maps to "晴". For example, "中雨" gives "大雨" and "阵雨" gives "小雨". The value is
     * the background drawable id from iconResIds, or null before initIconMap has run.
     */
    public LiveData<Integer> getWeatherIcon(String weather) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        String kind = "晴";
        if (weather.contains("云")) kind = "多云";
        else if (weather.contains("大雨") || weather.contains("中雨")) kind = "大雨";
        else if (weather.contains("雨")) kind = "小雨";
        // setValue must be called on the main thread, so this method must be too.
        liveData.setValue(iconResIds.get(kind));
        return liveData;
    }


    /**
     * 根据图片编号加载对应的天气图片
     *
     * @param iconnum 图片编号
     */
    public LiveData<Bitmap> loadWeatherBitmap(String iconnum) {
        // Observable.just(null) with observeOn(io) moves the call to loadWeatherImage onto an IO
        // thread. The returned LiveData is filled later by the download callback.
        MutableLiveData<Bitmap> liveData = new MutableLiveData<>();
        Observable.just(null)
                .observeOn(Schedulers.io())
                .subscribe(o -> loadWeatherImage(iconnum, liveData, o));
        return liveData;
    }

    /**
     * 查询城市天气信息
     */
    public Observable<WeatherEntity> queryCityEntity(String city, String beizhu) {
        // The parameters are passed to buildParams as name-value pairs. The request subscribes on
        // IO and delivers on the main thread.
        return RetrofitUtils.getInstance().getWeatherEntity(RetrofitUtils.getInstance().buildParams("type", "main",
                "city", city,
                "duan", "android",
                "beizhu", beizhu))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * County-level variant of loadWeather: realtime and detail include the county, while the air
     * query uses only province and city. An empty or unparsable realtime or detail part, or an
     * empty air part, calls retryWeather instead of posting an empty result. Returns
     * weatherLiveData, which loadWeatherJs must already have created; observers receive the object
     * through postIfComplete.
     */
    public LiveData<QqWeather> loadWeatherWithCounty(QqWeather qqWeather,
                                                     WeatherJsEntity weatherUrlJs,
                                                     String province,
                                                     String city,
                                                     String country) {
        realtimeLoaded = false;
        detailLoaded   = false;
        airLoaded      = false;

        // Re-arms the one-time city fallback for this load. emptyPending is left as it is.
        fallbackPending = true;

        RetrofitUtils.getInstance()
                .getJson( weatherUrlJs.getRuchuriluo()
                        + "&province=" + province
                        + "&city="     + city
                        + "&county="   + country
                        + "&_="        + new Date().getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        finished = true;
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("weatherdev  realtime obj = " + o.toString());
                        // An empty realtime part at county level falls back to the city-level load
                        // instead of reporting empty.
                        if (o.toString().equals("{data={observe={}, rise={}}, message=OK, status=200.0}")) {
                            Logger.d("Weather Question realtime is empty");
                            retryWeather(qqWeather, weatherUrlJs, province, city);
                        } else {
                            QqWeatherDao1 daoReal = GsonUtil.fromJsonByType(GsonUtil.toJson(o), new TypeToken<QqWeatherDao1>() {});
                            qqWeather.setRealTime(daoReal.getData().getObserve());
                            // Here the rise parse shares the try block with the flag, so a missing
                            // rise entry counts as a failure and triggers the fallback rather than
                            // leaving a partial realtime part.
                            try {
                                JSONObject j = new JSONObject(GsonUtil.toJson(o));
                                QqWeather.Rise rise = GsonUtil.fromJson(
                                        j.getJSONObject("data")
                                                .getJSONObject("rise")
                                                .getJSONObject("0")
                                                .toString(),
                                        QqWeather.Rise.class);
                                qqWeather.setRise(rise);
                                Logger.d("realtime = " + daoReal.getData().getObserve());

                                realtimeLoaded = true;
                                postIfComplete(weatherLiveData, qqWeather);
                            } catch (Exception e) {
                                // Starts the fallback first, then logs.
                                retryWeather(qqWeather, weatherUrlJs, province, city);
                                Logger.d("Weather Question realtime has Exception = " + e.getMessage() + "   " + o.toString());
                            }
                        }
                    }
                });

        RetrofitUtils.getInstance()
                .getJson( weatherUrlJs.getXiangqing()
                        + "&province=" + province
                        + "&city="     + city
                        + "&county="   + country
                        + "&_="        + new Date().getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        finished = true;
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("weatherdev  detail obj = " + o.toString());
                        // An empty detail part at county level triggers the same one-time
                        // fallback.
                        if (o.toString().equals("{data={alarm={}, forecast_1h={}, forecast_24h={}, index={}, limit={}, tips={}}, message=OK, status=200.0}")) {
                            Logger.d("Weather Question Xiang xi is isEmpty");
                            retryWeather(qqWeather, weatherUrlJs, province, city);
                        } else {
                            ArrayList<QqWeather.HourlyEntity> hourlyEntities = new ArrayList<>();
                            ArrayList<QqWeather.DaylyEntity> daylyEntities  = new ArrayList<>();
                            ArrayList<QqWeather.Index> indexList            = new ArrayList<>();

                            try {
                                JSONObject obj = new JSONObject(GsonUtil.toJson(o));
                                JSONObject j1h  = obj.getJSONObject("data").getJSONObject("forecast_1h");
                                JSONObject j24  = obj.getJSONObject("data").getJSONObject("forecast_24h");
                                JSONObject idxO = obj.getJSONObject("data").getJSONObject("index");

                                // Same layout as the city-level parse: 24 hourly keys, 8 daily
                                // keys, and six indices in fixed order. Any missing key lands in
                                // the catch and the fallback.
                                for (int i = 0; i <= 23; i++) {
                                    hourlyEntities.add(GsonUtil.fromJsonByType(
                                            j1h.getJSONObject(String.valueOf(i)).toString(),
                                            new TypeToken<QqWeather.HourlyEntity>() {}));
                                }
                                for (int i = 0; i <= 7; i++) {
                                    daylyEntities.add(GsonUtil.fromJsonByType(
                                            j24.getJSONObject(String.valueOf(i)).toString(),
                                            new TypeToken<QqWeather.DaylyEntity>() {}));
                                }
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("ultraviolet").toString(), new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("sports").toString(),        new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("diffusion").toString(),     new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("cold").toString(),          new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("clothes").toString(),       new TypeToken<QqWeather.Index>() {}));
                                indexList.add(GsonUtil.fromJsonByType(idxO.getJSONObject("carwash").toString(),       new TypeToken<QqWeather.Index>() {}));

                                qqWeather.setDaylyEntities(daylyEntities);
                                qqWeather.setHourlyEntities(hourlyEntities);
                                qqWeather.setIndex(indexList);

                                detailLoaded = true;
                                postIfComplete(weatherLiveData, qqWeather);
                            } catch (Exception e) {
                                Logger.d("Weather Question Xiang xi has Exception = " + e.getMessage() + o.toString());
                                retryWeather(qqWeather, weatherUrlJs, province, city);
                            }
                        }
                    }
                });

        // The air query carries no county parameter. An empty reply still goes through
        // retryWeather.
        RetrofitUtils.getInstance()
                .getJson( weatherUrlJs.getKongqi()
                        + "&province=" + province
                        + "&city="     + city
                        + "&_="        + new Date().getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        finished = true;
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("weatherdev  air obj = " + o.toString());
                        if (o.toString().equals("{data={air={}}, message=OK, status=200.0}")) {
                            Logger.d("Weather Question kongqi is empty");
                            retryWeather(qqWeather, weatherUrlJs, province, city);
                        } else {
                            QqWeatherDao3 dao3 = GsonUtil.fromJsonByType(GsonUtil.toJson(o), new TypeToken<QqWeatherDao3>() {});
                            Logger.d("dao = " + dao3.toString());
                            qqWeather.setAir(dao3.getData().getAir());

                            airLoaded = true;
                            postIfComplete(weatherLiveData, qqWeather);
                        }
                    }
                });

        // The same LiveData instance serves every load until loadWeatherJs replaces it.
        return weatherLiveData;
    }

    /**
     * 根据iconId筛选对应的天气图片
     *
     * @param iconId 图标编号
     * @return 图片资源id
     */
    public LiveData<Integer> getWeatherImageRes(String iconId) {
        // Four night codes keep their "n" prefix and map to night drawables. Traces: "n01" stays
        // as is and gives key "tianqi_img_n01". "5" becomes "05". "d12" becomes "12". "n02"
        // becomes "02", which is the day drawable. "n97" becomes "97" and is then remapped to
        // "301".
        if (iconId.equals("n00") || iconId.equals("n01") || iconId.equals("n03") || iconId.equals("n13")) {
            //夜间特殊处理
        } else if (iconId.length() == 1) {
            iconId = "0" + iconId;
        } else {
            // Strips every "d" and "n" in the string, not just a prefix.
            iconId = iconId.replace("d", "");
            iconId = iconId.replace("n", "");
            if (iconId.equals("97")) {
                iconId = "301";
            }
        }
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        Integer integer = iconResIds.get("tianqi_img_" + iconId);
        // Codes with no drawable, such as "40", fall back to tianqi_img_00. If initIconMap has not
        // run, both lookups give null.
        liveData.setValue(integer == null ? iconResIds.get("tianqi_img_00") : integer);
        return liveData;
    }


    /**
     * Fetches the script entity that holds the three endpoint URLs; on success it also resets the
     * state used by later loads. When offline, the filter drops the entity, so neither onNext nor
     * onError runs, result gets no value, and finished stays false from onStart.
     */
    public LiveData<WeatherJsEntity> loadWeatherJs() {
        MutableLiveData<WeatherJsEntity> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().getWeatherJs("js/tianqi_js/tianqi_qq.js")
                .filter(weatherUrlJs -> checkNetwork(weatherUrlJs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WeatherJsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        finished = true;
                        // Posts a placeholder entity whose result is "fail", so observers can tell
                        // failure apart from success.
                        WeatherJsEntity entity = new WeatherJsEntity();
                        entity.setResult("fail");
                        result.postValue(entity);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Marks a load in progress. Errors or a completed weather post set it back
                        // to true.
                        finished = false;
                    }

                    @Override
                    public void onNext(WeatherJsEntity weatherJsEntity) {
                        requestIndex = 0;
                        // A fresh LiveData for each script entity. Observers of the previous
                        // instance receive nothing further, so they must take the one returned by
                        // loadWeatherWithCounty after this point.
                        weatherLiveData = new MutableLiveData<>();
                        // 重置标志位
                        fallbackPending = true;
                        // No empty placeholder will be posted until loadWeather arms the flag.
                        emptyPending   = false;
                        result.postValue(weatherJsEntity);
                    }
                });

        return result;
    }

    /**
     * Unlike the methods above, province, city and county pass through encodeParam here. url1
     * carries the county and url2 does not; both go, with the script entity, to WeatherUtils,
     * whose observable yields the weather. Callbacks are delivered on the main thread and
     * forwarded one to one to listener, start included. Nothing in this method touches
     * weatherLiveData or the completion flags.
     */
    public void fetchWeather(WeatherJsEntity js, String province, String city, String county, RetrofitNetListener<QqWeather> listener) {

        String url1 = "&province=" + CustomUtils.encodeParam(province)
                + "&city=" + CustomUtils.encodeParam(city)
                + "&county=" + CustomUtils.encodeParam(county)
                + "&_=" + new Date().getTime();
        String url2 = "&province=" + CustomUtils.encodeParam(province)
                + "&city=" + CustomUtils.encodeParam(city)
                + "&_=" + new Date().getTime();

        new WeatherUtils(js, url1, url2).getWeather()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<QqWeather>() {
                    @Override
                    public void onCompleted() {
                        listener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e);
                    }

                    @Override
                    public void onStart() {
                        listener.start();
                    }

                    @Override
                    public void onNext(QqWeather weather) {
                        listener.success(weather);
                    }
                });

    }

    public LiveData<String> getWeatherGifUrl(String weatherText) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // The weather text is converted to upper-case pinyin, then lower-cased to form the GIF
        // file name on a fixed static host.
        final String pinyin = PinYinUtils.toUpperCasePinyin(weatherText).toLowerCase();
        // postValue on a fresh LiveData, so observers see the URL on a later main-thread pass
        // rather than at once.
        result.postValue("https://static.app-host.example/images/tianqi/" + pinyin + ".gif");
        return result;
    }


    /**
     * Synchronized, and a no-op once the map is filled, so repeated or concurrent calls fill it
     * only once. Keys come from getResourceEntryName, which returns a drawable's plain name such
     * as "tianqi_img_05"; this matches the keys built in getWeatherImageRes.
     */
    public synchronized void initIconMap() {
        if (!iconResIds.isEmpty()) {
            return;
        }
        Resources resources = getResources();
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_00), R.drawable.tianqi_img_00);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_01), R.drawable.tianqi_img_01);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_02), R.drawable.tianqi_img_02);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_03), R.drawable.tianqi_img_03);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_04), R.drawable.tianqi_img_04);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_05), R.drawable.tianqi_img_05);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_06), R.drawable.tianqi_img_06);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_07), R.drawable.tianqi_img_07);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_08), R.drawable.tianqi_img_08);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_09), R.drawable.tianqi_img_09);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_10), R.drawable.tianqi_img_10);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_11), R.drawable.tianqi_img_11);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_12), R.drawable.tianqi_img_12);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_13), R.drawable.tianqi_img_13);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_14), R.drawable.tianqi_img_14);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_15), R.drawable.tianqi_img_15);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_16), R.drawable.tianqi_img_16);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_17), R.drawable.tianqi_img_17);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_18), R.drawable.tianqi_img_18);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_19), R.drawable.tianqi_img_19);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_20), R.drawable.tianqi_img_20);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_21), R.drawable.tianqi_img_21);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_22), R.drawable.tianqi_img_22);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_23), R.drawable.tianqi_img_23);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_24), R.drawable.tianqi_img_24);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_25), R.drawable.tianqi_img_25);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_26), R.drawable.tianqi_img_26);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_27), R.drawable.tianqi_img_27);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_28), R.drawable.tianqi_img_28);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_29), R.drawable.tianqi_img_29);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_30), R.drawable.tianqi_img_30);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_31), R.drawable.tianqi_img_31);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_32), R.drawable.tianqi_img_32);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_49), R.drawable.tianqi_img_49);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_53), R.drawable.tianqi_img_53);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_54), R.drawable.tianqi_img_54);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_55), R.drawable.tianqi_img_55);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_56), R.drawable.tianqi_img_56);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_57), R.drawable.tianqi_img_57);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_58), R.drawable.tianqi_img_58);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_99), R.drawable.tianqi_img_99);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_301), R.drawable.tianqi_img_301);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_302), R.drawable.tianqi_img_302);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_n00), R.drawable.tianqi_img_n00);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_n01), R.drawable.tianqi_img_n01);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_n13), R.drawable.tianqi_img_n13);
        iconResIds.put(resources.getResourceEntryName(R.drawable.tianqi_img_n03), R.drawable.tianqi_img_n03);
        // Four background drawables keyed by the kinds that getWeatherIcon chooses.
        iconResIds.put("多云", R.drawable.weather_bgy2x);
        iconResIds.put("晴", R.drawable.weather_bgq2x);
        iconResIds.put("小雨", R.drawable.weather_bgxy2x);
        iconResIds.put("大雨", R.drawable.weather_bgdy2x);

    }

    /**
     * Starts true, turns false when loadWeatherJs subscribes, and turns true again after a request
     * error or a completed post.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Lets callers override the flag; the model's own callbacks may change it again later.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
