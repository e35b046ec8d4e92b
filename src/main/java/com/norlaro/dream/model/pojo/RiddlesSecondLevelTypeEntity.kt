/*
 * A second-level riddle category parsed by Gson, holding an id and a type name; both stay null
 * when the JSON omits them.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RiddlesSecondLevelTypeEntity(

    @SerializedName("RiddlesId")
    var riddlesId: String? = null,
    @SerializedName("RiddlesType")
    var riddlesType: String? = null

) : Serializable
