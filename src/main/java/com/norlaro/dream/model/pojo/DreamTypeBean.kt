/*
 * Gson maps a category's capitalized JSON keys onto these nullable fields, and any key that is
 * absent stays null.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class DreamTypeBean(
    @SerializedName("CategoryId")
    var categoryId: String? = null,
    @SerializedName("CategoryName")
    var categoryName: String? = null,
    @SerializedName("LogoUrl")
    var logoUrl: String? = null
)
