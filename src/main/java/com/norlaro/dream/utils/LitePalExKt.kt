/*
 * Reified generic LitePal helpers, so callers name only the model type: keyword lookup with SQL
 * LIKE, replace, delete all and list all.
 */
package com.norlaro.dream.utils

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * LitePal 辅助函数，方便操作 LitePalSupport 对象。
 */

inline fun <reified T : LitePalSupport> findByKeyword(key: String): T? {
    return LitePal.where("keyword like ?", key).findFirst(T::class.java)
}

inline fun <reified T : LitePalSupport> replaceByKeyword(key: String, t: T) {
    // Replacement deletes the first keyword match, if there is one, and then saves t as a new row.
    val oldItem : T? = findByKeyword(key)
    oldItem?.delete()
    t.save()
}

inline fun <reified T : LitePalSupport> deleteAll(): Int {
    return LitePal.deleteAll(T::class.java)
}

inline fun <reified T : LitePalSupport> findAll(): List<T> {
    return LitePal.findAll(T::class.java).toList()
}
