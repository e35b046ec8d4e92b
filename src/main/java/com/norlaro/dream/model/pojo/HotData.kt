/*
 * Gson model pairing a title with a sub-category id, both nullable.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class HotData(
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("SubCategoryId")
    var subCategoryId: String? = null
)
