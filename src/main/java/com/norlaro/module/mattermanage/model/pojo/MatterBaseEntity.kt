/*
 * Holds one matter record that Gson fills from JSON keys such as "EndTime", and lets it move
 * between Android components as a Parcel. The secondary constructor reads the sixteen fields in
 * the same order that writeToParcel writes them. CREATOR is the hook the platform calls to rebuild
 * an instance from that Parcel.
 */
package com.norlaro.module.mattermanage.model.pojo

import android.os.Parcelable
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import android.os.Parcel
import com.google.gson.annotations.SerializedName

/**
 * ID, remindtype and isend carry no SerializedName, so Gson matches them by their property names.
 */
data class MatterBaseEntity(
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("Frequency") var frequency: String,
    val ID: String,
    @SerializedName("ImgUrl") val imgUrl: String?,
    @SerializedName("Note") var note: String,
    @SerializedName("Sort") val sort: String,
    @SerializedName("Switch") var switch: String,
    @SerializedName("TEndTime") var tEndTime: String,
    @SerializedName("TipFrequency") var tipFrequency: String,
    @SerializedName("TipTime") var tipTime: String,
    @SerializedName("TipTimes") var tipTimes: String,
    @SerializedName("Title") var title: String?,
    val remindtype: String?,
    val isend: String?,
    @SerializedName("TTime") val tTime: String?,
    @SerializedName("FrequencyDesc") val frequencyDesc: String?
): BaseEntity<Unit>(), Parcelable {
    /**
     * Reads go by position, so any new field must be added at the same place here and in
     * writeToParcel. The !! marks fields declared non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Keep this order in step with the Parcel constructor, or fields are read into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeString(frequency)
        parcel.writeString(ID)
        parcel.writeString(imgUrl)
        parcel.writeString(note)
        parcel.writeString(sort)
        parcel.writeString(switch)
        parcel.writeString(tEndTime)
        parcel.writeString(tipFrequency)
        parcel.writeString(tipTime)
        parcel.writeString(tipTimes)
        parcel.writeString(title)
        parcel.writeString(remindtype)
        parcel.writeString(isend)
        parcel.writeString(tTime)
        parcel.writeString(frequencyDesc)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatterBaseEntity> {
            override fun createFromParcel(parcel: Parcel) = MatterBaseEntity(parcel)
            // The platform fills the null slots afterwards.
            override fun newArray(size: Int) = arrayOfNulls<MatterBaseEntity>(size)
        }
    }
}
