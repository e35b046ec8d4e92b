/*
 * Creates payment orders for a points purchase described by a WebGamePayEntity, through Alipay or
 * WeChat Pay. Each method encrypts a type, the token from UserInfoStatusConfig, the points and the
 * apikey into a single d parameter. It posts that through an RXNetService built by the inherited
 * retrofitClient and decrypts the rows response into an order entity. Unlike the other models
 * here, it uses the library RetrofitUtils and BaseModel and is constructed with an Application
 * rather than as a singleton. Its methods return cold Observables that send nothing until
 * subscribed.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model;

import android.app.Application;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.webgame.WebGamePayEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.webgame.WebGamePayOrderEntity;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import rx.Observable;

public class WebGamePayModel extends BaseModel {
    public WebGamePayModel(Application application) {
        super(application);
    }

    /**
     * Uses type alipay_points and parses the decrypted d straight into WebGamePayOrderEntity with
     * GsonUtil. The shared scheduler transformer is applied after the map step.
     */
    public Observable<WebGamePayOrderEntity> createAlipayOrder(WebGamePayEntity entity) {
        String d = RetrofitUtils.encryptParams("type", "alipay_points",
                "token", UserInfoStatusConfig.getTokenUser(), "points", entity.getPoints(), "apikey", entity.getApikey());
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("d", d);
        return retrofitClient
                .createService(RXNetService.class)
                .alipayWzdjRows(params)
                .map(rowsBean -> (WebGamePayOrderEntity) GsonUtil.fromJsonClass(RetrofitUtils.decrypt(rowsBean.getD()),
                        WebGamePayOrderEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Uses type POINT. Decryption and parsing go through the rowsToJson and jsonToBean helpers in
     * two map steps rather than an inline lambda.
     */
    public Observable<WeChatPayEntity> createWeChatOrder(WebGamePayEntity entity) {
        String d = RetrofitUtils.encryptParams("type", "POINT",
                "token", UserInfoStatusConfig.getTokenUser(), "points", entity.getPoints(), "apikey", entity.getApikey());
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("d", d);
        return retrofitClient
                .createService(RXNetService.class)
                .weChatPayResponse(params)
                .map(RetrofitUtils.rowsToJson())
                .map(RetrofitUtils.jsonToBean(WeChatPayEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }
}
