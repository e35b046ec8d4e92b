/*
 * Loads the recharge center data and places recharge orders through RechargeService. Each method
 * packs its named parameters with RetrofitUtils.buildParams into one form field, "d", and posts
 * it. The AesEntity reply is mapped to a JSON string, then parsed into an entity, with work on IO
 * and results on the main thread. An item from the fetched list is what createRechargeOrder takes
 * to place an order.
 */
package com.norlaro.module.recharge.model

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.thirdlib.pojo.WeChatPayEntity
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.norlaro.module.recharge.model.pojo.RechargeCenterEntity
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity

import rx.Observable

class RechargeCenterModel(app: Application) : BaseModel(app) {

    fun fetchRechargeCenter(id: String): Observable<RechargeCenterEntity> {

        val params = RetrofitUtils.buildParams(
                "type", "getAppCommodityList",
                "id", id
        )
        // All request parameters travel in the single field "d"; the service sees no other fields.
        val netParams = HashMap<String, String>()
        netParams["d"] = params
        // The list call uses the "Rows" variant of the AES-to-JSON mapper, while order calls use
        // mapAesD2JsonString.
        return retrofitClient.createUtilsService(RechargeService::class.java)
                .requestJuhe(netParams)
                .map(RetrofitUtils.mapAesRowsD2JsonString())
                .map(RetrofitUtils.mapJsonStringToEntity(RechargeCenterEntity::class.java))
                .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * @param flag 0: 微信充值， 1： 支付宝充值
     */
    fun createRechargeOrder(
            flag: Int,
            game_userid: String,
            entity: RechargeCenterInnerEntity
    ): Observable<WeChatPayEntity>? {
        val proid = entity.proid
        val sellprice = entity.sellprice
        // The order always asks for the item's maxnums as its quantity and sends sellprice as the
        // price.
        val maxnums = entity.maxnums

        // Only flag 0 selects "WYZC"; any other flag, even an unsupported one, selects
        // "alipay_wyzc".
        val params = RetrofitUtils.buildParams(
                "type", if (flag == 0) "WYZC" else "alipay_wyzc",
                "token", UserInfoStatusConfig.getTokenUser(),
                "price", sellprice,
                "proid", proid,
                "game_userid", game_userid,
                "nums", maxnums
        )
        val netParams = HashMap<String, String>()
        netParams["d"] = params
        val service = retrofitClient.createUtilsService(RechargeService::class.java)
        // For example, flag 2 builds the parameters but matches no branch, so the method returns
        // null and sends nothing.
        return when (flag) {
            0 -> service
                    .payWithWeChat(netParams)
            1 -> service
                    .payWithAlipay(netParams)
            else -> null
        }?.map(RetrofitUtils.mapAesD2JsonString())?.map(RetrofitUtils.mapJsonStringToEntity(WeChatPayEntity::class.java))?.compose(RxUtils.applyIoToMainSchedulers())
    }

}
