package com.norlaro.module_drive.model.pojo

/**
 * 一页题目及答题进度
 */
data class QuestionList(
    var testId: String? = null,
    var questions: ArrayList<Question>? = null,
    var recordTime: String? = null,
    var correctCount: Int? = null,
    var errorCount: Int? = null,
    var queIndex: Int? = null,
    var totalCount: Int? = null
)
