/*
 * Makes RxJava BiConsumer a fun interface so Kotlin lambdas convert directly.
 */
package cn.garnetro.library.mvvmbase.binding.consumer

import io.reactivex.functions.BiConsumer

fun interface BindBiConsumer<T1, T2> : BiConsumer<T1, T2>
