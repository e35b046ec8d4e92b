/*
 * Kotlin extensions for TextView styling, plus a guard that logs failures with Timber. runSafely
 * turns any Throwable into a logged null result, and setClickableSpan relies on it when the
 * substring is not found.
 */
package cn.garnetro.library.mvvmbase.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import timber.log.Timber

/**
 * Catches every Throwable from block, errors included, so the caller gets null instead of an
 * exception.
 */
inline fun <T, R> T.runSafely(block: T.() -> R): R? {
    return try {
        block(this)
    } catch (t: Throwable) {
        t.logThrowable()
        null
    }
}

fun Throwable?.logThrowable() {
    Timber.e(this)
}

fun TextView.setUnderline(underlined: Boolean = true) {
    if (underlined) {
        // The OR keeps the existing paint flags and adds only the underline bit.
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        paint.isAntiAlias = true
    } else {
        removeUnderline()
    }
}

fun TextView.removeUnderline() {
    // All flags are set to 0, so anti-aliasing and any other paint flags are cleared along with
    // the underline.
    paint.flags = 0
}

@SuppressLint("SetTextI18n")
fun TextView.setClickableSpan(
    substring: String,
    color: Int,
    clickConsumer: BindConsumer<View>,
    underlined: Boolean = false
) {
    runSafely {
        val string = SpannableString(text)
        // Only the first match gets the span. A missing substring gives -1, so setSpan throws,
        // runSafely logs it, and the text stays unchanged.
        val start = text.indexOf(substring)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickConsumer.accept(widget)
            }
        }, start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, touch events never reach the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        text = string
        highlightColor = Color.parseColor("#00000000")
    }
}

fun TextView.setHtmlText(html: String) {
    //代码兼容版本差异
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(html, FROM_HTML_MODE_LEGACY)
    } else {
        text = Html.fromHtml(html)
    }
}
