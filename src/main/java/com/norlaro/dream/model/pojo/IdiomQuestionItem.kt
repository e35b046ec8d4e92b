package com.norlaro.dream.model.pojo

/**
 * 猜成语item实体
 */
data class IdiomQuestionItem(
    var position: Int = -1,
    var name: String = "",
    var errorStatus: Int = 0,
    var isSelected: Int = 0,
    var isAnswer: Int = -1
)
