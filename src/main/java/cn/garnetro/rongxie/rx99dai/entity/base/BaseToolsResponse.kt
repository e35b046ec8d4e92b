/*
 * Generic Gson envelope with payload type T; each camel-case JSON key maps to a nullable field
 * defaulting to null, so absent keys read as null.
 */
package cn.garnetro.rongxie.rx99dai.entity.base

import com.google.gson.annotations.SerializedName

data class BaseToolsResponse<T>(
    @SerializedName("aesData") var aesData: String? = null,
    @SerializedName("data") var data: T? = null,
    @SerializedName("isEncrypt") var isEncrypt: Boolean? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("serverTime") var serverTime: String? = null,
    @SerializedName("status") var status: Int? = null,
)
