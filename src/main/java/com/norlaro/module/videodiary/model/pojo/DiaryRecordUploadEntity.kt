/*
 * Carries msg, result, vid, rijiid and userid strings as one immutable value.
 */
package com.norlaro.module.videodiary.model.pojo

data class DiaryRecordUploadEntity(
    val msg: String,
    val result: String,
    val vid: String,
    val rijiid: String,
    val userid: String,
)
