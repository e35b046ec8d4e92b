/*
 * Supplies data for the diary search screen: one network search plus two calls passed through to
 * the history store in DiaryHistoryManager. searchDiaries packs its whole request into a single
 * encrypted form field and posts it through VideoDiaryService. It then decrypts the response field
 * and parses it into DiaryListEntity, and only after that applies the ioMainSchedulers
 * transformer.
 */
package com.norlaro.module.videodiary.view.activity

import android.app.Application
import cn.garnetro.library.mvvmbase.kttop.decryptJsonString as desString
import cn.garnetro.library.mvvmbase.kttop.encryptStrings
import cn.garnetro.library.mvvmbase.kttop.fromJson as jsonToEntity
import cn.garnetro.library.mvvmbase.kttop.createService as netService
import cn.garnetro.library.mvvmbase.kttop.ioMainSchedulers as rxApplyThread
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.norlaro.module.videodiary.model.DiaryModel
import com.norlaro.module.videodiary.model.api.VideoDiaryService
import com.norlaro.module.videodiary.model.db.DiaryHistorySearchWord
import com.norlaro.module.videodiary.model.manager.DiaryHistoryManager
import com.norlaro.module.videodiary.model.pojo.diary.DiaryListEntity
import rx.Observable

class DiarySearchModel(app: Application) : DiaryModel(app) {

    // 服务器搜索日记
    fun searchDiaries(searchkey: String): Observable<DiaryListEntity> {
        // 构造请求参数
        val parameters = HashMap<String, String?>()
        // The type, the user token and the keyword go to encryptStrings as alternating key/value
        // strings, and the encrypted result is sent as the only form field, "d".
        parameters["d"] = encryptStrings(
            "type",
            "search",
            "token",
            UserInfoStatusConfig.getTokenUser(),
            "searchkey",
            searchkey
        )

        // 发起请求并处理响应
        return netService(VideoDiaryService::class.java)
            .postForm(parameters)
            .map { aesEntity ->
                val decryptedString = desString(aesEntity.d)
                // A decryption or parse failure thrown inside map reaches the subscriber as an
                // error, not as a value.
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
        return DiaryHistoryManager.getInstance().deleteHistoryKeyWords()
    }
}
