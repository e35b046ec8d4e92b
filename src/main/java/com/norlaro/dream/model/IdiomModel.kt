/*
 * Exposes the idiom guessing endpoints of IdiomService as RxJava Observables. Each method builds
 * the service from a different factory on retrofitClient than DreamModel uses and passes the
 * caller's param map through. It maps the result to a typed class with
 * RetrofitUtils.mapAesEntityToEntity, runs the call on the io scheduler and delivers on the main
 * thread.
 */
package com.norlaro.dream.model

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import com.norlaro.dream.model.api.IdiomService
import com.norlaro.dream.model.net.RetrofitUtils
import com.norlaro.dream.model.pojo.IdiomAnswerResult
import com.norlaro.dream.model.pojo.IdiomLevelInfo
import com.norlaro.dream.model.pojo.IdiomQuestionInfo
import java.util.HashMap
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IdiomModel(application: Application?) : BaseModel(application) {

    //获取成语猜猜看分类
    fun getIdiomLevelList(param: HashMap<String, Any>, ): Observable<IdiomLevelInfo> {
        // getQradeList results map to IdiomLevelInfo, the same type the user question list
        // returns.
        return retrofitClient.createBaiduToolsService(IdiomService::class.java)
            .getQradeList(param)
            .map(RetrofitUtils.mapAesEntityToEntity(IdiomLevelInfo::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    //获取成语猜猜看结果
    fun answerIdiomQuestion(param: HashMap<String, Any>, ): Observable<IdiomAnswerResult> {
        return retrofitClient.createBaiduToolsService(IdiomService::class.java)
            .answerQuestion(param)
            .map(RetrofitUtils.mapAesEntityToEntity(IdiomAnswerResult::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Maps getUserQuestionInfo to IdiomQuestionInfo, with the same threading as the other calls.
     */
    fun getUserQuestionInfo2(param: HashMap<String, Any>, ): Observable<IdiomQuestionInfo> {
        return retrofitClient.createBaiduToolsService(IdiomService::class.java)
            .getUserQuestionInfo(param)
            .map(RetrofitUtils.mapAesEntityToEntity(IdiomQuestionInfo::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }
    /**
     * Reuses IdiomLevelInfo as the mapping target, so callers read this list with the same model
     * as the level list.
     */
    fun getUserQuestionList2(param: HashMap<String, Any>, ): Observable<IdiomLevelInfo> {
        return retrofitClient.createBaiduToolsService(IdiomService::class.java)
            .getUserQuestionList(param)
            .map(RetrofitUtils.mapAesEntityToEntity(IdiomLevelInfo::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
