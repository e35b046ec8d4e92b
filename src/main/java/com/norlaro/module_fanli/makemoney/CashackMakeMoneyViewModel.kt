package com.norlaro.module_fanli.makemoney

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.binding.consumer.BindConsumer
import com.zalrevio.mvvm.binding.consumer.bindConsumer
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.rx.applySchedulers
import com.norlaro.module_fanli.model.CashBackModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

import org.koin.core.inject

class CashackMakeMoneyViewModel : BaseViewModel() {
    /**
     * Supplied by Koin injection.
     */
    val cashBackModel: CashBackModel by inject()
    var refreshLayout: RefreshLayout? = null
    val statusLiveData = SingleLiveData<Int>()
    /**
     * -1 before any state has been set.
     */
    val currentState = ObservableInt(-1)
    val totalAmount = ObservableField("0")
    val todayAmount = ObservableField("0.00")
    val inviteAmount = ObservableField("0.00")
    val dataConsumer = bindConsumer<Unit>()
    val errorConsumer = bindConsumer<Unit>()
    /**
     * Keeps the latest refresh layout so refresh can later act on it.
     */
    val refreshConsumer = object : BindConsumer<RefreshLayout>() {
        override fun accept(refreshLayout: RefreshLayout) {
            this@CashackMakeMoneyViewModel.refreshLayout = refreshLayout
            refresh()
        }
    }

    /**
     * The subscription result is not kept; bindToLifecycle ends it with the lifecycle owner.
     */
    @SuppressLint("CheckResult")
    override fun observeEvents() {
        // Listens for Int events under this rx bus code; only the two status values below are
        // handled, others are ignored.
        rxBus.toObservable(
            16711681,
            Int::class.javaObjectType
        )
            .bindToLifecycle(lifecycleOwner)
            .applySchedulers()
            .subscribe { status ->
                if (status == -16711683) {
                    refresh()
                } else if (status == -16711684) {
                    // Resets the amounts to the same values they start with.
                    totalAmount.set("0")
                    todayAmount.set("0.00")
                    inviteAmount.set("0.00")
                }
            }
    }

    /**
     * Does nothing yet, so the refresh layout passed in is never finished here.
     */
    fun refresh() {

    }
}
