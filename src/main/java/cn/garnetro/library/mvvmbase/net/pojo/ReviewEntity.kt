/*
 * Gson model whose rows list is read from the JSON key "Rows"; it stays null when that key is
 * absent.
 */
package cn.garnetro.library.mvvmbase.net.pojo

import com.google.gson.annotations.SerializedName

data class ReviewEntity(
    @SerializedName("Rows")
    var rows: List<Row>? = null
)
