/*
 * Holds a list of DiaryListItemEntity rows plus msg and result strings.
 */
package com.norlaro.module.videodiary.model.pojo

data class DiaryNoteListEntity(
    val list: List<DiaryListItemEntity>,
    val msg: String,
    val result: String
)
