/*
 * Wraps the overtime and day-off endpoints. Every method builds a flat parameter map with a "type"
 * action name and the current uid, then sends it through the single getData call. The response
 * passes through mapToAesEntity, then mapAesEntityToEntity with the target class, then
 * applyIoToMainSchedulers. Because service and uid are getters, each call creates a fresh service
 * and reads the user ID at call time. Nothing is sent until the returned Observable is subscribed.
 */
package com.norlaro.module.overwork.model

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.norlaro.module.overwork.model.api.OverworkService
import com.norlaro.module.overwork.model.pojo.OverworkDayoffListEntity
import com.norlaro.module.overwork.model.pojo.OverworkHourListEntity
import com.norlaro.module.overwork.view.fragment.kt.FragmentFlag

import rx.Observable

class OverworkModel(app: Application) : BaseModel(app){
    /**
     * This getter runs on every access, so each request calls retrofitClient.create anew.
     */
    private val service: OverworkService
    get() = retrofitClient.create(OverworkService::class.java)

    /**
     * The ID is read per request, so a change of user between calls is picked up without
     * rebuilding the model.
     */
    private val uid: String
    get() = UserInfoStatusConfig.getUserId()

    /**
     * 删除加班或调休记录
     */
    fun deleteRecord(flag: FragmentFlag,
                       id: String): Observable<BaseEntity<*>> {
        // HOUR maps to xiaoshi_del with key jb_id, and DAYOFF maps to tiaoxiu_del with key tx_id.
        // Any other flag leaves both the type and the key empty, and the request is still sent.
        var deleteType = ""
        val pmKey: String
        if (flag == FragmentFlag.HOUR) {
            deleteType = "xiaoshi_del"
            pmKey = "jb_id"
        } else if (flag == FragmentFlag.DAYOFF) {
            deleteType = "tiaoxiu_del"
            pmKey = "tx_id"
        } else {
            pmKey = ""
        }
        val pm = RetrofitUtils.buildParams(
            "type", deleteType,
            pmKey, id,
            "uid", uid
        )
        // Only the generic BaseEntity is parsed here, so callers read result and msg to tell
        // success from failure.
        return service.getData(pm)
            .map(RetrofitUtils.mapToAesEntity())
            .map(RetrofitUtils.mapAesEntityToEntity(BaseEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }
    /**
     * 获取调休列表
     * @param date 日期
     */
    fun getDayoffList(date: String?): Observable<OverworkDayoffListEntity> {

        // The date goes to the server unchanged as date_m. It may be null here.
        val pm = RetrofitUtils.buildParams(
            "type", "tiaoxiu_list",
            "uid", uid,
            "date_m", date
        )
        return service.getData(pm)
            .map(RetrofitUtils.mapToAesEntity())
            .map(RetrofitUtils.mapAesEntityToEntity(OverworkDayoffListEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * 获取加班列表
     * @param date 日期
     */
    fun getHourList(date: String?): Observable<OverworkHourListEntity> {

        // Same request as getDayoffList, except for the action name and the parsed class.
        val pm = RetrofitUtils.buildParams(
            "type", "xiaoshi_list",
            "uid", uid,
            "date_m", date
        )
        return service.getData(pm)
            .map(RetrofitUtils.mapToAesEntity())
            .map(RetrofitUtils.mapAesEntityToEntity(OverworkHourListEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * 添加调休
     * @param tx_id     调休id号
     * @param tx_date   调休日期
     * @param shichang  加班时长
     * @param tx_shichang 调休时长
     * @param beizhu    备注
     */
    fun saveDayoffRecord(
        tx_id: String, tx_date: String,
        shichang: String, tx_shichang: String, beizhu: String
    ): Observable<BaseEntity<*>> {

        // The keys are written in a different order from the parameters, so callers must match the
        // signature's positions. For example, tx_shichang is the fourth argument but is sent last.
        val pm = RetrofitUtils.buildParams(
            "type", "tiaoxiu_add",
            "tx_id", tx_id,
            "tx_date", tx_date,
            "shichang", shichang,
            "beizhu", beizhu,
            "tx_shichang", tx_shichang,
            "uid", uid
        )
        return service.getData(pm)
            .map(RetrofitUtils.mapToAesEntity())
            .map(RetrofitUtils.mapAesEntityToEntity(BaseEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     *修改加班[新增]
     * @param jb_id    加班ID
     * @param shixin   事项
     * @param jb_date   加班日期
     * @param shichang  加班时长
     * @param beizhu    加班备注
     * @param jb_money  加班费
     */
    fun saveHourRecord(
        jb_id: String,
        shixin: String, jb_date: String,
        shichang: String, beizhu: String, jb_money: String
    ): Observable<BaseEntity<*>> {

        // All six values are sent as the strings given, with no checks here. Callers must format
        // jb_date, shichang and jb_money the way the server expects.
        val pm = RetrofitUtils.buildParams(
            "type", "xiaoshi_add",
            "jb_id", jb_id,
            "shixin", shixin,
            "jb_date", jb_date,
            "shichang", shichang,
            "beizhu", beizhu,
            "jb_money", jb_money,
            "uid", uid
        )
        return service.getData(pm)
            .map(RetrofitUtils.mapToAesEntity())
            .map(RetrofitUtils.mapAesEntityToEntity(BaseEntity::class.java))
            .compose(RxUtils.applyIoToMainSchedulers())
    }
}
