/*
 * Data binding adapters and plain extension functions that fill a FlowLayout with clickable text
 * chips and connect TextView search, text change and click events to BindConsumer callbacks.
 * bindFlowContent walks a list and calls bindFlowTitle once per string. Each call builds, styles
 * and appends one TextView, so every chip in one call shares the same colour, size, background and
 * padding. The editor action, text change and click adapters each attach one listener that hands
 * the event to the consumer. The unannotated functions pass their arguments unchanged to
 * bindFlowContent or bindKeyboardSearch, so they behave exactly like those adapters.
 */
package cn.garnetro.library.mvvmbase.binding

import android.annotation.SuppressLint
import android.text.InputFilter
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import cn.garnetro.library.mvvmbase.R
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import com.jakewharton.rxbinding3.widget.textChanges
import com.nex3z.flowlayout.FlowLayout

/**
 * desc：FlowLayout 标题、内容的赋值
 */
@SuppressLint("SetTextI18n")
@BindingAdapter(
    "app:flowTitle",
    "app:isTitleFilter",
    "app:flowContentColor",
    "app:flowContentSize",
    "app:flowContentBg",
    "app:flowContentClick",
    "app:contentLeftPadding",
    "app:contentTopPadding",
    "app:contentRightPadding",
    "app:contentBottomPadding",
    requireAll = false
)
fun FlowLayout.bindFlowTitle(
    flowTitle: String,
    isTitleFilter: Boolean = true,
    @ColorRes contentColor: Int = R.color.base_colorff66666,
    contentSize: Int = 12,
    @DrawableRes bg: Int = R.drawable.widget_flowlayout_bg_round_shape,
    consumer: BindConsumer<String>?,
    contentLeftPadding: Int = 12,
    contentTopPadding: Int = 6,
    contentRightPadding: Int = 12,
    contentBottomPadding: Int = 6,
) {
    // A new TextView is created on every call and nothing is removed, so binding the same layout
    // again adds chips after the existing ones instead of replacing them.
    val view = TextView(this.context)
    // The filter is set before the text because TextView runs its filters in setText; with the
    // 10-character limit, a 12-character title such as "ABCDEFGHIJKL" shows as "ABCDEFGHIJ".
    if (isTitleFilter) {
        val filter: InputFilter = InputFilter.LengthFilter(10)
        view.filters = arrayOf(filter)
    }
    view.isSingleLine = true
    view.text = flowTitle
    // contentColor is a colour resource id resolved through ContextCompat, not a colour value.
    view.setTextColor(ContextCompat.getColor(view.context, contentColor))
    // The size is in sp, so the default 12 gives 12sp text that follows the user's font scale.
    view.setTextSize(COMPLEX_UNIT_SP, contentSize.toFloat())
    // setPadding takes pixels, so each padding value first goes through DensityUtils.dp2px; the
    // defaults are 12 left and right and 6 top and bottom before conversion.
    view.setPadding(
        DensityUtils.dp2px(
            view.context,
            contentLeftPadding.toFloat()
        ),
        DensityUtils.dp2px(
            view.context,
            contentTopPadding.toFloat()
        ),
        DensityUtils.dp2px(
            view.context,
            contentRightPadding.toFloat()
        ),
        DensityUtils.dp2px(view.context, contentBottomPadding.toFloat())
    )
    view.setBackgroundResource(bg)
    // The consumer receives the full flowTitle, not the possibly shortened text on screen; with a
    // null consumer the chip still takes clicks but nothing happens.
    view.setOnClickListener { consumer?.accept(flowTitle) }
    addView(view)
}

/**
 * desc：FlowLayout 标题、内容的赋值
 */
@SuppressLint("SetTextI18n")
@BindingAdapter(
    "app:flowContent",
    "app:isTitleFilter",
    "app:flowContentColor",
    "app:flowContentSize",
    "app:flowContentBg",
    "app:flowContentClick",
    "app:contentLeftPadding",
    "app:contentTopPadding",
    "app:contentRightPadding",
    "app:contentBottomPadding",
    requireAll = false
)
fun FlowLayout.bindFlowContent(
    content: List<String>?,
    isTitleFilter: Boolean = true,
    @ColorRes contentColor: Int = R.color.base_colorff66666,
    contentSize: Int = 12,
    @DrawableRes bg: Int = R.drawable.widget_flowlayout_bg_round_shape,
    consumer: BindConsumer<String>?,
    contentLeftPadding: Int = 12,
    contentTopPadding: Int = 6,
    contentRightPadding: Int = 12,
    contentBottomPadding: Int = 6,
) {
    // A null list adds nothing, while empty or duplicate strings still get their own chip, in list
    // order.
    content?.forEach {
        bindFlowTitle(
            it,
            isTitleFilter,
            contentColor,
            contentSize,
            bg,
            consumer,
            contentLeftPadding,
            contentTopPadding,
            contentRightPadding,
            contentBottomPadding
        )
    }
}

/**
 * desc：键盘搜索事件
 */
