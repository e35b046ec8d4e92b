/*
 * A top-level riddle category parsed by Gson, holding an id, an image, a type name and its nested
 * second-level categories; every field is nullable.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RiddlesTypeEntityItem(

    @SerializedName("RiddlesId")
    var riddlesId: String? = null,
    @SerializedName("RiddlesImg")
    var riddlesImg: String? = null,
    @SerializedName("RiddlesSecondLevelType")
    var riddlesSecondLevelType: ArrayList<RiddlesSecondLevelTypeEntity>? = null,
    @SerializedName("RiddlesType")
    var riddlesType: String? = null

) : Serializable
