/*
 * Retrofit declarations for one relative path. All three POST methods send the prepared string as
 * the form field "d". postAes and postShedingAes decode the reply into an AesEntity, and getData
 * returns the raw ResponseBody.
 */
package com.norlaro.module.overwork.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OverworkService {
    String JIABAN_PATH = "C_JiaBan/JiaBan";

    @FormUrlEncoded
    @POST(JIABAN_PATH)
    Observable<AesEntity> postShedingAes(@Field("d") String data);

    @FormUrlEncoded
    @POST(JIABAN_PATH)
    Observable<ResponseBody> getData(@Field("d") String data);

    @FormUrlEncoded
    @POST(JIABAN_PATH)
    Observable<AesEntity> postAes(@Field("d") String data);
}
