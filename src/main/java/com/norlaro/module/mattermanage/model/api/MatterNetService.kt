/*
 * Retrofit interface that posts form-encoded fields to MatterTips.aspx and returns the encrypted
 * AesEntity reply as an RxJava Observable.
 */
package com.norlaro.module.mattermanage.model.api

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Observable

interface MatterNetService {

    @FormUrlEncoded
    @POST(path)
    fun fetchMatterData(@FieldMap params: Map<String, String>): Observable<AesEntity>

    companion object {
        const val path = "MatterTips.aspx"
    }
}
