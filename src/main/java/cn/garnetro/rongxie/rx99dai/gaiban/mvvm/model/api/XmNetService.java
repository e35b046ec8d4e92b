/*
 * Retrofit endpoint that posts a form-encoded field map to xmlyApiPath and delivers the reply
 * converted to AesEntity through an Observable.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface XmNetService {
    String xmlyApiPath = "xmly_api.aspx";

    @FormUrlEncoded
    @POST(xmlyApiPath)
    Observable<AesEntity> getXmlyData(@FieldMap Map<String, String> map);
}
