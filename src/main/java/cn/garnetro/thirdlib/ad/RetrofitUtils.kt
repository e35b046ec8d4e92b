package cn.garnetro.thirdlib.ad

import cn.garnetro.library.mvvmbase.utils.GsonUtil
import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity
import rx.functions.Func1

object RetrofitUtils {

    /**
     * Builds an Rx mapper that turns an AesBaseEntity into its data typed as T. The cast is
     * unchecked, so a wrong tClazz shows up only where the result is used.
     */
    fun <T> dataMapper(tClazz: Class<T>?): Func1<AesBaseEntity<T>, T?>? {
        return Func1 {
            parseData(tClazz, it) as T?
        }
    }

    /**
     * Round-trips data through JSON so a loosely typed payload becomes an instance of tClazz. A
     * null entity yields null.
     */
    private fun parseData(tClazz: Class<*>?, mBaseResEntity: AesBaseEntity<*>?): Any? {
        return if (mBaseResEntity == null) {
            null;
        } else GsonUtil.fromJson(
            GsonUtil.toJson(mBaseResEntity.data),
            tClazz
        )
    }
}
