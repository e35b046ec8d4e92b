package com.zalrevio.mvvm.config

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * How the base activity draws its title bar: background colour (a resource, 0 for white), title
 * colour and size.
 */
class TitleBarConfig {
    @ColorRes
    var backgroundColor: Int = 0
        private set

    @ColorInt
    var titleTextColor: Int = Color.parseColor("#333333")
        private set

    var titleTextSize: Float = 18f
        private set

    fun backgroundColor(@ColorRes color: Int) = apply { backgroundColor = color }

    fun titleTextColor(@ColorInt color: Int) = apply { titleTextColor = color }

    fun titleTextSize(sp: Float) = apply { titleTextSize = sp }
}
