/*
 * Retrofit declaration of the diary backend. Both methods POST to the getdata path and return the
 * reply as an AesEntity: one sends a url-encoded field map, the other a multipart file part with d
 * as a query parameter.
 */
package com.norlaro.module.videodiary.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface VideoDiaryService {

    String downloadMediaPath = "shipinriji/downloadmedia2";
    String getDataPath = "shipinriji/getdata";

    @FormUrlEncoded
    @POST(getDataPath)
    Observable<AesEntity> postForm(@FieldMap Map<String, String> params);

    @Multipart
    @POST(getDataPath)
    Observable<AesEntity> postMultipart(@Query("d") String d, @Part MultipartBody.Part imgPart);
}
