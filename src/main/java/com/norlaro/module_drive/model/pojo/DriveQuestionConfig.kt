package com.norlaro.module_drive.model.pojo

/**
 * 题库配置：科目一、科目四的题目数和题库更新日期
 */
data class DriveQuestionConfig(
    var km1Count: Int? = null,
    var km4Count: Int? = null,
    var lastDateStr: String? = null
)
