/*
 * Pairs a media path with its EditType for one thumbnail slot.
 */
package com.norlaro.module.videodiary.view.adapter

import com.bradalio.richtext.EditType

data class DataType(
    var path: String,
    var type: EditType,
)
