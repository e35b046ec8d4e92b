/*
 * One diary entry in a list: id, name, added time and a count.
 */
package com.norlaro.module.videodiary.model.pojo

data class DiaryListItemEntity(
    val addtime: String,
    val count: Int,
    val id: String,
    val name: String,
)
