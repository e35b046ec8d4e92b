package com.zalrevio.mvvm.rx.bus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the bus subscriptions of the view models until they are removed.
 */
object RxDisposable {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable?) {
        if (disposable != null) disposables.add(disposable)
    }

    /** Disposes the subscription and forgets it. */
    fun remove(disposable: Disposable?) {
        if (disposable != null) disposables.remove(disposable)
    }
}
