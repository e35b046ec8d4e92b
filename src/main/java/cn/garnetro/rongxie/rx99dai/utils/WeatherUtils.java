/*
 * Builds one QqWeather from three JSON requests, realtime, detail and air, which run in parallel
 * through RetrofitUtils on the io scheduler and are observed on the Android main thread. Each
 * response handler fills its part of the shared QqWeather and sets one of three done flags.
 * emitIfReady publishes the object and completes only when all three flags are set. When
 * getWeather gets a response in its empty form, it falls back through fetchOnce to fetchWeather
 * with noCountParams, which resets the flags and repeats all three requests. That fallback runs at
 * most once per instance, because only the constructor sets pending back to true.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeatherDao1;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeatherDao3;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeatherUtils {
    /**
     * One completion flag per part: parseRealTime sets realTimeDone, parseDetail sets indexDone,
     * and the air handlers set airDone. emitIfReady needs all three true.
     */
    private boolean realTimeDone;
    private boolean indexDone;
    boolean airDone;
    /**
     * entity supplies the base URLs. getWeather appends params to the realtime and detail URLs and
     * noCountParams to the air URL. The fallback passes noCountParams to fetchWeather as its
     * params.
     */
    WeatherJsEntity entity;
    String params;
    String noCountParams;
    //备用请求只允许发起一次
    private boolean pending = true;

    /**
     * Starts with no part done and the one-time fallback armed.
     */
    public WeatherUtils(WeatherJsEntity entity, String params, String noCountParams) {
        this.entity = entity;
        this.params = params;
        this.noCountParams = noCountParams;
        this.realTimeDone = false;
        this.indexDone = false;
        this.airDone = false;
        pending = true;
    }
    /**
     * Only the first call clears pending and starts fetchWeather; every later call returns at
     * once. If two or three primary responses are empty, only the first of them triggers the
     * retry.
     */
    final void fetchOnce(final QqWeather weather, final WeatherJsEntity entity, final String params, final Subscriber<? super QqWeather> subscriber) {
        if (!pending) {
            return;
        }
        pending = false;
        fetchWeather(weather, entity, params, subscriber);
    }


    /**
     * Parses hourly, daily and index data into the shared weather and marks the detail part done.
     * On a JSONException it logs and passes the error to the subscriber.
     */
    final void parseDetail(QqWeather weather, Object obj, Subscriber<? super QqWeather> subscriber) {
        // The lists are built locally and attached to weather only after every read succeeds, so a
        // JSONException part way through leaves weather's hourly, daily and index data as they
        // were.
        ArrayList<QqWeather.HourlyEntity> hourlyEntities = new ArrayList<>();
        ArrayList<QqWeather.DaylyEntity> daylyEntities = new ArrayList<>();
        ArrayList<QqWeather.Index> indices = new ArrayList<>();
        JSONObject object;
        JSONObject jsonObject;
        JSONObject jsonObject2;
        JSONObject jsonObject3;
        try {
            // obj arrives as a generic Object, so it is serialized back to JSON text with Gson
            // before org.json can walk into data.
            object = new JSONObject(GsonUtil.toJson(obj));

            jsonObject = object.getJSONObject("data").getJSONObject("forecast_1h");
            jsonObject2 = object.getJSONObject("data").getJSONObject("forecast_24h");
            jsonObject3 = object.getJSONObject("data").getJSONObject("index");


            // forecast_1h is keyed by the strings "0" to "23", and exactly 24 entries are read.
            // For example, key "5" becomes the sixth element. If any key is missing, getJSONObject
            // throws and the whole detail parse aborts.
            for (int i = 0; i <= 23; i++) {
                QqWeather.HourlyEntity hourlyEntity = GsonUtil.fromJson(jsonObject.getJSONObject(String.valueOf(i)).toString(), new TypeToken<QqWeather.HourlyEntity>() {
                });
                hourlyEntities.add(hourlyEntity);
            }
            // forecast_24h is read the same way, with keys "0" to "7", giving eight daily entries.
            for (int i = 0; i <= 7; i++) {
                QqWeather.DaylyEntity daylyEntity = GsonUtil.fromJson(jsonObject2.getJSONObject(String.valueOf(i)).toString(), new TypeToken<QqWeather.DaylyEntity>() {
                });
                daylyEntities.add(daylyEntity);
            }
            // The six index entries are added in a fixed order, so position 0 is ultraviolet and
            // position 5 is carwash. A missing key aborts the parse like the hourly loop.
            QqWeather.Index index = GsonUtil.fromJson(jsonObject3.getJSONObject("ultraviolet").toString(), new TypeToken<QqWeather.Index>() {
            });
            indices.add(index);
            index = GsonUtil.fromJson(jsonObject3.getJSONObject("sports").toString(), new TypeToken<QqWeather.Index>() {
            });
            indices.add(index);
            index = GsonUtil.fromJson(jsonObject3.getJSONObject("diffusion").toString(), new TypeToken<QqWeather.Index>() {
            });
            indices.add(index);
            index = GsonUtil.fromJson(jsonObject3.getJSONObject("cold").toString(), new TypeToken<QqWeather.Index>() {
            });
            indices.add(index);
            index = GsonUtil.fromJson(jsonObject3.getJSONObject("clothes").toString(), new TypeToken<QqWeather.Index>() {
            });
            indices.add(index);
            index = GsonUtil.fromJson(jsonObject3.getJSONObject("carwash").toString(), new TypeToken<QqWeather.Index>() {
            });
            indices.add(index);

            weather.setDaylyEntities(daylyEntities);
            weather.setHourlyEntities(hourlyEntities);
            weather.setIndex(indices);
            // Set only after all three setters have run, so a failed parse never counts the detail
            // part as done.
            indexDone = true;
            emitIfReady(subscriber, weather);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d("Weather Question Xiang xi has Exception = " + e.getMessage() + obj.toString());
            subscriber.onError(e);
        }
    }

    /**
     * The observe block is mapped through QqWeatherDao1. Rise is read separately from
     * data.rise."0" with org.json. A failure there is only logged, not sent to onError, so
     * realTimeDone is still set and weather can be published without rise data.
     */
    final void parseRealTime(QqWeather weather, Object obj, Subscriber<? super QqWeather> subscriber) {
        QqWeatherDao1 realTime = GsonUtil.fromJson(GsonUtil.toJson(obj), new TypeToken<QqWeatherDao1>() {
        });
        weather.setRealTime(realTime.getData().getObserve());
        try {
            QqWeather.Rise rise = GsonUtil.fromJsonToBean(new JSONObject(GsonUtil.toJson(obj)).getJSONObject("data").getJSONObject("rise").getJSONObject("0").toString(), QqWeather.Rise.class);
            weather.setRise(rise);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d("Weather Question realtime has Exception = " + e.getMessage() + "   " + obj.toString());
        }
        Logger.d("realtime = " + realTime.getData().getObserve());
        realTimeDone = true;
        emitIfReady(subscriber, weather);
    }
    /**
     * Called after each part arrives, and publishes only on the call that completes the third
     * flag. Example: air arrives first, so only airDone is true and nothing is sent. Realtime
     * arrives next and still nothing is sent. Detail arrives last, all three are true, and onNext
     * and onCompleted follow with flag 1 and result "suc".
     */
    final void emitIfReady(Subscriber<? super QqWeather> subscriber, QqWeather weather) {
        if (airDone && realTimeDone && indexDone) {
            weather.setFlag(1);
            weather.setResult("suc");
            subscriber.onNext(weather);
            subscriber.onCompleted();
        }
    }

    /**
     * A new QqWeather is created for each getWeather call, but the done flags are fields of this
     * instance. Observable.create is lazy, so the three requests start only when the returned
     * Observable is subscribed.
     */
    public Observable<QqWeather> getWeather() {
        QqWeather weather = new QqWeather();


        return Observable
                .create(new Observable.OnSubscribe<QqWeather>() {
                    @Override
                    public void call(Subscriber<? super QqWeather> subscriber) {
                        //实时天气
                        RetrofitUtils
                                .getInstance()
                                .getJson(entity.getRuchuriluo() + params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A transport error in any of the three requests is
                                        // forwarded and the downstream subscriber is unsubscribed.
                                        // No retry is attempted for errors, only for empty
                                        // responses.
                                        subscriber.onError(e);
                                        subscriber.unsubscribe();
                                    }

                                    @Override
                                    public void onNext(Object obj) {
                                        Logger.d("devuser  realtime obj = " + obj.toString());
                                        // Only an exact match of the response's toString with the
                                        // empty realtime form triggers the fallback. Any other
                                        // content, even partly empty, goes to parseRealTime.
                                        if (obj.toString().equals("{data={observe={}, rise={}}, message=OK, status=200.0}")) {
                                            Logger.d("Weather Question realtime is empty");
                                            // noCountParams becomes the params of fetchWeather, so
                                            // the retry appends it to all three URLs.
                                            fetchOnce(weather, entity, noCountParams, subscriber);

                                        } else {
                                            parseRealTime(weather, obj, subscriber);
                                        }
                                    }
                                });
                        //详情
                        RetrofitUtils
                                .getInstance()
                                .getJson(entity.getXiangqing() + params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Logger.d("异常 = " + e.getMessage());
                                        subscriber.onError(e);
                                        subscriber.unsubscribe();
                                    }

                                    @Override
                                    public void onNext(Object obj) {
                                        Logger.d("devuser  detail obj = " + obj.toString());
                                        // The same exact-string test, this time against the empty
                                        // detail form with all six data blocks empty.
                                        if (obj.toString().equals("{data={alarm={}, forecast_1h={}, forecast_24h={}, index={}, limit={}, tips={}}, message=OK, status=200.0}")) {
                                            Logger.d("Weather Question Xiang xi is isEmpty");
                                            fetchOnce(weather, entity, noCountParams, subscriber);
                                        } else {
                                            parseDetail(weather, obj, subscriber);
                                        }
                                    }
                                });
                        //空气
                        RetrofitUtils
                                .getInstance()
                                .getJson(entity.getKongqi() + noCountParams)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Logger.d("异常 = " + e.getMessage());
                                        subscriber.onError(e);
                                        subscriber.unsubscribe();
                                    }

                                    @Override
                                    public void onNext(Object obj) {
                                        Logger.d("devuser  air obj = " + obj.toString());
                                        // In getWeather the air request uses noCountParams, while
                                        // realtime and detail use params.
                                        if (obj.toString().equals("{data={air={}}, message=OK, status=200.0}")) {
                                            Logger.d("Weather Question kongqi is empty");
                                            fetchOnce(weather, entity, noCountParams, subscriber);
                                        } else {
                                            // Air data is mapped through QqWeatherDao3 with no
                                            // JSON error path. Only data.air is copied into
                                            // weather before airDone is set.
                                            QqWeatherDao3 air = GsonUtil.fromJson(GsonUtil.toJson(obj), new TypeToken<QqWeatherDao3>() {
                                            });
                                            Logger.d("dao = " + air.toString());
                                            weather.setAir(air.getData().getAir());
                                            airDone = true;
                                            emitIfReady(subscriber, weather);
                                        }
                                    }
                                });

                    }
                });
    }


    /**
     * Resets all three flags, so every part must arrive again from these requests before
     * emitIfReady publishes. Values already set on weather stay until they are overwritten. Here
     * an empty response ends the fetch with result "fail" and a no-data message, sent through
     * onNext and onCompleted, instead of retrying. Errors call onError and then onCompleted.
     */
    public void fetchWeather(final QqWeather weather, WeatherJsEntity entity, String params, final Subscriber<? super QqWeather> subscriber) {
        this.realTimeDone = false;
        this.indexDone = false;
        this.airDone = false;
        Subscriber<Object> subscriber1 = new Subscriber<Object>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("异常 = " + e.getMessage());
                subscriber.onError(e);
                subscriber.onCompleted();
            }

            @Override
            public void onNext(Object obj) {
                // Empty realtime response: weather is published as a failure at once, regardless
                // of the other two parts.
                if (obj.toString().equals("{data={observe={}, rise={}}, message=OK, status=200.0}")) {
                    weather.setResult("fail");
                    weather.setMsg("暂无天气数据");
                    subscriber.onNext(weather);
                    subscriber.onCompleted();
                } else {
                    parseRealTime(weather, obj, subscriber);
                }
            }

        };
        Subscriber<Object> subscriber2 = new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("异常 = " + e.getMessage());
                subscriber.onError(e);
                subscriber.onCompleted();
            }

            @Override
            public void onNext(Object obj) {
                Logger.d("devuser  detail obj = " + obj.toString());
                // Empty detail response: published as a failure at once. The log line comes after
                // completion.
                if (obj.toString().equals("{data={alarm={}, forecast_1h={}, forecast_24h={}, index={}, limit={}, tips={}}, message=OK, status=200.0}")) {
                    weather.setResult("fail");
                    weather.setMsg("暂无天气数据");
                    subscriber.onNext(weather);
                    subscriber.onCompleted();
                    Logger.d("Weather Question Xiang xi is isEmpty");
                } else {
                    parseDetail(weather, obj, subscriber);
                }
            }
        };
        Subscriber<Object> subscriber3 = new Subscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("异常 = " + e.getMessage());
                subscriber.onError(e);
                subscriber.onCompleted();
            }

            @Override
            public void onNext(Object obj) {
                Logger.d("devuser  air obj = " + obj.toString());
                // Empty air response: same failure path as the other two parts.
                if (obj.toString().equals("{data={air={}}, message=OK, status=200.0}")) {
                    Logger.d("Weather Question kongqi is empty");
                    weather.setResult("fail");
                    weather.setMsg("暂无天气数据");
                    subscriber.onNext(weather);
                    subscriber.onCompleted();

                } else {
                    QqWeatherDao3 air = GsonUtil.fromJson(GsonUtil.toJson(obj), new TypeToken<QqWeatherDao3>() {
                    });
                    Logger.d("dao = " + air.toString());
                    weather.setAir(air.getData().getAir());
                    airDone = true;
                    emitIfReady(subscriber, weather);
                }
            }
        };
        //实时天气
        RetrofitUtils
                .getInstance()
                .getJson(entity.getRuchuriluo() + params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber1);
        //详情
        RetrofitUtils
                .getInstance()
                .getJson(entity.getXiangqing() + params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber2);
        //空气
        RetrofitUtils
                .getInstance()
                .getJson(entity.getKongqi() + params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber3);
    }
}
