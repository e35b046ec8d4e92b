/*
 * Turns an AesBaseEntity response into a typed object for an RxJava map step: mapAesEntityToEntity
 * wraps parseEntity, which either decrypts aesData and reads its Data field or re-parses the plain
 * data through Gson.
 */
package com.norlaro.dream.model.net

import cn.garnetro.library.mvvmbase.utils.GsonUtil
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator
import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity
import org.json.JSONObject
import rx.functions.Func1

object RetrofitUtils {

    private fun parseEntity(c: Class<*>?, entity: AesBaseEntity<*>?): Any? {
        if (null == entity) {
            return null
        }
        // Only an explicit true takes the decrypt path, so a null isEncrypt is handled as plain
        // data.
        if (entity.isEncrypt == true) {
            //解密为JSON字符串
            val decrypt = decrypt(entity.aesData)
            val jsonObject = JSONObject(decrypt)
            return GsonUtil.fromJson(jsonObject.get("Data").toString(), c)
        } else {
            // Serializing data to JSON and parsing it again turns the loosely typed payload into
            // an instance of c.
            val json = GsonUtil.toJson(entity.data)
            return GsonUtil.fromJson(json, c)
        }
    }

    /**
     * @title decrypt <br></br>
     * @discription 解密方法
     * @param encpytString 加密后的字符串
     */
    fun decrypt(encpytString: String?): String? {
        try {
            return AESOperator.getInstance().decrypt(encpytString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun <T> mapAesEntityToEntity(tClazz: Class<T>?): Func1<AesBaseEntity<T>, T>? {
        return Func1 { entity ->
            parseEntity(
                tClazz,
                entity
            ) as T
        }
    }


}
