/*
 * Turns a response wrapper into a typed object inside an RxJava chain. mapAesToEntity wraps
 * parseData in a Func1. parseData either decrypts aesData and reads its "Data" field, or
 * round-trips the plain data through Gson, and then maps the JSON to tClazz.
 */
package cn.garnetro.library.mvvmbase.utils

import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator
import org.json.JSONObject
import rx.functions.Func1

object RetrofitUtils {
    private fun <T> parseData(tClazz: Class<T>?, entity: AesBaseEntity<T>?): T {
        return when {
            // A null entity is returned as null.
            entity == null -> entity as T
            // Only isEncrypt == true takes the decrypt path; false or null falls through to the
            // plain branch.
            entity.isEncrypt == true -> {
                val data = decrypt(entity.aesData)
                val jsonObject = JSONObject(data)
                // The decrypted text must be a JSON object with a "Data" key, since org.json's get
                // throws JSONException otherwise.
                val revealedData = jsonObject.get("Data").toString()
                GsonUtil.fromJson(revealedData, tClazz) as T
            }
            else -> {
                // Plain data is serialized back to JSON and read again so it comes out as an
                // instance of tClazz.
                val jsonObject = GsonUtil.toJson(entity.data)
                GsonUtil.fromJson(jsonObject, tClazz) as T
            }
        }
    }

    /**
     * AES解密
     * @param encpytString
     *            需要解密的字段
     */
    fun decrypt(encpytString: String?): String? {
        try {
            return AESOperator.getInstance().decrypt(encpytString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the decryptor throws; the trace is printed and null is returned.
        return null
    }

    fun <T> mapAesToEntity(
        tClazz: Class<T>?
    ): Func1<AesBaseEntity<T>, T>? {
        return Func1 { tBaseEntity: AesBaseEntity<T> ->
            parseData(
                tClazz, tBaseEntity
            )
        }
    }
}
