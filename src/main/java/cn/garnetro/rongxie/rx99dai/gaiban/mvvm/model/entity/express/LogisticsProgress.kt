/*
 * Holds one tracking step of a shipment as nullable Gson-mapped, parcelable fields: the step text,
 * its time as a string and a numeric timestamp.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LogisticsProgress(
    @SerializedName("LogisticsContent") var logisticsContent: String? = null,
    @SerializedName("LogisticsTime") var logisticsTime: String? = null,
    @SerializedName("LogisticsTimeStamp") var logisticsTimeStamp: Int? = null
) : Parcelable
