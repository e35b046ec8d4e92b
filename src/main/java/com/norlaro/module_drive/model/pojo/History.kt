package com.norlaro.module_drive.model.pojo

/**
 * 一次模拟考试的记录
 */
data class History(
    var testId: String = "",
    var score: Int = 0,
    var useTime: Long = 0,
    var testDate: String? = null
)
