/*
 * Reads the "matter_entity" Parcelable extra from a MatterAddActivity's launching intent into its
 * entity field, leaving it null when the extra is absent; a target of any other type makes the
 * cast in inject throw.
 */
package com.norlaro.module.mattermanage.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatterAddActivity$$ARouter$$Autowired`:ISyringe{
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MatterAddActivity
        substitute.entity = substitute.intent.getParcelableExtra("matter_entity")
    }
}
