/*
 * Declares the Retrofit endpoints the drive module uses for its question bank. Reads cover bank
 * config, paper counts and lists, error counts, home and subject info, and question lists. Writes
 * cover answers, reviews, submissions, record clears, bank selection and the error-removal
 * setting. Every method returns an RxJava Observable of AesBaseEntity, so callers subscribe and
 * then read the wrapped payload. Reads are GET calls with named query parameters. Writes are POST
 * calls whose HashMap body keys the caller must build.
 */
package com.norlaro.module_drive.model.api

import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig
import com.norlaro.module_drive.model.pojo.ErrorCount
import com.norlaro.module_drive.model.pojo.QuestionList
import com.norlaro.module_drive.model.pojo.TestCount
import com.norlaro.module_drive.model.pojo.TestList
import com.norlaro.module_drive.model.pojo.UserQuestionInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * Retrofit builds the implementation from these annotations, and each URL is the companion prefix
 * plus the endpoint name. For example, bdJiakaoPath + "GetTestList" gives
 * api/v1/BDJiakao/GetTestList. In getQuestionList every map entry becomes its own query parameter.
 */
interface DriveService {
    /**
     * bdJiakaoPath has no leading slash, so Retrofit resolves it under the base URL's path.
     * pocketToolPath starts with a slash, so a path built on it resolves from the host root
     * instead.
     */
    companion object {
        /**
         * 驾考私有路径
         */
        const val bdJiakaoPath = "api/v1/BDJiakao/"

        /**
         * 通用
         */
        const val pocketToolPath = "/api/v1/PocketTool/"
    }

    /**
     * 获取题库配置
     */
    @GET(bdJiakaoPath + "GetQuestionCountByConfig")
    fun getQuestionCountByConfig(@Query("SelectType") selectType: Int): Observable<AesBaseEntity<DriveQuestionConfig>>

    /**
     * 获取考试试卷数量
     *
     * @param configId 题库id
     */
    @GET(bdJiakaoPath + "GetTestCount")
    fun getTestCount(@Query("ConfigId") configId: String): Observable<AesBaseEntity<TestCount>>

    /**
     * 获取考试试卷列表
     *
     * @param configId 题库
     */
    @GET(bdJiakaoPath + "GetTestList")
    fun getTestList(@Query("ConfigId") configId: String): Observable<AesBaseEntity<TestList>>

    /**
     * 清除记录
     */
    @POST(bdJiakaoPath + "ClearRecord")
    fun clearRecord(@Body param: HashMap<String, Any>): Observable<AesBaseEntity<Boolean>>

    /**
     * 获取错题数量
     *
     * @param configId (题库id)
     */
    @GET(bdJiakaoPath + "ErrorCount")
    fun getErrorCount(@Query("ConfigId") configId: String): Observable<AesBaseEntity<ErrorCount>>

    /**
     * 设置错题消除数量
     */
    @POST(bdJiakaoPath + "SetErrorRemoveCount")
    fun setErrorRemoveCount(@Body param: HashMap<String, Any>): Observable<AesBaseEntity<Boolean>>

    /**
     * 答题
     */
    @POST(bdJiakaoPath + "AnswerQuestion")
    fun answerQuestion(@Body param: HashMap<String, Any>): Observable<AesBaseEntity<Boolean>>

    /**
     * 试题回顾
     */
    @POST(bdJiakaoPath + "ReviewQuestion")
    fun reviewQuestion(@Body param: HashMap<String, Any>): Observable<AesBaseEntity<Boolean>>

    /**
     * 交卷
     */
    @POST(bdJiakaoPath + "SubmitTest")
    fun submitTest(@Body param: HashMap<String, Any>): Observable<AesBaseEntity<Boolean>>

    /**
     * 选择题库
     */
    @POST(bdJiakaoPath + "SelectQuestionBase")
    fun selectQuestionBase(@Body param: HashMap<String, Any>): Observable<AesBaseEntity<Boolean>>

    /**
     * 主页/科目信息
     *
     * @param uid 用户id
     * @param kMType 科目
     */
    @GET(bdJiakaoPath + "QuestionBaseIndex")
    fun getQuestionBaseIndex(
        @Query("Uid") uid: String,
        @Query("KMType") kMType: Int
    ): Observable<AesBaseEntity<UserQuestionInfo>>

    /**
     * 获取试题列表
     */
    @GET(bdJiakaoPath + "GetQuestionList")
    fun getQuestionList(@QueryMap filters: HashMap<String, Any>): Observable<AesBaseEntity<QuestionList>>

}
