/*
 * Drives the order page: it shows the item's name, price and image and keeps a two-way payment
 * choice. A pay tap calls createOrder, which asks the model for an order from payType, userId and
 * entity. On a "suc" response it hands that response to AppPayManager for WeChat or Alipay
 * together with payCallback. Otherwise it routes to the result page with code "1". payCallback's
 * success path finishes this page and routes to the result page with "0".
 */
package com.norlaro.module.recharge.view.activity

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.thirdlib.manager.AppPayManager
import cn.garnetro.thirdlib.pojo.WeChatPayEntity
import com.norlaro.module.recharge.R
import com.norlaro.module.recharge.model.RechargeCenterModel
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity
import rx.Subscription

/**
 * 创建订单或充值
 */
class RechargeOrderViewModel(app: Application, val entity: RechargeCenterInnerEntity?, val userId: String, img: String) :
	BaseViewModel<RechargeCenterModel>(app) {
	companion object {
		/**
		 * In this file, RESULT_KEY carries "0" for a paid order and "1" for a failed order, and
		 * DESC_KEY carries the failure message.
		 */
		const val RESULT_KEY: String = "order_result"
		const val DESC_KEY: String = "order_desc"
	}

	val imgOb: ObservableField<String> = ObservableField(img)
	val nameOb: ObservableField<String> = ObservableField(entity?.name)
	/**
	 * With a null entity, both the name and price fields start out null.
	 */
	val jineOb: ObservableField<String> = ObservableField(entity?.sellprice)

	// 0：微信 1：支付宝
	var payType: Int = 0

	/**
	 * WeChat starts drawn as selected, matching payType 0. The two select methods keep both
	 * drawables and payType in step.
	 */
	public val wxCheck: ObservableInt = ObservableInt(R.drawable.recharge_xuanzhong)
	public val zfbCheck: ObservableInt = ObservableInt(R.drawable.recharge_weixuan)

	// 支付状态回调
	private val payCallback: AppPayManager.OnPayStatusCallBack = object : AppPayManager.OnPayStatusCallBack {
		// The page finishes first and then opens the result page with success code "0".
		override fun onPaySuccess() {
			finish()
			RouterManager.getInstance()
				.build2("/recharge/pager_result")
				.withString(RESULT_KEY, "0")
				.navigation(getContext())
		}

		// A reported failure only shows a toast and opens no result page.
		override fun onPayFailed() {
			ToastUtils.showToast("取消支付")
		}
	}

	val weixinCommand = BindingCommand<Any>(BindingAction { selectWeChatPay() })
	val zfbCommand = BindingCommand<Any>(BindingAction { selectAliPay() })
	/**
	 * Each tap places a new order through createOrder.
	 */
	val payCommand = BindingCommand<Any>(BindingAction { onPayClicked() })


	private fun onPayClicked() {
		createOrder()
	}

	private fun selectWeChatPay() {
		payType = 0
		wxCheck.set(R.drawable.recharge_xuanzhong)
		zfbCheck.set(R.drawable.recharge_weixuan)
	}

	private fun selectAliPay() {
		payType = 1
		wxCheck.set(R.drawable.recharge_weixuan)
		zfbCheck.set(R.drawable.recharge_xuanzhong)
	}

	/**
	 * The safe calls make this return null if the model returns no observable. The stream is bound
	 * to the page's lifecycle provider before subscribing.
	 */
	private fun createOrder(): Subscription? {
		return model.createRechargeOrder(payType, userId, entity!!)
		                ?.compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
		                ?.subscribe(object : NetWorkSubscriber<WeChatPayEntity>() {
			                override fun onStart() {
				                super.onStart()
				                showDialog("下单中")
			                }

			                override fun onCompleted() {
				                super.onCompleted()
				                dismissDialog()
			                }

			                override fun onError(e: Throwable?) {
				                super.onError(e)
				                dismissDialog()
			                }

			                override fun onSuccess(t: WeChatPayEntity?) {
				                if (t != null && "suc" == t.result) {
					                // payType is read when the response arrives, not when the
					                // order was placed.
					                when (payType) {
						                0 -> {
							                // WeChat receives the whole response entity, while
							                // Alipay receives only t.msg and needs the context
							                // cast to an Activity.
							                AppPayManager.getInstance()
							                             .weChatPay(getContext(), t, AppPayManager.WeChatPayFlag.RECREATION, payCallback)
						                }
						                1 -> {
							                AppPayManager.getInstance().aliPay(getContext() as Activity, t.msg, payCallback)
						                }
					                }
				                } else {
					                // A null response or a non-"suc" result goes to the result
					                // page with "1" and the server message as the description.
					                RouterManager.getInstance()
						                .build2("/recharge/pager_result")
						                .withString(RESULT_KEY, "1")
						                .withString(DESC_KEY, t?.msg)
						                .navigation(getContext())
				                }
			                }
		                })
	}
}
