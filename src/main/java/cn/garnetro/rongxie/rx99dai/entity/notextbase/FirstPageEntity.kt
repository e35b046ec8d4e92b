/*
 * Holds a result string and three nullable string fields, each defaulting to empty.
 */
package cn.garnetro.rongxie.rx99dai.entity.notextbase

data class FirstPageEntity(
        val result: String? = "",
        val tupiantanchuimgurl: String? = "",
        val tupiantanchukg: String? = "",
        val tupiantanchulinkurl: String? = ""
)
