/*
 * Wraps Kotlin lambdas taking one, two or three arguments as binding consumer objects whose accept
 * passes the arguments unchanged to the lambda.
 */
package cn.garnetro.library.mvvmbase.binding.consumer

/**
 * crossinline is required because the lambda is called from inside an object, not directly in the
 * inline body.
 */
inline fun <reified T1, reified T2> toBiConsumer(crossinline call: (T1, T2) -> Unit): BindBiConsumer<T1, T2> {
    return object : BindBiConsumer<T1, T2> {
        override fun accept(t1: T1, t2: T2) {
            call.invoke(t1, t2)
        }
    }
}

inline fun <reified T> toConsumer(crossinline call: (T) -> Unit): BindConsumer<T> {
    return object : BindConsumer<T> {
        override fun accept(t: T) {
            call.invoke(t)
        }
    }
}

inline fun <reified T1, reified T2, reified T3> toTiConsumer(crossinline call: (T1, T2, T3) -> Unit): BindTiConsumer<T1, T2, T3> {
    return object : BindTiConsumer<T1, T2, T3> {
        override fun accept(t1: T1, t2: T2, t3: T3) {
            call.invoke(t1, t2, t3)
        }
    }
}
