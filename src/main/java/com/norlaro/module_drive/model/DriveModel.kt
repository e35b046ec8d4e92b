/*
 * Wraps the question, answer, test and error-count endpoints of DriveService, one method per
 * endpoint. Every method builds the same chain. It gets the service from the inherited
 * retrofitClient and calls the endpoint. RetrofitUtils.mapAesToEntity then maps the reply into the
 * named entity class. The work is put on the RxJava io scheduler, and results are delivered on the
 * Android main thread. The io scheduling only takes effect once a caller subscribes to the
 * returned Observable. Subscriber callbacks then run on the main thread and can update views
 * directly.
 */
package com.norlaro.module_drive.model

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.utils.RetrofitUtils

import com.norlaro.module_drive.model.api.DriveService
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig
import com.norlaro.module_drive.model.pojo.ErrorCount
import com.norlaro.module_drive.model.pojo.QuestionList
import com.norlaro.module_drive.model.pojo.TestCount
import com.norlaro.module_drive.model.pojo.TestList
import com.norlaro.module_drive.model.pojo.UserQuestionInfo

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps no fields of its own, and each method asks retrofitClient for the service again, so calls
 * do not depend on one another.
 */
class DriveModel(application: Application?) : BaseModel(application) {

    /**
     * 查询对应数量题目配置信息
     */
    fun getQuestionCountByConfig2(selectType: Int): Observable<DriveQuestionConfig> {
        // selectType is passed straight through, and the reply is mapped to DriveQuestionConfig.
        return retrofitClient.createDriveService(DriveService::class.java)
            .getQuestionCountByConfig(selectType)
            .map(RetrofitUtils.mapAesToEntity(DriveQuestionConfig::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取题目列表
     */
    fun getQuestionList2(param: HashMap<String, Any>): Observable<QuestionList> {
        // The map is sent as the caller built it, and this layer adds or checks no keys.
        return retrofitClient.createDriveService(DriveService::class.java)
            .getQuestionList(param)
            .map(RetrofitUtils.mapAesToEntity(QuestionList::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 提交答案
     */
    fun answerQuestion2(param: HashMap<String, Any>): Observable<Boolean> {
        // In Kotlin, Boolean::class.java is the primitive boolean class, not java.lang.Boolean.
        // Every Boolean-returning method here passes this same class token to mapAesToEntity.
        return retrofitClient.createDriveService(DriveService::class.java)
            .answerQuestion(param)
            .map(RetrofitUtils.mapAesToEntity(Boolean::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 回顾题目
     */
    fun reviewQuestion2(param: HashMap<String, Any>): Observable<Boolean> {
        // Same map-in, Boolean-out chain as answerQuestion2.
        return retrofitClient.createDriveService(DriveService::class.java)
            .reviewQuestion(param)
            .map(RetrofitUtils.mapAesToEntity(Boolean::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 清空记录
     */
    fun clearRecord2(param: HashMap<String, Any>): Observable<Boolean> {
        // Same map-in, Boolean-out chain, with its own endpoint.
        return retrofitClient.createDriveService(DriveService::class.java)
            .clearRecord(param)
            .map(RetrofitUtils.mapAesToEntity(Boolean::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取考试数量
     */
    fun getTestCount2(uid: String): Observable<TestCount> {
        // Unlike the map-based calls, uid is sent as a single argument, and the reply is mapped to
        // TestCount.
        return retrofitClient.createDriveService(DriveService::class.java)
            .getTestCount(uid)
            .map(RetrofitUtils.mapAesToEntity(TestCount::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取考试列表
     */
    fun getTestList2(config: String): Observable<TestList> {
        // config is one string passed unchanged, and the reply is mapped to TestList.
        return retrofitClient.createDriveService(DriveService::class.java)
            .getTestList(config)
            .map(RetrofitUtils.mapAesToEntity(TestList::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询已选科目信息
     */
    fun getQuestionBaseIndex2(uid: String, kMType: Int): Observable<UserQuestionInfo> {
        // The only method here that passes two direct arguments, uid and kMType.
        return retrofitClient.createDriveService(DriveService::class.java)
            .getQuestionBaseIndex(uid, kMType)
            .map(RetrofitUtils.mapAesToEntity(UserQuestionInfo::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 选择科目
     */
    fun selectQuestionBase2(param: HashMap<String, Any>): Observable<Boolean> {
        // Map-in, Boolean-out, like the other write calls.
        return retrofitClient.createDriveService(DriveService::class.java)
            .selectQuestionBase(param)
            .map(RetrofitUtils.mapAesToEntity(Boolean::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 获取错题数
     */
    fun getErrorCount2(config: String): Observable<ErrorCount> {
        // Takes a single config string, as getTestList2 does, but maps the reply to ErrorCount.
        return retrofitClient.createDriveService(DriveService::class.java)
            .getErrorCount(config)
            .map(RetrofitUtils.mapAesToEntity(ErrorCount::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 设置错题移除数
     */
    fun setErrorRemoveCount2(param: HashMap<String, Any>): Observable<Boolean> {
        // Map-in, Boolean-out. Because of observeOn, any failure in the request or the mapping
        // reaches onError on the main thread.
        return retrofitClient.createDriveService(DriveService::class.java)
            .setErrorRemoveCount(param)
            .map(RetrofitUtils.mapAesToEntity(Boolean::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 提交考试成绩
     */
    fun submitTest2(param: HashMap<String, Any>): Observable<Boolean> {
        // Same chain as the other Boolean calls. Nothing runs until the returned Observable is
        // subscribed.
        return retrofitClient.createDriveService(DriveService::class.java)
            .submitTest(param)
            .map(RetrofitUtils.mapAesToEntity(Boolean::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
