/*
 * Splits a list into the fewest groups of at most limit elements, with sizes differing by at most
 * one; null or empty input yields an empty list.
 */
package com.norlaro.module.videodiary.util

fun <T> chunkEvenly(source: List<T>?, limit: Int): List<List<T>> {
    if (source.isNullOrEmpty()) {
        return emptyList()
    }
    val result = ArrayList<List<T>>()
    val allCounts = source.size
    // Group count is the ceiling of size over limit: 7 items with limit 3 give 3 groups, sized 3,
    // 2, 2.
    val toLimit = (allCounts-1) / limit + 1
    // 计算每组的数量
    val per = allCounts / toLimit
    // 余数，前 offset 组各多放一个元素
    var offset = allCounts % toLimit
    // 记录当前的位置
    var record = 0
    for (i in 0 until toLimit) {
        val list = if (offset > 0) {
            source.subList(i * per + record, (i + 1) * per + record + 1)
        } else {
            source.subList(i * per + record, (i + 1) * per + record)
        }
        if (offset > 0) {
            offset--
            record++
        }
        result.add(list)

    }
    return result
}
