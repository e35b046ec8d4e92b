/*
 * Fills MatterDetailsActivity's entity from the "matter_details" Parcelable extra of its launching
 * intent, and logs an error when the extra is missing because that field is marked required; the
 * activity then still runs with a null entity.
 */
package com.norlaro.module.mattermanage.view.activity

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatterDetailsActivity$$ARouter$$Autowired`:ISyringe{
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MatterDetailsActivity
        substitute.entity = substitute.intent.getParcelableExtra("matter_details")
        if (null == substitute.entity) {
            Log.e("ARouter::", "The field 'entity' is null, in class '" + MatterDetailsActivity::class.java.name + "!")
        }
    }
}
