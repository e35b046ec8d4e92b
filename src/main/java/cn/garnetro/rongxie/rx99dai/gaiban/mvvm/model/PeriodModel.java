/*
 * Sends period requests for the current user: fetching the records and the settings, saving edited
 * records and updating the settings. Parameters are encrypted key-value pairs. The token is read
 * from UserInfoModel at call time and the device id from AppConfig. The fetch methods return
 * Observables for the caller to subscribe to, while the save and update methods subscribe
 * immediately. A successful save also marks the local calendars as updated through DatabaseModel.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;
import cn.garnetro.rongxie.rx99dai.entity.PeriodSetting;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DatabaseModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeriodModel extends BaseModel {
    private static volatile PeriodModel instance;

    public static PeriodModel getInstance() {
        if (instance == null) {
            synchronized (PeriodModel.class) {
                if (instance == null) {
                    instance = new PeriodModel();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the decrypted JSON, then parses the decrypted d payload as a PeriodSetting.
     * fetchPeriodSetting adds no scheduler, so this runs on whatever thread delivers the response.
     */
    private PeriodSetting parsePeriodSetting(AesEntity bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        Logger.d(json);
        return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(bean.getD())
                , new TypeToken<PeriodSetting>() {
                });
    }

    /**
     * Parses the savePeriodData response as a BaseBean. Its map comes before observeOn, so parsing
     * happens before the switch to the main thread.
     */
    private BaseBean parseSaveResult(AesEntity bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        Logger.d(json);
        return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(bean.getD())
                , new TypeToken<BaseBean>() {
                });
    }

    private BaseBean parseSettingResult(AesEntity bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(bean.getD())
                , new TypeToken<BaseBean>() {
                });
    }

    /**
     * postForPeriodData already yields a PeriodEntity, so the only map step is the logging
     * pass-through. Only subscribeOn is applied, so a subscriber that updates views must switch to
     * the main thread itself.
     */
    public Observable<PeriodEntity> fetchPeriodData(String uid) {
        String shebeiId = AppConfig.getDeviceId();
        return RetrofitUtils.getInstance().postForPeriodData(RetrofitUtils.getInstance().encryptParams(
                "uid", uid,
                "type", "get_anquanqi_data",
                "shebeiid", shebeiId,
                "token", UserInfoModel.getInstance().getToken()
        ))
                .map(PeriodEntityLogFunc.INSTANCE)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Both uid and token come from UserInfoModel rather than from parameters. No scheduler is
     * applied here, so the subscriber chooses the threads.
     */
    public Observable<PeriodSetting> fetchPeriodSetting() {
        return RetrofitUtils.getInstance().postForAes(RetrofitUtils.getInstance().encryptParams(
                "type", "get_anquanqi_shezhi",
                "uid", UserInfoModel.getInstance().getUserId(),
                "token", UserInfoModel.getInstance().getToken()
        ))
                .map(this::parsePeriodSetting);
    }

    /**
     * An empty user_last_time is sent when lastupdateTime is null, empty or the literal text null;
     * any other value goes through CustomUtils.formatTime. The records travel encrypted under a
     * separate json key next to d, and d itself carries an empty data field.
     */
    public LiveData<BaseBean> savePeriodData(String uid, String dataJson, String lastupdateTime) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        String user_last_time;
        if (!((lastupdateTime != null)
                && (!lastupdateTime.isEmpty())
                && (!lastupdateTime.equals("null")))) {
            user_last_time = "";
        } else {
            user_last_time = CustomUtils.formatTime(lastupdateTime);
        }
        RetrofitUtils.getInstance().postParamsForAes(RetrofitUtils.getInstance().buildParams(
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "data", "",
                        "user_last_time", user_last_time,
                        "shebei", "android",
                        "type", "save_anquanqi_data",
                        "token", UserInfoModel.getInstance().getToken()
                ),
                "json", RetrofitUtils.getInstance().encrypt(dataJson)))
                .map(this::parseSaveResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        Logger.d("PeriodModel " + bean.toString());
                        // Only a suc result triggers markCalendarsUpdated; other results and
                        // errors are only logged.
                        if (bean.getResult().equals("suc")) {
                            DatabaseModel
                                    .getInstance()
                                    .markCalendarsUpdated();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("onError  e = " + e.getMessage());
                    }
                });
        return result;
    }

    /**
     * ond_date is sent under the key one_date, and the device id under shebei_id. Every response
     * is posted whatever its result, so observers must check getResult themselves; errors are only
     * logged and leave the LiveData unset.
     */
    public LiveData<BaseBean> updatePeriodSetting(String uid, String zhouqi, String ond_date, String tianshu) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        String shebeiId = AppConfig.getDeviceId();
        RetrofitUtils.getInstance().postForAes(RetrofitUtils.getInstance().encryptParams(
                "uid", uid,
                "zhouqi", zhouqi,
                "tianshu", tianshu,
                "one_date", ond_date,
                "shebei", "adnroid",
                "type", "anquanqi_shezhi",
                "shebei_id", shebeiId,
                "token", UserInfoModel.getInstance().getToken()
        ))
                .map(this::parseSettingResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        result.postValue(bean);
                        if (bean.getResult().equals("suc")) {
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("onError  e = " + e.getMessage());
                    }
                });
        return result;
    }
}
