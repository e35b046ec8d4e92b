package com.zalrevio.mvvm.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.zalrevio.mvvm.rx.bus.RxBus
import org.koin.core.KoinComponent

/**
 * View model of the fanli screens. It tells its screen what to show through [uiListener], on the
 * main thread, in the order asked: the loading dialog, the page states (loading, empty, error,
 * content) and closing.
 */
open class BaseViewModel : ViewModel(), KoinComponent {
    /** The screen, set by the base activity or fragment before the view model is used. */
    lateinit var lifecycleOwner: LifecycleOwner

    val rxBus: RxBus
        get() = RxBus

    var uiListener: ((Int) -> Unit)? = null

    val context: Context?
        get() = when (val owner = lifecycleOwner) {
            is Activity -> owner
            is Fragment -> owner.context
            else -> null
        }

    /** Subscribes to the bus events; called once the screen is set. */
    open fun subscribeBus() {
    }

    /** Drops what [subscribeBus] subscribed; called when the screen goes. */
    open fun unsubscribeBus() {
    }

    fun showLoading() = ui(UI_SHOW_LOADING)

    fun hideLoading() = ui(UI_HIDE_LOADING)

    fun showLoadingView() = ui(UI_LOADING_VIEW)

    /** The empty page; with retry, a tap on it loads again. */
    fun showEmptyView(retry: Boolean) = ui(if (retry) UI_EMPTY_RETRY_VIEW else UI_EMPTY_VIEW)

    fun showErrorView() = ui(UI_ERROR_VIEW)

    fun showContentView() = ui(UI_CONTENT_VIEW)

    fun finish() = ui(UI_FINISH)

    private fun ui(state: Int) {
        Handler(Looper.getMainLooper()).post { uiListener?.invoke(state) }
    }

    companion object {
        const val UI_SHOW_LOADING = 1
        const val UI_HIDE_LOADING = 2
        const val UI_LOADING_VIEW = 3
        const val UI_EMPTY_VIEW = 4
        const val UI_EMPTY_RETRY_VIEW = 5
        const val UI_ERROR_VIEW = 6
        const val UI_CONTENT_VIEW = 7
        const val UI_FINISH = 8
    }
}
