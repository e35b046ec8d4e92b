package com.norlaro.module_fanli.mine.purse

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.C1
import com.zalrevio.mvvm.coroutines.E1
import com.zalrevio.mvvm.coroutines.d
import com.zalrevio.mvvm.ext.f
import com.zalrevio.mvvm.ext.g
import com.zalrevio.mvvm.ext.j
import com.zalrevio.mvvm.ext.view.b
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.m
import com.norlaro.library.router.api.buildRoute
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
			// The amount must parse as a whole number: a decimal like "1.5" makes toInt throw,
			// which the outer catch logs with no toast shown.
			if (amountInput.get().isNullOrBlank() || amountInput.get()!!.toInt() < 1) {
				b("提现金额不能少于1元")
				return@BindConsumer
			}
			// Compares against the constructor's withdraw value, not the withdrawAmount field, so
			// editing that field does not change the limit.
			if (amountInput.get()!!.toInt() > withdraw) {
				b("提现金额不能大于最大可提现金额")
				return@BindConsumer
			}
			if (alipayAccount.get().isNullOrBlank()) {
				b("请输入支付宝账号")
				return@BindConsumer
			}
			if (alipayName.get().isNullOrBlank()) {
				b("请输入绑定银行卡的姓名")
				return@BindConsumer
			}
			// Checks run in order and stop at the first failure, so only one message is shown per
			// tap; the request is sent only after all four pass.
			d {
				cashBackModel.withdraw(amountInput.get() ?: "", alipayName.get() ?: "", alipayAccount.get() ?: "")
			}?.observe(e(), Observer {
				g(when (it) {
					is RetrofitResult.Success -> {
						val entity = it.d()
						l()
						C1(this) {
							// The response body is decrypted and parsed off the view model's
							// scope; a decrypt or parse failure is logged and yields null.
							val parseObject: CashBackEntity? = try {
								decryptAes(entity)?.let { it1 -> j(it1, CashBackEntity::class.java) }
							} catch (throwable: Throwable) {
								f(throwable)
								null
							}
							// switch back to the view model's scope to update the UI
							E1(this@WithDrawViewModel) {
								// Navigation happens only when result equals "suc"; the server's
								// msg is toasted in every case, including null.
								if ("suc" == parseObject?.result) {
									buildRoute("/cash_back/pager_withdraw_suc").navigation()
									h().d(16711681,-16719873)
									q()
								}
								b(parseObject?.msg)
							}
						}
					}
					RetrofitResult.Loading -> k()
					RetrofitResult.EmptyData -> l()
					is RetrofitResult.Error -> {
						// Network errors show a fixed message, while remote errors show the
						// server-supplied text.
						it.d()
						b("网络错误")
						l()
					}
					is RetrofitResult.RemoteError -> {
						it.e()
						m(it.f())
						l()
					}
				})
			})
		} catch (e: Throwable) {
			f(e)
		}
	}


}
