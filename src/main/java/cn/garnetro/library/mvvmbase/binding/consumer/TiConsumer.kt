/*
 * A three-argument counterpart of RxJava Consumer whose accept may throw.
 */
package cn.garnetro.library.mvvmbase.binding.consumer

interface TiConsumer<T1, T2, T3> {
    @Throws(Exception::class)
    fun accept(t1: T1, t2: T2, t3: T3)
}
