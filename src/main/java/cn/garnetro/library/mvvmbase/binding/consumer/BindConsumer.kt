/*
 * Makes RxJava Consumer a fun interface so Kotlin lambdas convert directly.
 */
package cn.garnetro.library.mvvmbase.binding.consumer

import io.reactivex.functions.Consumer

fun interface BindConsumer<T> : Consumer<T>
