package com.zalrevio.mvvm.rx.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Event bus on RxJava 2: events are posted under an int code and read by code and type.
 */
object RxBus {
    private class Event(val code: Int, val value: Any?)

    private val subject = PublishSubject.create<Event>().toSerialized()

    fun post(code: Int, value: Any?) {
        subject.onNext(Event(code, value))
    }

    fun <T> toObservable(code: Int, type: Class<T>): Observable<T> =
        subject.filter { it.code == code && type.isInstance(it.value) }.map { type.cast(it.value)!! }
}
