/*
 * One purchasable item, Parcelable so it can be passed between screens; prices stay strings.
 */
package com.norlaro.module.recharge.model.pojo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RechargeCenterInnerEntity(
    val maxnums: String,
    val name: String,
    val perprice: String,
    val proid: String,
    val sellprice: String,
    val unit: String
) : Parcelable
