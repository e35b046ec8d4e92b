/*
 * Holds string key constants for the video diary module in three groups: recorded file paths and a
 * parcelable item, video viewer parameters, and diary note editing.
 */
package com.norlaro.module.videodiary.model

object DiaryConstant {

    const val videoFilePath = "video_file_path"
    const val videoImageFilePath = "video_image_file_path"
    const val dataItemParcelable = "data_item_parcelable"

    const val videoViewJumpFlag = "video_view_jump_flag"
    const val videoViewSourceType = "video_view_source_type"
    const val videoViewSourceUrl = "video_view_source_url"
    const val videoViewImgUrl = "video_view_img_url"

    const val diaryNoteId = "diary_note_id"
    const val diaryIsEdit = "diary_is_edit"
}
