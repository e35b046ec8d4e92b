/*
 * Gson fills these fields from the capitalized JSON keys, and every value is kept as a String,
 * including amounts, levels and flags.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-argument constructor, and any key missing
 * from the JSON keeps its empty-string default.
 */
data class IdiomAnswerResult(
    @SerializedName("AllMoney")
    var allMoney: String = "",
    @SerializedName("BaseType")
    var baseType: String = "",
    @SerializedName("IsAnswer")
    var isAnswer: String = "",
    @SerializedName("IsShowType")
    var isShowType: String = "",
    @SerializedName("NextLevelName")
    var nextLevelName: String = "",
    @SerializedName("NextLevelNum")
    var nextLevelNum: String = "",
    @SerializedName("NextQuestionId")
    var nextQuestionId: String = "",
    @SerializedName("UserAllMoney")
    var userAllMoney: String = "",
    @SerializedName("UserLevel")
    var userLevel: String = ""
)
