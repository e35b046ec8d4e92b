/*
 * Declares the Retrofit endpoints under two server paths, Divination and PocketTool. A caller gets
 * an implementation from a Retrofit instance, calls a method, and subscribes to the returned
 * RxJava Observable to receive the decoded response.
 */
package com.norlaro.dream.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity;
import com.norlaro.dream.model.pojo.DreamDetailEntity;
import com.norlaro.dream.model.pojo.DreamMainEntity;
import com.norlaro.dream.model.pojo.DreamSearchEntity;
import com.norlaro.dream.model.pojo.RiddlesInfoEntity;
import com.norlaro.dream.model.pojo.RiddlesTypeEntity;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface: every call here is a POST, and every response comes wrapped in AesBaseEntity.
 */
public interface DreamNetService {
    /**
     * Interface fields are implicitly static final constants, so these prefixes can be joined into
     * the annotation values below. Both start with a slash, which Retrofit reads as a path from
     * the host root rather than relative to the base URL.
     */
    String divinationPath = "/api/v1/Divination/";
    String pocketToolPath = "/api/v1/PocketTool/";
    /**
     * This is the only call without a request body. The others hand their HashMap to the Retrofit
     * converter, which serializes it as the POST body.
     */
    @POST(divinationPath + "DivinationMainData")
    Observable<AesBaseEntity<DreamMainEntity>> divinationMainData();

    @POST(divinationPath + "Divination23levelClick")
    Observable<AesBaseEntity<DreamDetailEntity>> divination23levelClick(@Body HashMap<String, Object> map);

    @POST(divinationPath + "DivinationMajorClick")
    Observable<AesBaseEntity<DreamSearchEntity>> divinationMajorClick(@Body HashMap<String, Object> map);

    @POST(pocketToolPath + "RiddlesTypeList")
    Observable<AesBaseEntity<RiddlesTypeEntity>> riddlesTypeList(@Body HashMap<String, Object> map);

    @POST(pocketToolPath + "RiddlesInfo")
    Observable<AesBaseEntity<RiddlesInfoEntity>> riddlesInfo(@Body HashMap<String, Object> map);
}
