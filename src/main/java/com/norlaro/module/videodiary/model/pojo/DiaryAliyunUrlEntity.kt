/*
 * Pairs a video id with its URL, as listed in DiaryAliyunUrlsEntity.
 */
package com.norlaro.module.videodiary.model.pojo

data class DiaryAliyunUrlEntity(
    val vid: String,
    val url: String,
)
