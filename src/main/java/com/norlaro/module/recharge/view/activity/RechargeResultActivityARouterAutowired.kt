/*
 * Copies the order_result and order_desc extras from the target activity's intent into its fields.
 * The target is cast to RechargeResultActivity, so passing any other object throws
 * ClassCastException.
 */
package com.norlaro.module.recharge.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargeResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RechargeResultActivity

        // A missing extra becomes an empty string, so the fields are never null.
        substitute.orderResult = substitute.intent.getStringExtra("order_result") ?: ""

        substitute.orderDesc = substitute.intent.getStringExtra("order_desc") ?: ""
    }
}
