package com.zalrevio.mvvm.binding

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer

/** The editor action (search, done) passes the action id to the consumer. */
fun EditText.bindEditorAction(consumer: BindConsumer<Any>?) {
    if (consumer == null) return
    setOnEditorActionListener { _, actionId, _ ->
        consumer.accept(actionId)
        true
    }
}

/** Each change of the text passes the new text to the consumer. */
fun EditText.bindTextChanged(consumer: BindConsumer<String>?) {
    if (consumer == null) return
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            consumer.accept(s?.toString() ?: "")
        }
    })
}

/** A line through the text (a struck-out price). */
fun TextView.bindStrikeThrough(strike: Boolean) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
