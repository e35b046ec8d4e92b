package com.norlaro.module_drive.model.pojo

/**
 * 错题数：今日错题与全部错题
 */
data class ErrorCount(
    var errorCountToday: Int = 0,
    var errorCount: Int = 0,
    var errorRemove: Int = 0
)
