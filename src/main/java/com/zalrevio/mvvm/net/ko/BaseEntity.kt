package com.zalrevio.mvvm.net.ko

import cn.garnetro.library.mvvmbase.utils.aes.AESOperator

/**
 * The answer of the fanli server: its result, and rows whose "d" is the AES-encrypted JSON of the
 * payload (the payload's own "msg" may be a text or a list, so it is read from the payload only).
 */
class BaseEntity<T>(val result: String?, val d: String?, val Rows: List<T>?)

class DEntity(val result: String?, val d: String?)

/** The decrypted payload: the "d" of the first row, else the entity's own "d"; null when there is none. */
fun decryptAes(entity: BaseEntity<DEntity>?): String? {
    val d = entity?.Rows?.firstOrNull()?.d ?: entity?.d
    return if (d.isNullOrEmpty()) null else AESOperator.getInstance().decrypt(d)
}

@JvmName("decryptAesOf")
fun BaseEntity<DEntity>?.decryptAes(): String? = decryptAes(this)
