/*
 * Generic Gson response envelope that carries either a plain data payload or an AES-encrypted
 * aesData string flagged by isEncrypt, with message, status and server time.
 */
package cn.garnetro.library.mvvmbase.net.pojo

import com.google.gson.annotations.SerializedName

data class AesBaseEntity<T>(
        @SerializedName("data")
        var data: T? = null,
        @SerializedName("aesData")
        var aesData: String? = null,
        @SerializedName("isEncrypt")
        var isEncrypt: Boolean? = null,
        @SerializedName("msg")
        var msg: String? = null,
        @SerializedName("serverTime")
        var serverTime: String? = null,
        @SerializedName("status")
        var status: Int? = null
)
