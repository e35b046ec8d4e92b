/*
 * Wraps the dream and riddle endpoints of DreamNetService as RxJava Observables. Each method gets
 * a service from the inherited retrofitClient, calls one endpoint, and maps the response to a
 * typed entity with RetrofitUtils.mapAesEntityToEntity. It then runs the request on the io
 * scheduler and delivers results on the Android main thread. The methods share no state beyond
 * retrofitClient and can be called in any order.
 */
package com.norlaro.dream.model

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import com.norlaro.dream.model.api.DreamNetService
import com.norlaro.dream.model.net.RetrofitUtils
import com.norlaro.dream.model.pojo.DreamDetailEntity
import com.norlaro.dream.model.pojo.DreamMainEntity
import com.norlaro.dream.model.pojo.DreamSearchEntity
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntity
import java.util.HashMap
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * retrofitClient comes from BaseModel, which receives the possibly null Application given here.
 */
class DreamModel(application: Application?) : BaseModel(application) {
    /**
     * 梦境主页
     */
    fun getDreamMain(): Observable<DreamMainEntity> {
        // subscribeOn is placed before observeOn, so the network work runs on io and only the
        // emissions switch to the main thread.
        return retrofitClient.createDreamService(DreamNetService::class.java)
            .divinationMainData()
            .map(RetrofitUtils.mapAesEntityToEntity(DreamMainEntity::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 梦境搜索
     */
    fun getDreamSearch(param: HashMap<String, Any>): Observable<DreamSearchEntity> {
        // The param map is passed to divinationMajorClick as given; no keys are added or checked
        // here.
        return retrofitClient.createDreamService(DreamNetService::class.java)
            .divinationMajorClick(param)
            .map(RetrofitUtils.mapAesEntityToEntity(DreamSearchEntity::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 梦境详情
     */
    fun getDreamDetail(param: HashMap<String, Any>): Observable<DreamDetailEntity> {
        // Same chain as the search call, but against divination23levelClick with DreamDetailEntity
        // as the mapping target.
        return retrofitClient.createDreamService(DreamNetService::class.java)
            .divination23levelClick(param)
            .map(RetrofitUtils.mapAesEntityToEntity(DreamDetailEntity::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取谜语分类
     */
    fun getRiddlesTypeList(param: HashMap<String, Any>): Observable<RiddlesTypeEntity> {
        return retrofitClient.createDreamService(DreamNetService::class.java)
            .riddlesTypeList(param)
            .map(RetrofitUtils.mapAesEntityToEntity(RiddlesTypeEntity::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 获取谜语详情
     */
    fun getRiddlesInfo(param: HashMap<String, Any>): Observable<RiddlesInfoEntity> {
        // Errors from the call or from the mapping reach the subscriber's onError on the main
        // thread, like normal results.
        return retrofitClient.createDreamService(DreamNetService::class.java)
            .riddlesInfo(param)
            .map(RetrofitUtils.mapAesEntityToEntity(RiddlesInfoEntity::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
