/*
 * One page of riddle results parsed by Gson: the item count, the current and total page numbers,
 * and the page's RiddlesInfo entries.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class RiddlesInfoEntity(

    @SerializedName("Count")
    var count: Int,
    @SerializedName("CurrentPage")
    var currentPage: Int,

    @SerializedName("riddlesInfo")
    var riddlesInfo: List<RiddlesInfo>,
    @SerializedName("TotalPage")
    var totalPage: Int
)
