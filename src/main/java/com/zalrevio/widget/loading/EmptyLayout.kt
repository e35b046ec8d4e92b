package com.zalrevio.widget.loading

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The page state shown over or instead of a list: loading, empty ("暂无数据") or error ("加载失败，点击重试").
 * A tap on the empty (with retry) or error state calls the retry listener.
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val progress = ProgressBar(context)
    private val text = TextView(context).apply {
        setTextColor(Color.parseColor("#999999"))
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
    }
    private var retry: Boolean = false
    var onRetry: (() -> Unit)? = null

    init {
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(progress)
            addView(text)
        }
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.WHITE)
        isClickable = true
        setOnClickListener { if (retry) onRetry?.invoke() }
        showEmpty(false)
    }

    fun showLoading() = show(true, "加载中…", false)

    fun showEmpty(retry: Boolean) = show(false, "暂无数据", retry)

    fun showError() = show(false, "加载失败，点击重试", true)

    fun hide() {
        visibility = View.GONE
    }

    private fun show(loading: Boolean, message: String, retry: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        text.text = message
        this.retry = retry
        visibility = View.VISIBLE
    }
}
