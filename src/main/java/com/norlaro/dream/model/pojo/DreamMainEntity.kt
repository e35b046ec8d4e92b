/*
 * Gson fills this with a DreamTypeBean list and the OftenMeng string; either stays null when its
 * key is absent.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class DreamMainEntity(
    @SerializedName("MainData")
    var mainData: List<DreamTypeBean>? = null,
    @SerializedName("OftenMeng")
    var oftenMeng: String? = null
)
