package com.norlaro.module_drive.model.pojo

/**
 * 用户在所选科目下的题库与进度
 */
data class UserQuestionInfo(
    var configId: String? = null,
    var doneCount: Int = 0,
    var allCount: Int = 0
)
