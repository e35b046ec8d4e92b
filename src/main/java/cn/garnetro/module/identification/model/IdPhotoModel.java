/*
 * Wraps the identification-photo backend and a separate photo-processing service as RxJava
 * observables for the view-model layer. Each account call (orders, prices, payment) packs its
 * fields and a "type" action name into one "d" form field with RetrofitUtils.encodeParams. It
 * posts that field to the single getdata endpoint and turns the AesEntity reply into a typed
 * entity with RetrofitUtils.decodeResponse. Photo processing instead goes through IdPhotoClient's
 * Retrofit, chaining an environment check and two cut requests. Each method builds a fresh service
 * proxy, and no request is sent until the returned observable is subscribed.
 */
package cn.garnetro.module.identification.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.module.identification.model.api.IdphotoNetService;
import cn.garnetro.module.identification.model.api.ThirdPartyNetService;
import cn.garnetro.module.identification.model.client.IdPhotoClient;
import cn.garnetro.module.identification.model.entity.BaseBean;
import cn.garnetro.module.identification.model.entity.IdPhotoTest;
import cn.garnetro.module.identification.model.entity.OrderEntity;
import cn.garnetro.module.identification.model.entity.PayEntity;
import cn.garnetro.module.identification.model.entity.PriceEntity;
import cn.garnetro.module.identification.model.entity.WatermrkedPhoto;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IdPhotoModel extends BaseModel {


    /**
     * App key sent with the environment check in getWatermarkedPhoto.
     */
    private static final String faceCheckAppKey = "YOUR_FACE_CHECK_APP_KEY";
    /**
     * App key sent with both cut requests in getWatermarkedPhoto.
     */
    private static final String watermarkAppKey = "YOUR_WATERMARK_APP_KEY";
    private static final String spareAppKey = "YOUR_SPARE_APP_KEY";
    /**
     * Client for the photo-processing service. It is shared process-wide through
     * IdPhotoClient.getInstance, while the other methods use the inherited retrofitClient.
     */
    private IdPhotoClient client;


    public IdPhotoModel(Application application) {
        super(application);
        // Only the first getInstance call creates the client, so only that application's cache
        // directory is ever used.
        client = IdPhotoClient.getInstance(application);
    }


    /**
     * Asks the backend to delete the order with this id for the stored user token, and decodes the
     * reply as an untyped BaseBean.
     */
    public Observable<BaseBean> deleteOrder(String id) {
        Map<String, String> map = RetrofitUtils.toMap("d", RetrofitUtils.encodeParams("token", UserInfoStatusConfig.getTokenUser(),
                "type", "delete",
                "id", id));

        // map follows observeOn, so decoding the reply runs on the main thread rather than on io.
        return this.retrofitClient.createService(IdphotoNetService.class).fetchData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RetrofitUtils.decodeResponse(new TypeToken<BaseBean>() {
                }));
    }


    /**
     * Unlike the other calls, this uses the token passed in rather than the stored user token. It
     * also sends "type" as a plain form field next to the encoded "d".
     */
    public Observable<PriceEntity> getPrice(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("d", RetrofitUtils.encodeParams("token", token, "type", "getprice"));
        params.put("type", "getprice");
        return this.retrofitClient.createService(IdphotoNetService.class)
                .fetchData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RetrofitUtils.decodeResponse(new TypeToken<PriceEntity>() {
                }))
                ;
    }

    /**
     * Fetches the current user's orders, decoding the reply into a BaseEntity wrapping
     * OrderEntity.
     */
    public Observable<BaseEntity<OrderEntity>> getOrderList() {
        Map<String, String> params = RetrofitUtils.toMap("d", RetrofitUtils.encodeParams("token", UserInfoStatusConfig.getTokenUser(),
                "type", "getlist"));
        return retrofitClient.createService(IdphotoNetService.class)
                .fetchData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RetrofitUtils.decodeResponse(new TypeToken<BaseEntity<OrderEntity>>() {
                }))
                ;
    }

    /**
     * Sends three requests in sequence: an environment check of the image, a cut with fair_level
     * 1, then a cut with fair_level 5. The first cut result goes into the caller's map under "1",
     * and the returned observable emits only the second. A check or first cut whose code is not
     * 200 ends the stream with a RuntimeException holding that response's toString, so no later
     * request is sent; the second cut's code is passed through as is.
     */
    public Observable<WatermrkedPhoto> getWatermarkedPhoto(String imagePath, String specId, Map<String, WatermrkedPhoto> map) {

        ThirdPartyNetService thirdPartyService = this.client.createService(ThirdPartyNetService.class);

        // just(null) only starts the chain, so the check request is built when the observable is
        // subscribed, on the io scheduler.
        return Observable.just(null)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Object, Observable<IdPhotoTest>>() {
                    @Override
                    public Observable<IdPhotoTest> call(Object o) {
                        // The threshold-style values are fixed strings sent with every check;
                        // imagePath goes in the "file" field unchanged.
                        Map<String, String> params = RetrofitUtils.toMap("file", imagePath,
                                "app_key", faceCheckAppKey,
                                "facepose", "40",
                                "eyegaze", "40",
                                "eyeskew", "35",
                                "shoulderskew", "20",
                                "darkillum", "50",
                                "unbalanceillum", "50",
                                "bfsimilarity", "60");
                        return thirdPartyService.checkEnvironment(params);
                    }
                })
                .concatMap(new Func1<IdPhotoTest, Observable<WatermrkedPhoto>>() {
                    @Override
                    public Observable<WatermrkedPhoto> call(IdPhotoTest idPhotoTest) {
                        if (idPhotoTest.getCode() == 200) {
                            Map<String, String> params = RetrofitUtils.toMap(
                                    "file", imagePath,
                                    "spec_id", specId, // 相片尺寸类型
                                    "app_key", watermarkAppKey,
                                    "is_fair", "1", // 是否做美白
                                    "fair_level", "1"); // 美白等级
                            return thirdPartyService.cutPhoto(params);
                        } else {
                            Logger.d("出错了  " + idPhotoTest.toString());
                            return Observable.error(new RuntimeException(idPhotoTest.toString()));
                        }
                    }
                })
                .concatMap(new Func1<WatermrkedPhoto, Observable<WatermrkedPhoto>>() {
                    @Override
                    public Observable<WatermrkedPhoto> call(WatermrkedPhoto waterMarkEntity) {
                        if (waterMarkEntity.getCode() == 200) {
                            // The map is written before the second request is sent, so the caller
                            // keeps the first result even if the second cut then fails.
                            map.put("1", waterMarkEntity);

                            Map<String, String> params = RetrofitUtils.toMap(
                                    "file", imagePath,
                                    "spec_id", specId,
                                    "app_key", watermarkAppKey,
                                    "is_fair", "1", // 是否做美白
                                    "fair_level", "5"); // 美白等级
                            return thirdPartyService.cutPhoto(params);
                        } else {
                            return Observable.error(new RuntimeException(waterMarkEntity.toString()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests payment for an existing order; paytype and vipclick are passed through as the
     * strings given.
     */
    public Observable<PayEntity> createPayOrder(String userOrderId, String paytype, String vipclick) {
        Map<String, String> map = RetrofitUtils.toMap("d", RetrofitUtils.encodeParams("token", UserInfoStatusConfig.getTokenUser(),
                "userOrderId", userOrderId, "type", "payorder", "vipclick", vipclick, "paytype", paytype));
        return retrofitClient.createService(IdphotoNetService.class)
                .fetchData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RetrofitUtils.decodeResponse(new TypeToken<PayEntity>() {
                }))
                ;
    }

    /**
     * The argument is sent under "userorderid" together with the stored token.
     */
    public Observable<BaseBean<OrderEntity>> getOrderDetail(String userid) {
        Map<String, String> params = RetrofitUtils.toMap("d", RetrofitUtils.encodeParams("userorderid", userid,
                "token", UserInfoStatusConfig.getTokenUser(), "type", "getdetail"));
        return retrofitClient.createService(IdphotoNetService.class)
                .fetchData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RetrofitUtils.decodeResponse(new TypeToken<BaseBean<OrderEntity>>() {
                }))
                ;
    }

    /**
     * Creates an order from the uploaded image URLs and decodes the reply as a PayEntity. The
     * chicun argument is sent under "format", while the "chicun", "fenbianlv" and "size" fields
     * always go out empty.
     */
    public Observable<PayEntity> submitOrder(String imgurl, String imgurls, String wushuiyin, String paytype, String chicun, String isvip) {
        Map<String, String> params = RetrofitUtils.toMap("d", RetrofitUtils.encodeParams("token", UserInfoStatusConfig.getTokenUser(),
                "imgurl", imgurl,
                "imgurls", imgurls,
                "paytype", paytype,
                "format", chicun,
                "imgname_wushuiyin",wushuiyin,
                "chicun", "",
                "fenbianlv", "",
                "size", "",
                "vipclick", isvip,
                "type", "submitorder"));
        return retrofitClient.createService(IdphotoNetService.class)
                .fetchData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .map(RetrofitUtils.decodeResponse(new TypeToken<PayEntity>() {
                }))
                ;
    }

    /**
     * Stores imgurl_wushuiyin on the order with this id through the updatewushuiyinimgurl action,
     * and decodes the reply as a BaseBean of OrderEntity.
     */
    public Observable<BaseBean<OrderEntity>> updateWatermarkUrl(String imgurl_wushuiyin, String id) {
        Map<String, String> params = RetrofitUtils.toMap("d", RetrofitUtils.encodeParams(
                "token", UserInfoStatusConfig.getTokenUser(),
                "userorderid", id,
                "imgurl_wushuiyin", imgurl_wushuiyin,
                "type", "updatewushuiyinimgurl"
        ));
        return retrofitClient.createService(IdphotoNetService.class)
                .fetchData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RetrofitUtils.decodeResponse(new TypeToken<BaseBean<OrderEntity>>() {
                }));
    }
}
