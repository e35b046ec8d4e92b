/*
 * Fills a RechargeCenterActivity's rechargeId from the "recharge_id" extra of its launching
 * intent. When the extra is absent, it logs an error and leaves the field alone.
 */
package com.norlaro.module.recharge.view.activity

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargeCenterActivity$$ARouter$$Autowired`: ISyringe{
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws if inject is handed any object other than a RechargeCenterActivity.
		val substitute: RechargeCenterActivity = target as RechargeCenterActivity
		val rechargeId = substitute.intent.getStringExtra("recharge_id")
		// On a missing extra the field keeps its "" default, and that empty id is what initData
		// passes to loadRechargeCenter.
		if(rechargeId == null) {
			Log.e("ARouter::", "The field 'rechargeid' is null, in class '" + RechargeCenterActivity::class.java.name + "!")
		} else {
			substitute.rechargeId = rechargeId
		}
	}
}
