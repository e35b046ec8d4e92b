/*
 * Retrofit endpoints under one path. Three reads send their parameters as a query string, and the
 * answer submission posts them as a body; each returns an RxJava Observable of an AesBaseEntity.
 */
package com.norlaro.dream.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity;
import com.norlaro.dream.model.pojo.IdiomAnswerResult;
import com.norlaro.dream.model.pojo.IdiomLevelInfo;
import com.norlaro.dream.model.pojo.IdiomQuestionInfo;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IdiomService {
    /**
     * There is no leading slash here, unlike the paths in DreamNetService, so Retrofit appends
     * this to the base URL's own path instead of the host root.
     */
    String idiomPath = "api/v1/BdcySystem/";

    @GET(idiomPath + "GetUserQuestionInfo")
    Observable<AesBaseEntity<IdiomQuestionInfo>> getUserQuestionInfo(@QueryMap HashMap<String,Object> map);

    @GET(idiomPath + "GetUserQuestionList")
    Observable<AesBaseEntity< IdiomLevelInfo>> getUserQuestionList(@QueryMap HashMap<String,Object> map);

    @GET(idiomPath + "GetQradeList")
    Observable<AesBaseEntity<IdiomLevelInfo>> getQradeList(@QueryMap HashMap<String,Object> map);

    @POST(idiomPath + "AnswerQuestion")
    Observable<AesBaseEntity<IdiomAnswerResult>> answerQuestion(@Body HashMap<String,Object> map);



}