@BindingAdapter("app:keyboardSearch")
fun TextView.bindKeyboardSearch(consumer: BindConsumer<Any>?) {
    // Replaces any earlier editor action listener on this TextView; only unspecified and search
    // actions reach the consumer, so actions such as done or next are ignored.
    setOnEditorActionListener { _: TextView, actionId: Int, event ->
        when {
            (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) -> {
                // The consumer gets the KeyEvent when there is one, otherwise the action id as an
                // Int, which is why it takes Any.
                consumer?.accept(event ?: actionId)
            }
        }

        // Returning false marks the action as unhandled, so the TextView still runs its default
        // handling after the consumer.
        return@setOnEditorActionListener false
    }
}

/**
 * desc：输入事件
 */
@SuppressLint("CheckResult")
@BindingAdapter(
    value = ["app:textChanges", "app:textChangesError"],
    requireAll = false
)
fun TextView.bindTextChanges(
    changesConsumer: BindConsumer<String>?,
    changesErrorConsumer: BindConsumer<Throwable>? = null
) {
    // Subscribes only when the view's context is itself a LifecycleOwner; for any other context no
    // listener is attached at all.
    when (context) {
        is LifecycleOwner -> {
            // textChanges emits the current text on subscribe, so the consumer is called once
            // right away and then once per change; errors go to changesErrorConsumer when it is
            // set.
            this.textChanges()
                .subscribe({ charSequence: CharSequence ->
                    changesConsumer?.accept(charSequence.toString())
                }, { throwable: Throwable ->
                    changesErrorConsumer?.accept(throwable)
                })
        }
        else -> {}
    }

}

/**
 * 同 bindFlowContent：各页面的绑定以这些名字调用
 */
fun FlowLayout.setFlowItems(
    content: List<String>?, isTitleFilter: Boolean, @ColorRes contentColor: Int, contentSize: Int, @DrawableRes bg: Int,
    consumer: BindConsumer<String>?, contentLeftPadding: Int, contentTopPadding: Int, contentRightPadding: Int, contentBottomPadding: Int
) = bindFlowContent(content, isTitleFilter, contentColor, contentSize, bg, consumer, contentLeftPadding, contentTopPadding, contentRightPadding, contentBottomPadding)

/**
 * Same forwarding as setFlowItems; every argument is required here because none has a default.
 */
fun FlowLayout.setFlowData(
    content: List<String>?, isTitleFilter: Boolean, @ColorRes contentColor: Int, contentSize: Int, @DrawableRes bg: Int,
    consumer: BindConsumer<String>?, contentLeftPadding: Int, contentTopPadding: Int, contentRightPadding: Int, contentBottomPadding: Int
) = bindFlowContent(content, isTitleFilter, contentColor, contentSize, bg, consumer, contentLeftPadding, contentTopPadding, contentRightPadding, contentBottomPadding)

fun FlowLayout.setFlowLayoutData(
    content: List<String>?, isTitleFilter: Boolean, @ColorRes contentColor: Int, contentSize: Int, @DrawableRes bg: Int,
    consumer: BindConsumer<String>?, contentLeftPadding: Int, contentTopPadding: Int, contentRightPadding: Int, contentBottomPadding: Int
) = bindFlowContent(content, isTitleFilter, contentColor, contentSize, bg, consumer, contentLeftPadding, contentTopPadding, contentRightPadding, contentBottomPadding)

/**
 * Adds chips exactly as bindFlowContent does with the same arguments.
 */
fun FlowLayout.setFlowTitles(
    content: List<String>?, isTitleFilter: Boolean, @ColorRes contentColor: Int, contentSize: Int, @DrawableRes bg: Int,
    consumer: BindConsumer<String>?, contentLeftPadding: Int, contentTopPadding: Int, contentRightPadding: Int, contentBottomPadding: Int
) = bindFlowContent(content, isTitleFilter, contentColor, contentSize, bg, consumer, contentLeftPadding, contentTopPadding, contentRightPadding, contentBottomPadding)

/**
 * 同 bindKeyboardSearch：各页面的绑定以这些名字调用
 */
fun TextView.onKeyboardSearch(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

/**
 * Each alias sets the editor action listener through bindKeyboardSearch, so if several are called
 * on one TextView only the last consumer stays.
 */
fun TextView.setOnSearchAction(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

fun TextView.setOnEditorSearch(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

fun TextView.setOnSearchKeyboardListener(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

fun TextView.bindSearchConsumer(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

fun TextView.bindConsumer(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

fun TextView.setBindConsumer(consumer: BindConsumer<Any>?) = bindKeyboardSearch(consumer)

/**
 * desc：点击事件，交出被点的视图
 */
@BindingAdapter("app:onClickConsumer")
fun TextView.click(consumer: BindConsumer<Any>?) {
    // Replaces any existing click listener; the consumer receives the clicked View, and a null
    // consumer makes clicks do nothing.
    setOnClickListener { consumer?.accept(it) }
}
