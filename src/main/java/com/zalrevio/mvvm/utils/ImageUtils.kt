package com.zalrevio.mvvm.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object ImageUtils {
    /** The picture a Base64 text holds (a "data:...;base64," prefix allowed); null if it holds none. */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrBlank()) return null
        val bytes = Base64.decode(base64.substringAfter("base64,").trim(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
