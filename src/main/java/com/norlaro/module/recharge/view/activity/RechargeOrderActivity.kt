/*
 * Shows the order confirmation screen at "/recharge/pager_order". It receives the chosen item, the
 * game user id and the image through Autowired fields keyed by RechargeCenterViewModel's
 * constants. Instead of leaving the view model to default construction, it builds
 * RechargeOrderViewModel from those fields itself.
 */
package com.norlaro.module.recharge.view.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.recharge.BR
import com.norlaro.module.recharge.R
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity
import com.norlaro.module.recharge.view.activity.RechargeCenterViewModel.Companion.GAME_USERID_KEY
import com.norlaro.module.recharge.view.activity.RechargeCenterViewModel.Companion.ORDER_ENTITY_KEY
import com.norlaro.module.recharge.view.activity.RechargeCenterViewModel.Companion.ORDER_IMG_KEY
import kotlin.jvm.JvmField

@Route(extras = 1, path = "/recharge/pager_order")
class RechargeOrderActivity : BaseActivity<ViewDataBinding, RechargeOrderViewModel>() {

	@Autowired(name = ORDER_ENTITY_KEY)
	@JvmField
	var orderEntity: RechargeCenterInnerEntity? = null

	@Autowired(name = GAME_USERID_KEY)
	@JvmField
	var gameUserId: String? = ""

	@Autowired(name = ORDER_IMG_KEY)
	@JvmField
	var orderImg: String? = ""

	override fun initContentView(savedInstanceState: Bundle?): Int {
		// Injection is requested here; initViewModel reads the injected fields, so it depends on
		// them being filled first.
		RouterManager.getInstance().inject2(this)
		return R.layout.recharge_activity_order
	}

	override fun initViewObservable() {

	}

	override fun initVariableId(): Int = BR.viewModel

	override fun initViewModel(): RechargeOrderViewModel {
		// Null strings become "" for the view model, while orderEntity is passed through as it
		// stands, possibly null.
		return RechargeOrderViewModel(application, orderEntity, gameUserId ?: "", orderImg ?: "")
	}
}
