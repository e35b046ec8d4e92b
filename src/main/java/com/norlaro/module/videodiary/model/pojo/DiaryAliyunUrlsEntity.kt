/*
 * Holds a list of video id and URL pairs plus msg and result.
 */
package com.norlaro.module.videodiary.model.pojo

data class DiaryAliyunUrlsEntity(
    val list: List<DiaryAliyunUrlEntity>,
    val msg: String,
    val result: String,
)
