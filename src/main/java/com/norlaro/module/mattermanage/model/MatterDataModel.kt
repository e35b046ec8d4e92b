/*
 * Client for the memo endpoint. Each method builds an AES parameter string from alternating
 * key/value pairs, always including the current token and a "type" action name. It puts that
 * string under the single form field "d" and posts it through MatterNetService.fetchMatterData.
 * The AesEntity reply is mapped to a typed entity, then applyIoToMainSchedulers is applied. All
 * calls share one path; only the type and fields differ.
 */
package com.norlaro.module.mattermanage.model

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.GsonUtil
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.norlaro.module.mattermanage.model.api.MatterNetService
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.model.pojo.MatterTodayEntity

import rx.Observable

class MatterDataModel(application: Application) : BaseModel(application) {

    /**
     * A service instance is created on every call rather than cached.
     */
    private fun getNetService(): MatterNetService {
        return retrofitClient.createUtilsService(MatterNetService::class.java)
    }

    /**
     * The getter reads the token on each access, so every request carries the token current at
     * call time.
     */
    private val userToken: String
        get() {
            return UserInfoStatusConfig.getTokenUser()
        }

    /**
     * 获取用户账号的备忘信息详情
     */
    fun getMatterTip(id: String): Observable<MatterBaseEntity> {
        val params = RetrofitUtils.buildAesParams(
            "type", "getMatterTipsInfo",
            "token", userToken,
            "ID", id
        )
        // The whole encrypted payload travels as the one form field "d".
        val aesJsonObject: MutableMap<String, String> = HashMap()
        aesJsonObject["d"] = params
        return getNetService()
            .fetchMatterData(aesJsonObject)
            .map<MatterBaseEntity>(RetrofitUtils.mapAesEntityToEntity<MatterBaseEntity>(MatterBaseEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * 新增/修改备忘数据
     */
    fun addMatterTip(id: String?, title: String?, isChecked: String?, tipTime: String?, frequency: String?,
                     endTime: String?, note: String?, level: String?): Observable<BaseEntity<*>> {

        // A null or empty id means a new memo, e.g. id "" gives "Add" and id "12" gives "Set";
        // both use the AddMatterTips type.
        val dataType = if (null == id || id.isEmpty()) "Add" else "Set"

        val params = RetrofitUtils.buildAesParams(
            "token", userToken,
            "type", "AddMatterTips",
            "Title", title,
            "Switch", isChecked,
            "TipTime", tipTime,
            "Frequency", frequency,
            "EndTime", endTime,
            "Note", note,
            "ImgUrl", "",
            "ID", id,
            "DataType", dataType,
            "Sort", level
        )
        val aesJsonObject: MutableMap<String, String> = HashMap()
        aesJsonObject["d"] = params
        return getNetService()
            .fetchMatterData(aesJsonObject)
            .map<BaseEntity<*>>(RetrofitUtils.mapAesEntityToEntity<BaseEntity<*>>(BaseEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * 获取备忘列表
     *
     * @param flag 0：显示用户全部备忘列表 1：显示失效备忘列表
     */
    fun getMatterTipList(flag: String): Observable<List<MatterBaseEntity>> {
        // Flag "0" requests all memos and "1" only invalid ones; any other flag sends an empty
        // type.
        val params = RetrofitUtils.buildAesParams(
            "type",
            if ("0" == flag) "getMatterTipsList" else if ("1" == flag) "getInvalidMatterTipsList" else "",
            "token", userToken
        )
        val aesJsonObject: MutableMap<String, String> = HashMap()
        aesJsonObject["d"] = params
        // mapAesCode first yields the reply as a String, which parseMatterList then turns from a
        // JSON array into MatterBaseEntity objects.
        return getNetService()
            .fetchMatterData(aesJsonObject)
            .map<String>(RetrofitUtils.mapAesCode())
            .map { entities: String -> parseMatterList(entities) }
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * Deletes the memo with this ID and returns the base response.
     */
    fun deleteMatterTip(id: String): Observable<BaseEntity<*>> {
        val params = RetrofitUtils.buildAesParams(
            "type", "DeleteMatterTips",
            "token", userToken,
            "ID", id
        )
        val aesJsonObject: MutableMap<String, String> = HashMap()
        aesJsonObject["d"] = params
        return getNetService()
            .fetchMatterData(aesJsonObject)
            .map<BaseEntity<*>>(RetrofitUtils.mapAesEntityToEntity<BaseEntity<*>>(BaseEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * Fetches the memos for the given date, parsed as a MatterTodayEntity.
     */
    fun getTodayMatterTips(date: String): Observable<MatterTodayEntity> {
        val params = RetrofitUtils.buildAesParams(
            "type", "getMatterTipsList_today",
            "token", userToken,
            "date", date
        )
        val aesJsonObject: MutableMap<String, String> = HashMap()
        aesJsonObject["d"] = params
        return getNetService()
            .fetchMatterData(aesJsonObject)
            .map<MatterTodayEntity>(RetrofitUtils.mapAesEntityToEntity<MatterTodayEntity>(MatterTodayEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    private fun parseMatterList(entities: String): ArrayList<MatterBaseEntity> {
        return GsonUtil.jsonToArrayList(entities, MatterBaseEntity::class.java)
    }
}
