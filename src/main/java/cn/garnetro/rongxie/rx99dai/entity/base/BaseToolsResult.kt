/*
 * Open generic envelope bound to capitalized JSON keys; AESData is private and typed Any, so
 * neither subclasses nor callers can read it.
 */
package cn.garnetro.rongxie.rx99dai.entity.base

import com.google.gson.annotations.SerializedName

open class BaseToolsResult<T>(
    @SerializedName("AESData") private var aESData: Any? = null,
    @SerializedName("Data") var data: T? = null,
    @SerializedName("IsEncrypt") var isEncrypt: Boolean? = null,
    @SerializedName("Msg") var msg: String? = null,
    @SerializedName("ServerTime") var serverTime: String? = null,
    @SerializedName("Status") var status: Int? = null,
)
