/*
 * Declares two form-encoded POST endpoints for Retrofit. Each sends the given map as form fields
 * and emits the response as an AesEntity.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.model;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GlobalSearchService {//根据关键词搜索数据
    @FormUrlEncoded
    @POST("vsearch/getdata")
    Observable<AesEntity> searchData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("C_JiFen/JiFen")
    Observable<AesEntity> getJiFen(@FieldMap Map<String, String> params);
}
