/*
 * Declares the Retrofit endpoints that IntegralModel calls, each carrying its payload in a field
 * or query parameter named "d". Methods typed ResponseBody leave decryption and parsing to the
 * model through RetrofitUtils.toAesEntity, while those typed AesEntity arrive already converted by
 * Retrofit.
 */
package cn.garnetro.module.module_integral.mvvm.model;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface IntegralService {
    @FormUrlEncoded
    @POST("C_JiFen/JiFen")
    Observable<ResponseBody> postJifen(@Field("d") String d);

    /**
     * Same path as postJifen, but it takes a ready field map such as the one updateName builds.
     */
    @FormUrlEncoded
    @POST("C_JiFen/JiFen")
    Observable<AesEntity> postJifenMap(@FieldMap Map<String, String> d);

    @POST("WeChatPay/WeChatPay")
    @FormUrlEncoded
    Observable<ResponseBody> postWeChatPay(@Field("d") String d);

    @POST("alipay/wzdj")
    @FormUrlEncoded
    Observable<ResponseBody> postAlipay(@Field("d") String d);

    /**
     * d rides in the query string while the multipart body holds only the file part.
     */
    @Multipart
    @POST("C_JiFen/JiFen")
    Observable<ResponseBody> uploadAvatar(@Query("d") String d,
                                          @Part MultipartBody.Part file);


    @FormUrlEncoded
    @POST("encrypted.aspx")
    Observable<AesEntity> postEncrypted(@Field("d") String d);

    @FormUrlEncoded
    @POST("C_Vip/vip")
    Observable<AesEntity> postVip(@FieldMap Map<String, String> aMap);
}
