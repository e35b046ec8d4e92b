/*
 * Loads the recharge center data, binds it to the screen, and turns the user's choice into
 * navigation to the order page. loadRechargeCenter fetches a RechargeCenterEntity whose rows each
 * carry a recharge type and a list of items. The first row's items fill centerAdapter, and every
 * row's type fills typeAdapter, so type position i selects rows[i]. accountOb tracks the input
 * text and img keeps the entity image; submitOrder validates both and the item selection before
 * routing with those values.
 */
package com.norlaro.module.recharge.view.activity

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import com.norlaro.module.recharge.model.RechargeCenterModel
import com.norlaro.module.recharge.model.pojo.RechargeCenterEntity
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity
import com.norlaro.module.recharge.view.adapter.RechargeCenterAdapter
import com.norlaro.module.recharge.view.adapter.RechargeCenterTypeAdapter
import rx.Observable
import rx.Subscription

class RechargeCenterViewModel(app: Application) : BaseViewModel<RechargeCenterModel>(app) {
	companion object {
		/**
		 * RechargeOrderActivity uses these same constants as its Autowired names, so a changed key
		 * changes both ends.
		 */
		const val ORDER_IMG_KEY: String = "order_img"
		const val GAME_USERID_KEY: String = "game_userid"
		const val ORDER_ENTITY_KEY: String = "order_entity"
	}

	/**
	 * 传给订单页的图片
	 */
	var img: String = ""

	/**
	 * The hint text is also the toast shown when submitOrder finds the account empty.
	 */
	public val hintOb: ObservableField<String> = ObservableField("请输入手机号码")
	public val accountOb: ObservableField<String> = ObservableField("")
	public val descOb: ObservableField<String> = ObservableField("")
	/**
	 * This becomes true only when the first row has a non-empty rechargetype; otherwise the type
	 * list stays hidden.
	 */
	public val typeVisible: ObservableBoolean = ObservableBoolean(false)

	public val centerAdapter: RechargeCenterAdapter = RechargeCenterAdapter()
	public val typeAdapter: RechargeCenterTypeAdapter = RechargeCenterTypeAdapter()

	/**
	 * submitOrder reads only accountOb, so this command is the sole path from the input text to
	 * the order.
	 */
	public val textChangedCommand: BindingCommand<String> = BindingCommand { account -> setAccount(account) }
	public val buttonClickCommand: BindingCommand<Any> = BindingCommand(BindingAction { submitOrder() })


	fun loadRechargeCenter(rechargeId: String): Subscription {
		val fetchRechargeCenter: Observable<RechargeCenterEntity> = model.fetchRechargeCenter(rechargeId)
		// The loading dialog opened in onStart is closed on both completion and error.
		return fetchRechargeCenter.subscribe(object : NetWorkSubscriber<RechargeCenterEntity>() {
			override fun onStart() {
				super.onStart()
				showDialog("加载中")
			}

			override fun onCompleted() {
				super.onCompleted()
				dismissDialog()
			}

			override fun onError(e: Throwable?) {
				super.onError(e)
				dismissDialog()
			}

			override fun onSuccess(t: RechargeCenterEntity?) {
				// Any other outcome, a null entity or a result other than "suc", falls to the
				// toast of t?.msg.
				if (t != null && "suc" == t.result) {
					hintOb.set(t.hint)
					val list = t.rows
					// submitOrder forwards this image to the order page.
					img = t.img

					list?.run {
						// Only rows[0] fills the grid at first. For example, rows [A(a1, a2),
						// B(b1)] shows a1 and a2.
						if (list.isNotEmpty()) {
							val rowsEntity = list.get(0)

							val rechargeData = rowsEntity.list
							centerAdapter.addData(rechargeData)
							centerAdapter.setOnItemClickListener { _, _, position ->
								// 选中
								centerAdapter.updateSelection(position)
							}

							// Types are collected from every row in row order, so a tap at
							// position 1 selects rows[1]. That only happens when the first row has
							// a type.
							if (rowsEntity.rechargetype.isNotEmpty()) {
								val typeData: MutableList<String> = ArrayList()
								list.forEach() {
									typeData.add(it.rechargetype)
								}
								typeAdapter.addData(typeData)
								typeAdapter.setOnItemClickListener { _, _, position ->
									typeAdapter.updateSelection(position)
									// This bound check keeps a type tap from indexing past the
									// rows list.
									if (list.size > position) {
										val data = list[position]
										val list = data.list
										// Clearing and re-adding swaps the grid to the chosen
										// row's items; the price selection returns to the
										// first item.
										centerAdapter.data.clear()
										centerAdapter.addData(list)
										centerAdapter.updateSelection(0)
									}
								}
								typeVisible.set(true)
							}

							// The description is set only when rows is non-null and non-empty.
							descOb.set(t.desc)
						}
					}
				} else {
					ToastUtils.showToast(t?.msg)
				}
			}
		})
	}

	private fun setAccount(account: String) {
		accountOb.set(account)
	}

	/**
	 * The checks run in order: grid data present, account non-empty, account without a backslash.
	 * For example, "ab\c" is rejected with the third toast.
	 */
	private fun submitOrder() {
		if (centerAdapter.data.isEmpty()) {
			ToastUtils.showToast("未获取到数据，请重试")
			return
		}
		if (accountOb.get().isNullOrEmpty()) {
			ToastUtils.showToast(hintOb.get())
			return
		}
		// The previous check already returned on a null or empty account, so get() is non-null
		// here.
		if (accountOb.get()!!.contains("\\")) {
			ToastUtils.showToast("账户中包含'\\',请输入正确的账号")
			return
		}
		// The selected item is taken from centerAdapter.selectedPosition, which updateSelection
		// sets on item taps and resets to 0 on type switches.
		val entity = centerAdapter.data[centerAdapter.selectedPosition] as RechargeCenterInnerEntity
		// The extra names passed here must match the Autowired names in RechargeOrderActivity;
		// "view.Title" is passed alongside them.
		RouterManager.getInstance().build2("/recharge/pager_order")
		                .withString(GAME_USERID_KEY, accountOb.get())
		                .withString("view.Title", "确认订单")
		                .withString(ORDER_IMG_KEY, img)
		                .withParcelable(ORDER_ENTITY_KEY, entity)
		                .navigation(getContext())
	}
}
