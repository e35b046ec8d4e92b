/*
 * Models a riddle whose title, answer and analysis are read by Gson, as an item for a multi-type
 * adapter list.
 */
package com.norlaro.dream.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three text fields have no defaults, so no no-argument constructor exists.
 */
data class RiddlesInfo(
    @SerializedName("Analysis") var analysis: String,
    @SerializedName("Answer") var answer: String,
    @SerializedName("Title") var title: String,
    override var itemType: Int = 0,
    var position: Int = -1
) : Serializable, MultiItemEntity
