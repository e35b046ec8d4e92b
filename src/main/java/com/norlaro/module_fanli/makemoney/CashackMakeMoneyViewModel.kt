/*
 * Loads and holds the invite-earnings figures for the page bound to it. refresh requests the data
 * through CashBackModel, decrypts the payload and parses it into MakeMoneyEntity. It then copies
 * the totals and the invite code into observable fields and posts the resulting state to
 * statusLiveData for the fragment. Bus events either trigger another refresh or reset the figures
 * to their defaults. The pull-to-refresh consumer stores its layout so that refresh can finish it.
 */
package com.norlaro.module_fanli.makemoney

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.norlaro.module_fanli.model.ko.MakeMoneyEntity
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.toConsumer
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.rx.applySchedulers
import com.norlaro.module_fanli.model.CashBackModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

import org.koin.core.inject

class CashackMakeMoneyViewModel : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    /**
     * Only refreshConsumer sets this, so it stays null during the first load and finishRefresh is
     * skipped then.
     */
    var refreshLayout: RefreshLayout? = null
    val statusLiveData = SingleLiveData<Int>()
    /**
     * Holds -1 until the first final response arrives, after which refresh leaves only 1 or 0.
     */
    val currentState = ObservableInt(-1)
    /**
     * These defaults are also what the bus reset restores. The total uses "0" while the other two
     * use "0.00".
     */
    val totalAmount = ObservableField("0")
    val todayAmount = ObservableField("0.00")
    val inviteAmount = ObservableField("0.00")
    val contentValue = ObservableInt(Color.WHITE)
    var inviteCode: String? = null
    val copyClick = BindConsumer<Unit> {
        // A null context makes the safe cast yield null, so the copy is skipped but the toast
        // still shows.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Before a successful load, or after a failed one that left it unset, inviteCode is null
        // and an empty text is copied.
        clipboard?.setPrimaryClip(ClipData.newPlainText("invite", inviteCode ?: ""))
        showToast("邀请码已复制")
    }
    val observeClick = BindConsumer<Unit> { buildPostcardPath("/cash_back/pager_recommend_list").navigation() }
    val dataConsumer = toConsumer<Unit> { }
    val errorConsumer = toConsumer<Unit> { }
    val refreshConsumer = object : BindConsumer<RefreshLayout> {
        override fun accept(refreshLayout: RefreshLayout) {
            this@CashackMakeMoneyViewModel.refreshLayout = refreshLayout
            refresh()
        }
    }

    /**
     * bindToLifecycle ties the subscription to lifecycleOwner, so events stop arriving when that
     * owner ends.
     */
    @SuppressLint("CheckResult")
    override fun subscribeBus() {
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
                    // This reset branch leaves inviteCode and currentState unchanged.
                    totalAmount.set("0")
                    todayAmount.set("0.00")
                    inviteAmount.set("0.00")
                }
            }
    }

    /**
     * Loads the figures and the invite code; a loaded page sets its state to 1 (0 when it failed),
     * and the refresh layout passed in is finished.
     */
    fun refresh() {
        // Each call creates a new LiveData and adds a new observer on lifecycleOwner.
        callRemoteLiveData { cashBackModel.getMakeMoneyData() }.observe(lifecycleOwner, Observer {
            // Loading emissions are ignored, so the refresh indicator keeps running until a final
            // result arrives.
            if (it is RetrofitResult.Loading) return@Observer
            refreshLayout?.finishRefresh(0)
            // entity is null for a non-Success result, a null body or a null decryption, and in
            // each case the else branch runs.
            val entity = (it as? RetrofitResult.Success)?.data?.let { data ->
                decryptAes(data)?.let { json -> fromJson(json, MakeMoneyEntity::class.java) }
            }
            // A null entity makes this comparison false, which lets the lines below read entity
            // without a null check.
            if ("suc" == entity?.result) {
                totalAmount.set(entity.leijishouru)
                todayAmount.set(entity.jinriyugu)
                inviteAmount.set(entity.yaoqingshouru)
                inviteCode = entity.yaoqingma
                currentState.set(1)
            } else {
                showToast(entity?.msg ?: "网络错误")
                currentState.set(0)
            }
            // This is posted on both branches, so the fragment's observer also runs after a
            // failure.
            statusLiveData.value = currentState.get()
        })
    }
}
