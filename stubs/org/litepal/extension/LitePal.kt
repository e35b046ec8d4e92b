// Stand-in for LitePal (not served): the Kotlin form of LitePal.findAll with the model class as a type argument.
@file:JvmName("LitePalKt")

package org.litepal.extension

import org.litepal.LitePal

inline fun <reified T> LitePal.findAll(vararg ids: Long): List<T> = findAll(T::class.java, *ids)
