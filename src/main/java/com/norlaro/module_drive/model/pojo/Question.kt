package com.norlaro.module_drive.model.pojo

/**
 * 一道题：queType 1 判断（drive_mode_two 图标）、2 单选、3 多选；urlType 1 图片、2 视频；answer/userAnswer 为答案代码（见 DriveDataManager）
 */
data class Question(
    var queId: String? = null,
    var title: String? = null,
    var optionA: String? = null,
    var optionB: String? = null,
    var optionC: String? = null,
    var optionD: String? = null,
    var queType: Int? = null,
    var urlType: Int? = null,
    var url: String? = null,
    var answer: Int? = null,
    var userAnswer: Int = 0,
    var explain: String? = null
)
