package com.norlaro.module_drive.model.pojo

/**
 * 考试记录：最好成绩、最近一次和全部记录
 */
data class TestList(
    var bestScore: Int = 0,
    var lastTest: History? = null,
    var historyList: MutableList<History>? = null
)
