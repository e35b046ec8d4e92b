/*
 * Parallel icon lists indexed by item position, with four entries each; DiaryEditSettingAdapter
 * uses normalIcons for idle items and selectedIcons for the chosen one.
 */
package com.norlaro.module.videodiary.view.widget

import com.norlaro.module.videodiary.R

val normalIcons: List<Int> = listOf(
    R.drawable.diary_rjgl_jpsr,
    R.drawable.diary_rjgl_tpsr,
    R.drawable.diary_rjgl_spsr,
    R.drawable.diary_rjgl_yysr
)

val selectedIcons: List<Int> = listOf(
    R.drawable.diary_rjgl_xjp1,
    R.drawable.diary_rjgl_xtp1,
    R.drawable.diary_rjgl_xsp1,
    R.drawable.diary_rjgl_xyy1
)
