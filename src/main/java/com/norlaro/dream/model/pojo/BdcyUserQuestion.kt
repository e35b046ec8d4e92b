/*
 * Gson model of a question's lock flag, id and index, each stored as a string that defaults to
 * empty.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class BdcyUserQuestion(
        @SerializedName("IsLock")
        var isLock: String = "",
        @SerializedName("QuestionId")
        var questionId: String = "",
        @SerializedName("QuestionIndex")
        var questionIndex: String = ""
)
