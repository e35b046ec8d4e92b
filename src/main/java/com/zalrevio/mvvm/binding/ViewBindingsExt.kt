package com.zalrevio.mvvm.binding

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils

/** Where a compound drawable goes. */
enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

/** A click passes Unit to the consumer; a second click within throttle ms of the last is dropped. */
fun View.bindClick(consumer: BindConsumer<Unit>?, throttle: Long) {
    if (consumer == null) return
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (throttle <= 0 || now - last >= throttle) {
            last = now
            consumer.accept(Unit)
        }
    }
}

/** A solid background with round corners (radius in dp) and an optional stroke (width in dp). */
fun View.setShapeBackground(color: Int, radius: Int, strokeColor: Int, strokeWidth: Int) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = DensityUtils.dp2px(context, radius.toFloat()).toFloat()
        if (strokeWidth > 0) setStroke(DensityUtils.dp2px(context, strokeWidth.toFloat()), strokeColor)
    }
}

/** True when at most threshold items are left below the last visible one. */
fun RecyclerView.isNearBottom(threshold: Int): Boolean {
    val manager = layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return false
    return manager.findLastVisibleItemPosition() >= manager.itemCount - 1 - threshold
}

fun TextView.setDrawable(@DrawableRes res: Int, direction: Direction) {
    val drawable = ContextCompat.getDrawable(context, res)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(
        if (direction == Direction.LEFT) drawable else null,
        if (direction == Direction.TOP) drawable else null,
        if (direction == Direction.RIGHT) drawable else null,
        if (direction == Direction.BOTTOM) drawable else null,
    )
}

/** Shows the drawable in place of the first occurrence of text in the view's text. */
fun TextView.setImageSpan(text: String, @DrawableRes res: Int) {
    val content = this.text?.toString() ?: return
    val start = content.indexOf(text)
    if (start < 0) return
    val drawable = ContextCompat.getDrawable(context, res) ?: return
    val height = lineHeight
    val width = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * height / drawable.intrinsicHeight else height
    drawable.setBounds(0, 0, width, height)
    val spannable = SpannableString(content)
    spannable.setSpan(ImageSpan(drawable), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/** The page shown passes its position to the consumer. */
fun androidx.viewpager2.widget.ViewPager2.bindPageSelected(consumer: BindConsumer<Int>?) {
    if (consumer == null) return
    registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            consumer.accept(position)
        }
    })
}
