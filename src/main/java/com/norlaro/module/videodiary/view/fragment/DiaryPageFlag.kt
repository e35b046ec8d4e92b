/*
 * Two page modes, plus the PAGE_FLAG key string.
 */
package com.norlaro.module.videodiary.view.fragment

enum class DiaryPageFlag {

    NEWEST,

    LIST;

    companion object{
        const val PAGE_FLAG = "page_flag"
    }
}
