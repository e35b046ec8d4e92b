/*
 * Top-level recharge center reply: Gson fills hint from "Tips"; rows come typed as
 * RechargeCenterRowsEntity.
 */
package com.norlaro.module.recharge.model.pojo

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity

import com.google.gson.annotations.SerializedName

data class RechargeCenterEntity(

        @SerializedName("Tips")
        val hint: String,
        val desc: String,
        val img: String
) : BaseEntity<RechargeCenterRowsEntity>()
