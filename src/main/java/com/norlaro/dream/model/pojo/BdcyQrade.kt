/*
 * Gson model of an Id and a Title, both defaulting to empty strings.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class BdcyQrade(
        @SerializedName("Id")
        var id: String = "",
        @SerializedName("Title")
        var title: String = ""
)
