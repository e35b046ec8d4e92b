/*
 * Stores the diary search history as local LitePal rows of DiaryHistorySearchWord, one per keyword
 * with its save time. Each method builds an Observable from rxJust(null) composed with
 * rxApplyThread(), so the table is touched only when a caller subscribes; the shared instance
 * comes from getInstance().
 */
package com.norlaro.module.videodiary.model.manager

import cn.garnetro.library.mvvmbase.kttop.getLitePalManager as dbManager
import cn.garnetro.library.mvvmbase.kttop.ioMainSchedulers as rxApplyThread
import cn.garnetro.library.mvvmbase.kttop.justOnIo as rxJust
import com.norlaro.module.videodiary.model.db.DiaryHistorySearchWord
import org.litepal.LitePal
import rx.Observable

class DiaryHistoryManager private constructor() {

    /**
     * 删除所有的搜索历史纪录
     */
    fun deleteHistoryKeyWords(): Observable<Unit> {
        return rxJust(null)
            .doOnNext { dbManager().deleteAll(DiaryHistorySearchWord::class.java) }
            .compose(rxApplyThread())
    }

    /**
     * 得到所有的搜索关键字
     */
    fun getHistoryKeyWords(): Observable<List<DiaryHistorySearchWord>> {
        return rxJust(null)
            .map {
                // Newest first, so a keyword saved at 2000 ms is listed before one saved at 1000
                // ms.
                return@map LitePal.order("timeMillis DESC")
                    .find(DiaryHistorySearchWord::class.java)
            }
            .compose(rxApplyThread())
    }

    /**
     * 存储一条搜索关键字，已存在时不再保存
     */
    fun saveHistoryKeyWord(keyword: String): Observable<*> {
        return rxJust(null)
            .map {
                return@map LitePal.order("timeMillis DESC")
                    .find(DiaryHistorySearchWord::class.java)
            }
            .filter { list -> isKeywordAbsent(keyword, list) }
            .doOnNext { list -> saveKeyword(keyword, list) }
            .compose(rxApplyThread())
    }

    companion object {

        /**
         * Volatile, so a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: DiaryHistoryManager? = null

        fun getInstance(): DiaryHistoryManager {
            if (instance == null) {
                synchronized(this) {
                    // Checked again under the lock so two threads passing the first check create
                    // only one instance.
                    if (instance == null) {
                        instance = DiaryHistoryManager()
                    }
                }
            }
            return instance!!
        }

        private fun isKeywordAbsent(keyword: String, list: List<DiaryHistorySearchWord>): Boolean {
            for (diaryHistorySearchWord in list) {
                if (diaryHistorySearchWord.keyword == keyword) {
                    return false
                }
            }
            return true
        }

        private fun saveKeyword(keyword: String, list: List<DiaryHistorySearchWord>) {
            val diaryHistorySearchWord =
                DiaryHistorySearchWord(keyword, System.currentTimeMillis())
            // The new row's timeMillis is the current clock time, which sets its place in
            // newest-first lists.
            diaryHistorySearchWord.save()
        }
    }


}
