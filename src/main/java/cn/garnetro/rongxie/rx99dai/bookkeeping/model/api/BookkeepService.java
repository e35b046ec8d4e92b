/*
 * Declares a second set of Retrofit endpoints that return RxJava 1 Observables, most of them form
 * posts of a field map to NorlaRoAccounts.aspx that come back as AesEntity. Other paths handle
 * speech recognition, WeChat and Alipay payment, a no-token page, insurance data and an encrypted
 * endpoint. Methods typed ResponseBody skip entity conversion and return the raw body, which the
 * subscriber must read and close.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.api;

import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountBaiduAsrEntity2;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountBaiduAsrEntity;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BookkeepService {

    String norlaRoAccountsPath = "NorlaRoAccounts.aspx";

    /**
     * Same relative path as the speech endpoint in AccountService; here two methods post to it and
     * convert the reply into different types, AccountBaiduAsrEntity and AccountBaiduAsrEntity2.
     */
    String baiduAsrPath = "C_Baiduyuyin/shibie";

    String noTokenPath = "noToken.aspx";

    String alipayPath = "alipay/wzdj";

    String weChatPayPath = "WeChatPay/WeChatPay";
    String insuranceDataPath = "baoxian/getdata";

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesEntity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(baiduAsrPath)
    Observable<AccountBaiduAsrEntity> recognizeSpeech(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesAccounts(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesRecords(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(baiduAsrPath)
    Observable<AccountBaiduAsrEntity2> getBaiduAsrEntity2(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<ResponseBody> getResponseBody(@FieldMap Map<String, String> map);

    /**
     * Sends a single form field named d that holds the given string, instead of a map.
     */
    @FormUrlEncoded
    @POST(weChatPayPath)
    Observable<AesEntity> payWithWeChat(@Field("d") String d);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(alipayPath)
    Observable<AesEntity> payWithAlipay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(noTokenPath)
    Observable<ResponseBody> getNoTokenResponse(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(insuranceDataPath)
    Observable<ResponseBody> getInsuranceResponse(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesBalance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesTransactions(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesSummary(@FieldMap Map<String, String> map);

    /**
     * Uses a literal path rather than a constant, and returns AesEntity.RowsBean wrapped in
     * BaseEntity rather than AesEntity itself.
     */
    @FormUrlEncoded
    @POST("encrypted.aspx")
    Observable<BaseEntity<AesEntity.RowsBean>> getEncryptedRows(@Field("d") String d);

    @FormUrlEncoded
    @POST(norlaRoAccountsPath)
    Observable<AesEntity> getAesHistory(@FieldMap Map<String, String> map);
}
