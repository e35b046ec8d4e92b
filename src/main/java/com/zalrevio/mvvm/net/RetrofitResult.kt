package com.zalrevio.mvvm.net

import cn.garnetro.library.mvvmbase.kttop.showToast

/**
 * The state of one server call, as the view models observe it.
 */
sealed class RetrofitResult<out T> {
    object Loading : RetrofitResult<Nothing>()

    /** The call answered nothing. */
    object EmptyData : RetrofitResult<Nothing>()

    data class Success<out T>(val data: T) : RetrofitResult<T>()

    /** The server answered with an HTTP error. */
    data class RemoteError(val code: Int, val msg: String?) : RetrofitResult<Nothing>()

    /** The call failed (no connection, unreadable answer). */
    data class Error(val exception: Throwable) : RetrofitResult<Nothing>()
}

/** Shows the message of a server error. */
fun showRemoteError(msg: String?) {
    showToast(if (msg.isNullOrBlank()) "服务器错误" else msg)
}
