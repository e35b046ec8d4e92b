/*
 * Gson target for one page of shipments: the ExpressEntity list plus count, current page and total
 * pages, each left null when its key is absent.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express

import com.google.gson.annotations.SerializedName

data class ExpressListEntity(
    @SerializedName(value = "Count")
    var count: Int? = null,
    @SerializedName(value = "CurrentPage")
    var currentPage: Int? = null,
    @SerializedName(value = "ExpressInfoList")
    var expressInfoList: List<ExpressEntity>? = null,
    @SerializedName(value = "TotalPage")
    var totalPage: Int? = null
)
