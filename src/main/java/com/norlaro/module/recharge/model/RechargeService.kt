/*
 * Declares the Retrofit endpoints; each POSTs form-encoded fields and returns an Observable of
 * AesEntity.
 */
package com.norlaro.module.recharge.model

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Observable

interface RechargeService {

    /**
     * Paths are relative to the client's base URL; the two payment paths end in "?".
     */
    companion object {
        const val JUHE_PATH = "juhe.aspx"
        const val WECHAT_PAY_PATH = "WeChatPay/WeChatPay?"
        const val ALIPAY_PATH = "alipay/wzdj?"
    }

    @POST(WECHAT_PAY_PATH)
    @FormUrlEncoded
    fun payWithWeChat(@FieldMap params: MutableMap<String, String>): Observable<AesEntity>

    @POST(ALIPAY_PATH)
    @FormUrlEncoded
    fun payWithAlipay(@FieldMap params: MutableMap<String, String>): Observable<AesEntity>

    @POST(JUHE_PATH)
    @FormUrlEncoded
    fun requestJuhe(@FieldMap params: MutableMap<String, String>): Observable<AesEntity>

}
