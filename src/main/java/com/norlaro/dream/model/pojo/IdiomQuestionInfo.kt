/*
 * Holds one idiom-guessing question as Gson reads it from JSON, along with the user's coin, money
 * and level values; it is Serializable, so the whole object can go through Java serialization.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a String, counts and indexes included, so callers must parse them; because each
 * parameter defaults to an empty string, Kotlin also emits a no-argument constructor, and keys
 * missing from the JSON stay empty.
 */
data class IdiomQuestionInfo(
        @SerializedName("Answer")
        var answer: String = "",
        @SerializedName("Confound")
        var confound: String = "",
        @SerializedName("Explanation")
        var explanation: String = "",
        @SerializedName("FirstDrawQuestionNum")
        var firstDrawQuestionNum: String = "",
        @SerializedName("IsOver")
        var isOver: String = "",
        @SerializedName("OverQuestionNum")
        var overQuestionNum: String = "",
        @SerializedName("QuestionId")
        var questionId: String = "",
        @SerializedName("QuestionImgUrl")
        var questionImgUrl: String = "",
        @SerializedName("QuestionIndex")
        var questionIndex: String = "",
        @SerializedName("QuestionNum")
        var questionNum: String = "",
        @SerializedName("Source")
        var source: String = "",
        @SerializedName("UserCoin")
        var userCoin: String = "",
        @SerializedName("UserLevel")
        var userLevel: String = "",
        @SerializedName("UserMoney")
        var userMoney: String = ""
) : Serializable
