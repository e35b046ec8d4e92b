/*
 * Fetches VIP price lists and WeChat payment orders through the single VipService endpoint. Each
 * public method puts its request into a flat key-value array, encrypts it into the one form field
 * "d" and posts it. It then decrypts the "d" of the AesEntity reply and parses it with a Gson
 * TypeToken. The network call and parsing run on the io scheduler, results arrive on the Android
 * main thread, and nothing is sent until the Observable is subscribed.
 */
package cn.garnetro.module_vip.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.module_vip.model.poje.PrciceEntity;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipModel extends BaseModel {
    public VipModel(Application application) {
        super(application);
    }

    private PrciceEntity parsePrices(AesEntity aesEntity) {
        final String decrypt = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJson(decrypt, new TypeToken<PrciceEntity>() {
        });
    }

    private WeChatPayEntity parseWeChatPay(AesEntity aesEntity) {
        final String decrypt = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJson(decrypt, new TypeToken<WeChatPayEntity>() {
        });
    }

    public Observable<PrciceEntity> fetchPriceList(String flag) {
        Map<String, String> map = new HashMap<>();
        // Keys and values alternate; flag travels as cz_type, and the user id is read from
        // UserInfoStatusConfig on each call.
        final String[] params2de = {"type", "vippaylist", "cz_type", flag, "uid", UserInfoStatusConfig.getUserId(), "ostype", "android"};
        map.put("d", RetrofitUtils.encryptParams(params2de));

        return RetrofitClient.getInstance(application).create(VipService.class)
                .postVip(map)
                .map(this::parsePrices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WeChatPayEntity> requestWeChatPay(String typeCode, String paytype, String cz_type) {
        Map<String, String> map = new HashMap<>();
        // Unlike the price request, this one identifies the user by token rather than uid.
        final String[] params2de = {"type", "vippay", "cz_type", cz_type, "typeCode", typeCode, "paytype", paytype, "token", UserInfoStatusConfig.getTokenUser(), "ostype", "android"};
        map.put("d", RetrofitUtils.encryptParams(params2de));

        return RetrofitClient.getInstance(application).create(VipService.class)
                .postVip(map)
                .map(this::parseWeChatPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
