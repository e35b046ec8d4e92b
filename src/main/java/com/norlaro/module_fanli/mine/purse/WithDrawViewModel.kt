/*
 * Holds a withdrawal form: the available amount passed in, plus amount, Alipay account and name
 * fields that data-bound consumers write into. The submit consumer checks the inputs in order and
 * stops at the first failure with a toast. It then calls cashBackModel.withdraw and observes the
 * LiveData result. A successful response is decrypted and parsed inside launchOnViewModel, then
 * handled inside launchOnViewModelUi. Loading and failure states show or hide the loading
 * indicator.
 */
package com.norlaro.module_fanli.mine.purse

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.launchOnViewModelUi
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.CashBackEntity
import org.koin.core.inject

class WithDrawViewModel(withdraw: Double) : BaseViewModel() {

	val cashBackModel: CashBackModel by inject()

	fun release() {

	}

	//可提现
	val withdrawAmount: ObservableField<String> = ObservableField<String>(withdraw.toString())

	val amountInput: ObservableField<String> = ObservableField<String>("")

	val amountConsumer = BindConsumer<String> {
		// Both branches do the same thing, so every text, blank or not, goes straight into
		// amountInput.
		if (it.isBlank()) amountInput.set(it) else {
			amountInput.set(it)
		}
	}
	val alipayAccount: ObservableField<String> = ObservableField("")

	val alipayAccountConsumer = BindConsumer<String> {
		alipayAccount.set(it)
	}
	val alipayName: ObservableField<String> = ObservableField("")
	val alipayNameConsumer = BindConsumer<String> {
		alipayName.set(it)
	}

	val submitConsumer: BindConsumer<Unit> = BindConsumer {
		try {
			// The amount is parsed with toInt, so "0" fails here. Text such as "1.5" throws
			// instead, and the outer catch only logs it, with no toast.
			if (amountInput.get().isNullOrBlank() || amountInput.get()!!.toInt() < 1) {
				showToast("提现金额不能少于1元")
				return@BindConsumer
			}
			// The Int is compared with the Double passed in: with withdraw 10.5, an amount of 10
			// passes and 11 is rejected.
			if (amountInput.get()!!.toInt() > withdraw) {
				showToast("提现金额不能大于最大可提现金额")
				return@BindConsumer
			}
			if (alipayAccount.get().isNullOrBlank()) {
				showToast("请输入支付宝账号")
				return@BindConsumer
			}
			if (alipayName.get().isNullOrBlank()) {
				showToast("请输入绑定银行卡的姓名")
				return@BindConsumer
			}
			callRemoteLiveData {
				// Null fields are sent as empty strings, and the amount is sent as the raw typed
				// text.
				cashBackModel.withdraw(amountInput.get() ?: "", alipayName.get() ?: "", alipayAccount.get() ?: "")
			}?.observe(lifecycleOwner, Observer {
				when (it) {
					is RetrofitResult.Success -> {
						val entity = it.data
						hideLoading()
						launchOnViewModel {
							// Any decryption or parse throwable is logged and becomes null, which
							// skips the success branch below.
							val parseObject: CashBackEntity? = try {
								decryptAes(entity)?.let { it1 -> fromJson(it1, CashBackEntity::class.java) }
							} catch (throwable: Throwable) {
								throwable.logThrowable()
								null
							}
							// switch back to the view model's scope to update the UI
							launchOnViewModelUi {
								// Only an exact "suc" result navigates to the success page and
								// finishes this screen. The msg toast after this block runs in
								// every case.
								if ("suc" == parseObject?.result) {
									buildPostcardPath("/cash_back/pager_withdraw_suc").navigation()
									rxBus.post(16711681,-16719873)
									finish()
								}
								showToast(parseObject?.msg)
							}
						}
					}
					RetrofitResult.Loading -> showLoading()
					RetrofitResult.EmptyData -> hideLoading()
					is RetrofitResult.Error -> {
						showToast("网络错误")
						hideLoading()
					}
					is RetrofitResult.RemoteError -> {
						showRemoteError(it.msg)
						hideLoading()
					}
				}
			})
		} catch (e: Throwable) {
			e.logThrowable()
		}
	}


}
