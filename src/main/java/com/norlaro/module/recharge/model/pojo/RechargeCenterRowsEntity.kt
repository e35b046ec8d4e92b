/*
 * Groups items under a rechargetype; its rows are RechargeCenterInnerEntity.
 */
package com.norlaro.module.recharge.model.pojo

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity

data class RechargeCenterRowsEntity(
    val rechargetype: String
) : BaseEntity<RechargeCenterInnerEntity>()
