package com.norlaro.module.videodiary.view.activity

import android.app.Application
import cn.garnetro.library.mvvmbase.kttop.desString
import cn.garnetro.library.mvvmbase.kttop.encryptStrings
import cn.garnetro.library.mvvmbase.kttop.jsonToEntity
import cn.garnetro.library.mvvmbase.kttop.netService
import cn.garnetro.library.mvvmbase.kttop.rxApplyThread
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.norlaro.module.videodiary.model.DiaryModel
import com.norlaro.module.videodiary.model.api.VideoDiaryService
import com.norlaro.module.videodiary.model.db.DiaryHistorySearchWord
import com.norlaro.module.videodiary.model.manager.DiaryHistoryManager
import com.norlaro.module.videodiary.model.pojo.diary.DiaryListEntity
import rx.Observable

/**
 * Adds server search and local history access on top of DiaryModel.
 */
class DiarySearchModel(app: Application) : DiaryModel(app) {

    // 服务器搜索日记
    fun searchDiaries(searchkey: String): Observable<DiaryListEntity> {
        // 构造请求参数
        val parameters = HashMap<String, String?>()
        // The whole request travels as one encrypted parameter "d", built from alternating key and
        // value strings in this order.
        parameters["d"] = encryptStrings(
            "type",
            "search",
            "token",
            UserInfoStatusConfig.getUserToken(),
            "searchkey",
            searchkey
        )

        // 发起请求并处理响应
        return netService(VideoDiaryService::class.java)
            .getServerResult(parameters)
            .map { aesEntity ->
                val decryptedString: String? = desString(aesEntity.d)
                // The response's own "d" field is decrypted first. The decrypted text may be null
                // and is passed to the parser as is.
                jsonToEntity(decryptedString, DiaryListEntity::class.java)
            }
            .compose<DiaryListEntity>(rxApplyThread<DiaryListEntity>())
    }
    // 加载搜索历史记录
    fun loadSearchHistory(): Observable<List<DiaryHistorySearchWord>> {
        return DiaryHistoryManager.getInstance().getHistoryKeyWords()
    }

    // 清除所有历史记录
    fun clearSearchHistory(): Observable<Unit> {
        return DiaryHistoryManager.getInstance().deleteAllHistory()
    }
}
