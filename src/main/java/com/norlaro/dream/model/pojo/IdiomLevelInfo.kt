/*
 * Gson maps a response holding two lists, whose elements may be null, and the user's level id.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, its value falls back to an empty list or an empty string.
 */
data class IdiomLevelInfo(
    @SerializedName("BdcyQradeList")
    var bdcyQradeList: List<BdcyQrade?> = listOf(),
    @SerializedName("BdcyUserQuestionList")
    var bdcyUserQuestionList: List<BdcyUserQuestion?> = listOf(),
    @SerializedName("UserLevelId")
    var userLevelId: String = ""
)
