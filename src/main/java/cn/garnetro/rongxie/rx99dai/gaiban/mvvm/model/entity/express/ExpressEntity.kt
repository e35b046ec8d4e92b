/*
 * Holds one shipment record parsed by Gson, where each SerializedName key maps a JSON field onto a
 * nullable constructor property. As a Parcelable, the record can be passed between Android
 * components. Computed properties turn raw fields into display values: a prefixed waybill label, a
 * company name that defaults to empty, and full image URLs built from stored relative paths.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel write and read from the constructor properties, so private fields
 * such as bannerUrl travel with the object even though only the getters below expose them.
 */
@Parcelize
data class ExpressEntity(
    @SerializedName(value = "BannerUrl")
    private val bannerUrl: String? = null,
    @SerializedName(value = "ConsumeTime")
    var consumeTime: String? = null,
    @SerializedName(value = "ExpressCompany")
    private val expressCompany: String? = null,
    @SerializedName(value = "ExpressCompanyLogo")
    private val expressCompanyLogo: String? = null,
    @SerializedName(value = "ExpressId")
    var expressId: String? = null,
    @SerializedName(value = "ExpressLastContent")
    var expressLastContent: String? = null,
    @SerializedName(value = "ExpressNumber")
    var expressNumber: String? = null,
    @SerializedName(value = "ExpressStatus")
    var expressStatus: Int? = null,
    @SerializedName(value = "ExpressStatusContent")
    var expressStatusContent: String? = null,
    @SerializedName(value = "IsShowBanner")
    var isShowBanner: Int? = null,

    @SerializedName(value = "LogisticsProgress_List")
    var logisticsProgressList: List<LogisticsProgress>? = null,

    @SerializedName(value = "ExpressLastTime")
    var expressLastTime: String? = null,
    @SerializedName(value = "LogisticsCityEnd")
    var logisticsCityEnd: String? = null,
    @SerializedName(value = "LogisticsCityStart")
    var logisticsCityStart: String? = null
) : Parcelable{
    // 运单号
    val txtExpressNumber: CharSequence
        get() = "运单号：" + (this. expressNumber ?: "")

    // banner图片url
    val getBannerUrl: String
        get(){
            // Joins the fixed image path with the stored value, so "a.png" yields a URL ending in
            // carownerimages/a.png.
            return "https://img.cdn.example/carownerimages/" +bannerUrl
        }

    //物流公司
    val labelExpressCompany: String
        get() = expressCompany ?: ""

    // 快递公司logo
    val getExpressCompanyLogoUrl: String
        get(){
            return "https://img.cdn.example/carownerimages/" +expressCompanyLogo
        }
}
