package com.norlaro.module_fanli.model

import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.getAppContext
import cn.garnetro.library.mvvmbase.net.HttpUrlApi
import cn.garnetro.library.mvvmbase.net.RetrofitClient
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.norlaro.module_fanli.model.ko.ToolAppStartImageEntity
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.rx.applySchedulers
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The calls of the fanli part to its server (HttpUrlApi.FANLI_URL, page FanLi.aspx): each posts the
 * field "d", the encrypted JSON of the action "type", its values and the user (uid, token).
 */
class CashBackModel {
    /** The shops whose products the lists show; value is what the server calls them. */
    enum class Channel(val value: String) {
        TAOBAO("淘宝"), TIANMAO("天猫"), JD("京东"), PDD("拼多多"), VIP("唯品会"), KAOLA("考拉海购"), SUNING("苏宁")
    }

    interface FanliService {
        @FormUrlEncoded
        @POST("FanLi.aspx")
        suspend fun post(@Field("d") d: String): BaseEntity<DEntity>

        @FormUrlEncoded
        @POST("FanLi.aspx")
        fun postRx(@Field("d") d: String): Observable<BaseEntity<DEntity>>
    }

    private val service: FanliService by lazy {
        RetrofitClient.getInstance(getAppContext()).retrofit(HttpUrlApi.FANLI_URL).newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(FanliService::class.java)
    }

    private fun params(type: String, vararg values: Any?): String = RetrofitUtils.buildParams(
        "type", type, "uid", UserInfoStatusConfig.getUserId(), "token", UserInfoStatusConfig.getTokenUser(), *values
    )

    /** The start screen's picture, on the main thread. */
    fun getAppStartImage(): Observable<ToolAppStartImageEntity> =
        service.postRx(params("appstartimg"))
            .map { fromJson(decryptAes(it) ?: "{}", ToolAppStartImageEntity::class.java) }
            .applySchedulers()

    /** The invite posters and the QR code: "poster JSON" + "qrcode:" + the QR picture in Base64. */
    fun getPosterData(): Observable<BaseEntity<DEntity>> = service.postRx(params("haibao"))

    suspend fun getHomeData() = service.post(params("shouye"))

    suspend fun getTBChannelData() = service.post(params("tmpindao"))

    /** A page (from "1") of the products of a shop, by list code and keyword. */
    suspend fun getProductList(page: String, channel: Channel, keyword: String, code: String) =
        service.post(params("shangpinlist", "page", page, "cp_qudao", channel.value, "keyword", keyword, "code", code))

    suspend fun getProductDetail(itemId: String, channel: String) =
        service.post(params("shangpinxiangqing", "item_id", itemId, "cp_qudao", channel))

    /** The share text and pictures of a product. */
    suspend fun getProductShare(itemId: String, channel: String) =
        service.post(params("fenxiang", "item_id", itemId, "cp_qudao", channel))

    /** The collected products after the one collected at addtime ("" from the newest). */
    suspend fun getCollectList(addtime: String) = service.post(params("shoucanglist", "addtime", addtime))

    suspend fun addCollect(entity: ProductEntity) =
        service.post(params("shoucangadd", "item_id", entity.item_id, "cp_qudao", entity.cp_qudao))

    suspend fun removeCollect(itemId: String, channel: String) =
        service.post(params("shoucangdel", "item_id", itemId, "cp_qudao", channel))

    /** A page of the orders of a status ("" all). */
    suspend fun getOrderList(status: String, page: Int) = service.post(params("dingdanlist", "status", status, "page", page))

    suspend fun getPurseData() = service.post(params("qianbao"))

    /** The withdrawals before the one at time ("" from the newest). */
    suspend fun getWithdrawRecords(time: String) = service.post(params("tixianjilu", "tixian_time", time))

    suspend fun withdraw(amount: String, name: String, account: String) =
        service.post(params("tixian", "tixian_je", amount, "xingming", name, "zhanghao", account))

    /** The make-money page's figures and invite code. */
    suspend fun getMakeMoneyData() = service.post(params("zhuanqian"))

    suspend fun getTeamStatistics() = service.post(params("tuandui"))

    /** The invited users after the one with this id ("" from the first). */
    suspend fun getRecommendList(lastId: String) = service.post(params("tuijianlist", "id", lastId))
}
