/*
 * Singleton gateway to the overtime backend. Each public method builds a parameter string from
 * alternating key and value pairs. These include a "type" naming the operation and, in every
 * method except tzDatalist, the current user id. The string is posted through the OverworkService,
 * the AesEntity reply is decrypted with RetrofitUtils.decryptAes, the plain text is logged, and
 * Gson parses it into the result type. The network call and the parsing run on the io scheduler,
 * and results arrive on the Android main thread. The request is sent only when the caller
 * subscribes.
 */
package com.norlaro.module.overwork.model.api;

import android.content.Context;

import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;
import com.norlaro.module.overwork.model.pojo.OverworkDataListEntity;
import com.norlaro.module.overwork.model.pojo.OverworkDateIsJiaBan;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;
import com.norlaro.module.overwork.model.pojo.OverworkShedingSelEntity;
import com.norlaro.module.overwork.model.pojo.OverworkYueGetYueXinEntity;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum OverworkNetService {
    INSTANCE
    ;

    /**
     * The LitePal application context gives RetrofitClient an app-wide context, not one tied to an
     * activity.
     */
    private Context getAppContext() {
        return LitePalApplication.getContext();
    }

    /**
     * A new service proxy is created on each call; none is cached in this enum.
     */
    private OverworkService getService() {
        return RetrofitClient.getInstance(getAppContext()).create(OverworkService.class);
    }

    /**
     * Read when a method is called, not when its Observable is subscribed, so the parameters hold
     * whichever user is logged in at call time.
     */
    private String getUid() {
        return UserInfoStatusConfig.getUserId();
    }

    /**
     * 获取设定信息
     * <p>
     * 接口说明：获取设定信息
     */
    public Observable<OverworkShedingSelEntity> getShedingSel() {
        // Keys and values alternate, so "type" pairs with "sheding_sel" and "uid" pairs with the
        // user id.
        String data = RetrofitUtils.buildParams(
                "type", "sheding_sel",
                "uid", getUid()
        );

        // subscribeOn(io) moves the network call and both map steps off the main thread, and
        // observeOn delivers the parsed entity, or the error, on the main thread.
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("sheding_sel--->" + s);
                    return GsonUtil.fromJson(s, OverworkShedingSelEntity.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 日期是否为加班日期接口
     * <p>
     * 接口说明：日期是否为加班日期接口
     */
    public Observable<OverworkDateIsJiaBan> dateIsJiaBan(String jiabanDate) {
        // The date is sent as jb_date exactly as given; its format is not checked here.
        String data = RetrofitUtils.buildParams(
                "type", "date_isjiaban",
                "uid", getUid(),
                "jb_date", jiabanDate
        );
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("date_isjiaban--->" + s);
                    return GsonUtil.fromJson(s, OverworkDateIsJiaBan.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 月加班详情查询
     * <p>
     * 接口说明：月加班详情查询接口
     */
    public Observable<BaseEntity<OverworkJiaBanSelEntity>> jiabanSel(String dateMonth) {
        // The month string goes into date_m unchanged.
        String data = RetrofitUtils.buildParams(
                "type", "jiaban_sel",
                "uid", getUid(),
                "date_m", dateMonth
        );
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("jiaban_sel--->" + s);
                    // The anonymous TypeToken subclass keeps the generic type
                    // BaseEntity<OverworkJiaBanSelEntity> at runtime, so Gson parses the inner
                    // data into that class and not into generic maps.
                    return GsonUtil.fromJsonType(s, new TypeToken<BaseEntity<OverworkJiaBanSelEntity>>() {
                    });
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 加班添加或更新接口
     * <p>
     * 接口说明：加班添加或更新接口
     */
    public Observable<BaseEntity> jiaBanAddUpdate(String sdId, String jbId, String jiabanDate, String shichang
            , String jbBeiShu, String jbMoney, String beizhu, String shixin, String yuexin) {
        // One request both adds and updates. The arguments map to differently named keys (sdId to
        // jb_sd_id, jbId to jb_id, jiabanDate to jb_date, jbBeiShu to jb_beishu, jbMoney to
        // jb_money), and the key order here does not follow the argument order.
        String data = RetrofitUtils.buildParams(
                "type", "jiaban_addupdate",
                "uid", getUid(),
                "jb_id", jbId,
                "jb_sd_id", sdId,
                "jb_date", jiabanDate,
                "shichang", shichang,
                "jb_beishu", jbBeiShu,
                "beizhu", beizhu,
                "jb_money", jbMoney,
                "shixin", shixin,
                "yuexin", yuexin
        );
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("jiaban_addupdate--->" + s);
                    // The raw BaseEntity class is parsed without a type argument, so any data
                    // payload is left untyped.
                    return GsonUtil.fromJson(s, BaseEntity.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * 通过加班ID删除加班数据接口
     * <p>
     * 接口说明：通过加班ID删除加班数据接口
     */
    public Observable<BaseEntity> jiabanDel(String jiabanId) {
        String data = RetrofitUtils.buildParams(
                "type", "jiaban_del",
                "uid", getUid(),
                "jb_id", jiabanId
        );
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("jiaban_del--->" + s);
                    return GsonUtil.fromJson(s, BaseEntity.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 加班设定添加更新接口
     * <p>
     * 接口说明：加班设定添加更新接口
     */
    public Observable<BaseEntity> setSheding(String yuexin, String shixin, String sdID, String kaoqin_kaishi, String tz_zhouqi) {
        // The operation type is shedingV2; sdID goes in as jb_sd_id, and kaoqin_kaishi and
        // tz_zhouqi are sent unchanged.
        String data = RetrofitUtils.buildParams(
                "type", "shedingV2",
                "uid", getUid(),
                "jb_sd_id", sdID,
                "yuexin", yuexin,
                "shixin", shixin,
                "kaoqin_kaishi", kaoqin_kaishi,
                "tz_zhouqi", tz_zhouqi
        );
        // Uses postShedingAes, and subscribeOn comes after the maps. In RxJava the subscription
        // still moves to io, so the call and both maps run there as in the other methods.
        return getService().postShedingAes(data)
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("sheding--->" + s);
                    return GsonUtil.fromJson(s, BaseEntity.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 通知数据列表
     * <p>
     * 接口说明：通知数据列表
     */
    public Observable<BaseEntity<OverworkDataListEntity>> tzDatalist() {
        // Only the type is sent, with no uid, so the request is the same for every user.
        String data = RetrofitUtils.buildParams(
                "type", "tz_datalist"
        );
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logInfo("tz_datalist--->" + s);
                    return GsonUtil.fromJsonType(s, new TypeToken<BaseEntity<OverworkDataListEntity>>() {
                    });
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 获取月收入
     */
    public Observable<OverworkYueGetYueXinEntity> yueGetYueXin(String riqi) {
        // Uses the V2 type with date_m, and logs at debug level under a plain "json->" label, not
        // an operation name.
        String data = RetrofitUtils.buildParams(
                "type", "yue_get_yuexinV2",
                "uid", getUid(),
                "date_m", riqi
        );
        return getService().postAes(data)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptAes())
                .map(s -> {
                    LogUtils.logDebug("json->" + s);
                    return GsonUtil.fromJson(s, OverworkYueGetYueXinEntity.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
