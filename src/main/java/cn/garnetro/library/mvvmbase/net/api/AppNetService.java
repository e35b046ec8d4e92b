/*
 * Declares the Retrofit endpoints the app calls, each returning an rx Observable that performs the
 * request when subscribed. Page paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this service. Form posts send either a map, where each entry
 * becomes one form field, or a single field named "d". Results come back either as a raw
 * ResponseBody or converted to AesEntity.
 */
package cn.garnetro.library.mvvmbase.net.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface AppNetService {
    String defaultPage = "default.aspx";
    String noTokenPage = "noToken.aspx";
    String encryptedPage = "encrypted.aspx";
    String tongjiPage = "tongji.aspx";
    String yiJianPage = "YiJian.aspx";
    //sdk
    String sdkPage = "sdk.aspx";

    //------------------------------------------------------------------------------------
    //  请求
    //------------------------------------------------------------------------------------

    @GET
    Observable<ResponseBody> getByUrl(@Url String url);

    @GET
    Observable<AesEntity> getAesByUrl(@Url String url);

    @FormUrlEncoded
    @POST(noTokenPage)
    Observable<ResponseBody> postNoTokenParams(@FieldMap Map<String, String> stringMap);

    /**
     * This sends the same page as the map variant, but carries one pre-built string in field "d".
     * The next method differs only in converting the reply to AesEntity.
     */
    @FormUrlEncoded
    @POST(noTokenPage)
    Observable<ResponseBody> postNoTokenData(@Field("d") String data);

    @FormUrlEncoded
    @POST(noTokenPage)
    Observable<AesEntity> postNoTokenEntity(@Field("d") String data);

    @FormUrlEncoded
    @POST(defaultPage)
    Observable<ResponseBody> postDefault(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST(encryptedPage)
    Observable<ResponseBody> postEncrypted(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST(encryptedPage)
    Observable<ResponseBody> postEncryptedData(@Field("d") String data);

    @FormUrlEncoded
    @POST(yiJianPage)
    Observable<ResponseBody> postSuggestion(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST(tongjiPage)
    Observable<ResponseBody> postTongji(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST(sdkPage)
    Observable<ResponseBody> postSdk(@FieldMap Map<String, String> stringMap);

    /**
     * This uses the same path as submitPoints, which posts field "d" and returns a raw body
     * instead.
     */
    @FormUrlEncoded
    @POST("C_JiFen/JiFen")
    Observable<AesEntity> submitPointsEntity(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("C_JiFen/JiFen")
    Observable<ResponseBody> submitPoints(@Field("d") String data);
}
