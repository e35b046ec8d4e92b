/*
 * Retrofit interface for one form-encoded POST to C_Vip/vip, relative to the client's base URL,
 * with each map entry sent as a form field.
 */
package cn.garnetro.module_vip.model;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface VipService {
		public static final String path = "C_Vip/vip";

    @FormUrlEncoded
    @POST(path)
    Observable<AesEntity> postVip(@FieldMap Map<String, String> params);
}
