/*
 * Copies RechargeOrderActivity's three values from the intent extras "game_userid", "order_img"
 * and "order_entity". These are literal copies of RechargeCenterViewModel's key constants. Missing
 * extras assign null, replacing the "" defaults.
 */
package com.norlaro.module.recharge.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity

class `RechargeOrderActivity$$ARouter$$Autowired`: ISyringe{
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws if inject is handed any object other than a RechargeOrderActivity.
		var substitute: RechargeOrderActivity = target as RechargeOrderActivity
		substitute.gameUserId = substitute.getIntent().getStringExtra("game_userid")
		substitute.orderImg = substitute.getIntent().getStringExtra("order_img")
		// The entity arrives as a Parcelable, matching withParcelable on the sending side.
		substitute.orderEntity = substitute.getIntent().getParcelableExtra<RechargeCenterInnerEntity>("order_entity")
	}
}
