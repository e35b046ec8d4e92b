package cn.garnetro.library.mvvmbase.net.pojo

import com.google.gson.annotations.SerializedName

/**
 * 审核配置(getversionshow)的一行：andshenhe 为审核中的渠道
 */
data class Row(
    @SerializedName("andshenhe")
    var andshenhe: String? = null
)
