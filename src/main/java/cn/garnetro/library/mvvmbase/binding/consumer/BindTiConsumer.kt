/*
 * A fun-interface form of TiConsumer, so three-argument lambdas convert directly.
 */
package cn.garnetro.library.mvvmbase.binding.consumer

fun interface BindTiConsumer<T1, T2, T3> : TiConsumer<T1, T2, T3>
