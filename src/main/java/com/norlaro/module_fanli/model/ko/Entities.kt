package com.norlaro.module_fanli.model.ko

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.litepal.crud.LitePalSupport
import java.io.Serializable

// The payloads of the fanli server, as the JSON inside the decrypted "d" of its answers.

/** The start screen's picture and the page it opens. */
class ToolAppStartImageEntity(val result: String?, val msg: String?, val img: String?, val url: String?)

/** Poster picture urls, comma-separated. */
class PosterListEntity(val result: String?, val msg: String?, val haibaourl: String?)

/** A shop item as the lists and the detail page show it; kept in LitePal as a viewed item. */
class ProductEntity(
    val result: String? = null,
    val msg: String? = null,
    val item_id: String? = null,
    val cp_qudao: String? = null,
    val user_type: String? = null,
    val txtTitleDecode: String? = null,
    val encodetitle: String? = null,
    val pict_url: String? = null,
    val small_images: String? = null,
    val shop_title: String? = null,
    val cuxiao: String? = null,
    val coupon_amount: String? = null,
    val fanli_price: String? = null,
    val fenxiang_fanli_price: String? = null,
    val volume: String? = null,
    val zk_final_price: String? = null,
    val yuanjia: String? = null,
    val biaoqian: String? = null,
    val zuiyoufangan: String? = null,
    val url: String? = null,
    val detail: String? = null,
    val addtime: String? = null,
    val iscollect: String? = null,
) : LitePalSupport(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<ProductEntity> {
        override fun createFromParcel(source: Parcel): ProductEntity = Gson().fromJson(source.readString(), ProductEntity::class.java)

        override fun newArray(size: Int): Array<ProductEntity?> = arrayOfNulls(size)
    }
}

class ProductListEntity(val result: String?, val msg: List<ProductEntity>?)

class CollectListEntity(val result: String?, val msg: List<ProductEntity>?)

/** A tab of a product list: its title and the server's code for it. */
class TitleClassEntity(val title: String?, val code: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<TitleClassEntity> {
        override fun createFromParcel(source: Parcel) = TitleClassEntity(source.readString(), source.readString())

        override fun newArray(size: Int): Array<TitleClassEntity?> = arrayOfNulls(size)
    }
}

/**
 * A banner or a channel button: its picture and title, and where it leads: type "1" a product
 * list of the shop in cp_qudao (code: the list), "2" a web page (url), "3" a route (url).
 */
class BannerEntity(
    val title: String?,
    val img: String?,
    val type: String?,
    val url: String?,
    val code: String?,
    val cp_qudao: String?,
)

class Imageclass(val img: String?, val url: String?)

/** The home page or the Tmall channel: banners, channel buttons, pictures and the product list tabs. */
class TBChannelEntity(
    val result: String?,
    val msg: String?,
    val headbanner: List<BannerEntity>?,
    val tmdaohangnew: List<BannerEntity>?,
    val middlebannernew: List<Imageclass>?,
    val headerclass: List<TitleClassEntity>?,
)

/** An order: status "0" paid, "1" estimated settlement, "2" settled to the balance, "3" closed. */
class OrderEntity(
    val orderId: String?,
    val title: String?,
    val item_img: String?,
    val detailimg: String?,
    val type: String?,
    val status: String?,
    val order_je: String?,
    val fanli: String?,
    val total_rate: String?,
    val xiadanTime: String?,
) : Serializable

class OrderListEntity(val result: String?, val msg: List<OrderEntity>?)

class CashBackEntity(val result: String?, val msg: String?)

class WithDrawRecordEntity(val tixian_je: String?, val tixian_time: String?, val zhanghao: String?, val zhuangtai: String?)

class WithDrawRecordListEntity(val result: String?, val msg: List<WithDrawRecordEntity>?)

class RecommendEntity(val id: String?, val nickname: String?, val mobile: String?, val addtime: String?, val viplevel: String?, val isyouxiao: String?)

class RecommendListEntity(val result: String?, val msg: List<RecommendEntity>?)

class TeamStatisticsEntity(
    val result: String?,
    val msg: String?,
    val nickname: String?,
    val all: String?,
    val alltoday: String?,
    val yijizong: String?,
    val yijitoday: String?,
    val erjizong: String?,
    val erjitoday: String?,
    val erjiwaizong: String?,
    val erjiwaitoday: String?,
)

/** The purse: balance and totals, and the figures of today, yesterday, this month, last month and more. */
class PurseV1Entity(
    val result: String?,
    val msg: String?,
    val yue: String?,
    val leijidaozhang: String?,
    val tixianje: String?,
    val leiji_jiesuanm: String?,
    val leiji_yugum_shangyue: String?,
    val shengyufukuanyugushouru: String?,
    val jinri: Jinri?,
    val zuori: Zuori?,
    val benyue: Benyue?,
    val shangyue: Shangyue?,
    val gengduo: Gengduo?,
) {
    class Jinri(
        val today_wo_count: String?, val today_wo_shouyi: String?, val today_wo_jiesuan_yugu: String?,
        val today_team_count: String?, val today_team_shouyi: String?, val today_team_jiesuan_yugu: String?,
        val today_wo_count_fenxiang: String?, val today_wo_shouyi_fenxiang: String?, val today_wo_jiesuan_yugu_fenxiang: String?,
    )

    class Zuori(
        val yesterday_wo_count: String?, val yesterday_wo_shouyi: String?, val yesterday_jiesuan_yugu: String?,
        val yesterday_team_count: String?, val yesterday_team_shouyi: String?, val yesterday_team_jiesuan_yugu: String?,
        val yesterday_wo_count_fenxiang: String?, val yesterday_wo_shouyi_fenxiang: String?, val yesterday_wo_jiesuan_yugu_fenxiang: String?,
    )

    class Benyue(
        val month_wo_count: String?, val month_wo_shouyi: String?, val month_wo_jiesuan_yugu: String?,
        val month_team_count: String?, val month_team_shouyi: String?, val month_team_jiesuan_yugu: String?,
        val month_wo_count_fenxiang: String?, val month_wo_shouyi_fenxiang: String?, val month_jiesuan_yugu_fenxiang: String?,
    )

    class Shangyue(
        val lastmonth_wo_count: String?, val lastmonth_wo_shouyi: String?, val lastmonth_wo_jiesuan_yugu: String?,
        val lastmonth_team_count: String?, val lastmonth_team_shouyi: String?, val lastmonth_team_jiesuan_yugu: String?,
        val lastmonth_wo_count_fenxiang: String?, val lastmonth_wo_shouyi_fenxiang: String?, val lastmonth_wo_jiesuan_yugu_fenxiang: String?,
    )

    class Gengduo(
        val gengduo_wo_count: String?, val gengduo_wo_fukuan_yugu: String?, val gengduo_wo_jiesuan_yugu: String?,
        val gengduo_team_cout: String?, val gengduo_team_funkuan_yugu: String?, val gengduo_team_jiesuan_yugu: String?,
        val gengduo_fenxiang_count: String?, val gengduo_fenxiang_funkuan_yugu: String?, val gengduo_fenxiang_jiesuan_yugu: String?,
    )
}

/** The share text of a product and its pictures, comma-separated. */
class ProductShareEntity(val result: String?, val msg: String?, val wenan: String?, val images: String?)

/** The make-money page: income so far, today's estimate, invite income and the user's invite code. */
class MakeMoneyEntity(
    val result: String?,
    val msg: String?,
    val leijishouru: String?,
    val jinriyugu: String?,
    val yaoqingshouru: String?,
    val yaoqingma: String?,
)
