package com.norlaro.module_drive.model.pojo

/**
 * 已考试卷数量
 */
data class TestCount(
    var testCount: Int = 0
)
