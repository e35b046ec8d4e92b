/*
 * Carries today's matter records in a list that callers can only read.
 */
package com.norlaro.module.mattermanage.model.pojo

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity

class MatterTodayEntity:BaseEntity<MatterBaseEntity>(){

    var today:List<MatterBaseEntity>?=null
        private set
}
