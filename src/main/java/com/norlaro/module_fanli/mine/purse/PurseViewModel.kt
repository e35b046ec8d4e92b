/*
 * Loads an encrypted payload from CashBackModel, decrypts it, parses the JSON into a PurseV1Entity
 * and copies its figures into observable strings that data binding shows. getData is the entry
 * point. It keeps the parsed entity in purseEntity and, on a "suc" result, fills the summary
 * fields and then calls showTabData(0). Tab clicks later call showTabData again with the same
 * cached entity, rewriting the nine shared per-period fields. withdrawClick reads the balance text
 * back, so balance must keep its "¥<number>" shape.
 */
package com.norlaro.module_fanli.mine.purse

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.suspendToLiveData
import com.zalrevio.mvvm.coroutines.withMain
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.ko.decryptAes
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.PurseV1Entity
import kotlinx.coroutines.launch
import org.koin.core.inject

class PurseViewModel : BaseViewModel() {
    /**
     * The `by inject()` delegate resolves the model from Koin lazily, on first use inside getData.
     */
    val cashBackModel: CashBackModel by inject()
    /**
     * Holds the most recent parsed response and stays null until a load succeeds. A null
     * decryption result sets it back to null. A thrown exception leaves the previous value in
     * place.
     */
    var purseEntity: PurseV1Entity? = null

    /**
     * Placeholder until getData sets it. withdrawClick parses this text, so for example "¥0.00"
     * becomes 0.0.
     */
    val balance: ObservableField<String> = ObservableField("¥0.00")
    /**
     * The withdrawn amount uses the fullwidth "￥", unlike the "¥" used by balance.
     */
    val accumulatedText: ObservableField<String> = ObservableField("累计到账：¥0.00    已提现：￥0.00")
    val withdrawClick = BindConsumer<Unit> {
        // the balance text carries a currency sign; the withdraw page expects the plain amount
        val amount = balance.get()?.replace("¥", "")?.toDoubleOrNull()
        // The amount is sent under the "withdraw" key. For example, "¥12.50" becomes 12.5, and any
        // text that does not parse as a number sends 0.0.
        buildPostcardPath("/cash_back/pager_withdraw")
                .withDouble("withdraw", amount ?: 0.0)
                .navigation()
    }
    /**
     * These start without a sign, but getData replaces them with "¥"-prefixed values.
     */
    val settledText: ObservableField<String> = ObservableField("0.00")
    val lastMonthEstimate: ObservableField<String> = ObservableField("0.00")
    val remainingEstimate: ObservableField<String> = ObservableField("0.00")

    /**
     * The index of each label is the position that showTabData switches on: 0 today through 4
     * more.
     */
    val tabs: List<String> = listOf("今日", "昨日", "本月", "上月", "更多")
    /**
     * A position outside 0..4 matches no branch in showTabData, so the fields keep their current
     * values.
     */
    val tabSelectClick = BindConsumer<Int> { position ->
        showTabData(position)
    }

    /**
     * The same nine fields are shared by every tab. Counts are set as raw strings, while amounts
     * get a "¥" prefix.
     */
    val orderCount: ObservableField<String> = ObservableField("0")
    val income: ObservableField<String> = ObservableField("¥0.00")
    val settlementEstimate: ObservableField<String> = ObservableField("¥0.00")
    val teamCount: ObservableField<String> = ObservableField("0")
    val teamIncome: ObservableField<String> = ObservableField("¥0.00")
    val teamSettlementEstimate: ObservableField<String> = ObservableField("¥0.00")

    val shareCount: ObservableField<String> = ObservableField("0")
    val shareIncome: ObservableField<String> = ObservableField("¥0.00")
    val shareSettlementEstimate: ObservableField<String> = ObservableField("¥0.00")

    /**
     * All three visibilities start at View.VISIBLE, and nothing in this class changes them.
     */
    val pendingVisibility = ObservableInt(View.VISIBLE)
    val withdrawVisibility = ObservableInt(View.VISIBLE)
    val settledVisibility = ObservableInt(View.VISIBLE)

    /**
     * Can be called again to reload; each successful load redraws the summary and resets the
     * figures to tab 0.
     */
    fun getData() {
        // suspendToLiveData may return null, in which case nothing is observed and no fields
        // change.
        suspendToLiveData { cashBackModel.getPurseData() }?.observe(lifecycleOwner, Observer {
            // Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                try {
                    val data = it.decryptAes()
                    // If decryption returns null, the entity is cleared, so the check below fails
                    // and the else branch shows a toast.
                    purseEntity = if (data != null) fromJson(data, PurseV1Entity::class.java) else null
                } catch (e: Throwable) {
                    // Errors are logged and swallowed; the code below still runs against whatever
                    // purseEntity holds.
                    e.logThrowable()
                }
                // Observable fields and toasts are updated inside withMain.
                withMain {
                    // Only the exact string "suc" counts as success; a null entity or any other
                    // result goes to the toast.
                    if (purseEntity?.result == "suc") {
                        // The withdraw click strips "¥" from this text and parses the rest as a
                        // Double. If a value is missing it prints as "¥null", so the click passes 0.0.
                        balance.set("¥${purseEntity?.yue}")
                        accumulatedText.set("累计到账：¥${purseEntity?.leijidaozhang}    已提现：￥${purseEntity?.tixianje}")
                        settledText.set("¥${purseEntity?.leiji_jiesuanm}")
                        lastMonthEstimate.set("¥${purseEntity?.leiji_yugum_shangyue}")
                        remainingEstimate.set("¥${purseEntity?.shengyufukuanyugushouru}")

                        // Always shows today's figures after a load, whichever tab the view
                        // currently has selected.
                        showTabData(0)
                    } else {
                        // When parsing produced no entity, msg is null here.
                        showToast(purseEntity?.msg)
                    }
                }
            }
        })
    }

    val ruleClick = BindConsumer<Unit> {
    }

    val helpClick = BindConsumer<Unit> {
    }

    /**
     * Picks one period object from purseEntity by position: jinri, zuori, benyue, shangyue or
     * gengduo. If that object or purseEntity is null, the counts become null and the amounts read
     * "¥null".
     */
    private fun showTabData(position: Int) {
        when (position) {
            0 -> {
                orderCount.set(purseEntity?.jinri?.today_wo_count)
                income.set("¥${purseEntity?.jinri?.today_wo_shouyi}")
                settlementEstimate.set("¥${purseEntity?.jinri?.today_wo_jiesuan_yugu}")
                teamCount.set(purseEntity?.jinri?.today_team_count)
                teamIncome.set("¥${purseEntity?.jinri?.today_team_shouyi}")
                teamSettlementEstimate.set("¥${purseEntity?.jinri?.today_team_jiesuan_yugu}")
                shareCount.set(purseEntity?.jinri?.today_wo_count_fenxiang)
                shareIncome.set("¥${purseEntity?.jinri?.today_wo_shouyi_fenxiang}")
                shareSettlementEstimate.set("¥${purseEntity?.jinri?.today_wo_jiesuan_yugu_fenxiang}")
            }
            1 -> {
                orderCount.set(purseEntity?.zuori?.yesterday_wo_count)
                income.set("¥${purseEntity?.zuori?.yesterday_wo_shouyi}")
                settlementEstimate.set("¥${purseEntity?.zuori?.yesterday_jiesuan_yugu}")
                teamCount.set(purseEntity?.zuori?.yesterday_team_count)
                teamIncome.set("¥${purseEntity?.zuori?.yesterday_team_shouyi}")
                teamSettlementEstimate.set("¥${purseEntity?.zuori?.yesterday_team_jiesuan_yugu}")
                shareCount.set(purseEntity?.zuori?.yesterday_wo_count_fenxiang)
                shareIncome.set("¥${purseEntity?.zuori?.yesterday_wo_shouyi_fenxiang}")
                shareSettlementEstimate.set("¥${purseEntity?.zuori?.yesterday_wo_jiesuan_yugu_fenxiang}")
            }
            2 -> {
                orderCount.set(purseEntity?.benyue?.month_wo_count)
                income.set("¥${purseEntity?.benyue?.month_wo_shouyi}")
                settlementEstimate.set("¥${purseEntity?.benyue?.month_wo_jiesuan_yugu}")
                teamCount.set(purseEntity?.benyue?.month_team_count)
                teamIncome.set("¥${purseEntity?.benyue?.month_team_shouyi}")
                teamSettlementEstimate.set("¥${purseEntity?.benyue?.month_team_jiesuan_yugu}")
                shareCount.set(purseEntity?.benyue?.month_wo_count_fenxiang)
                shareIncome.set("¥${purseEntity?.benyue?.month_wo_shouyi_fenxiang}")
                shareSettlementEstimate.set("¥${purseEntity?.benyue?.month_jiesuan_yugu_fenxiang}")
            }
            3 -> {
                orderCount.set(purseEntity?.shangyue?.lastmonth_wo_count)
                income.set("¥${purseEntity?.shangyue?.lastmonth_wo_shouyi}")
                settlementEstimate.set("¥${purseEntity?.shangyue?.lastmonth_wo_jiesuan_yugu}")
                teamCount.set(purseEntity?.shangyue?.lastmonth_team_count)
                teamIncome.set("¥${purseEntity?.shangyue?.lastmonth_team_shouyi}")
                teamSettlementEstimate.set("¥${purseEntity?.shangyue?.lastmonth_team_jiesuan_yugu}")
                shareCount.set(purseEntity?.shangyue?.lastmonth_wo_count_fenxiang)
                shareIncome.set("¥${purseEntity?.shangyue?.lastmonth_wo_shouyi_fenxiang}")
                shareSettlementEstimate.set("¥${purseEntity?.shangyue?.lastmonth_wo_jiesuan_yugu_fenxiang}")
            }
            // Here income, teamIncome and shareIncome come from the *_fukuan_yugu / *_funkuan_yugu
            // properties, as no shouyi property is read for this tab.
            4 -> {
                orderCount.set(purseEntity?.gengduo?.gengduo_wo_count)
                income.set("¥${purseEntity?.gengduo?.gengduo_wo_fukuan_yugu}")
                settlementEstimate.set("¥${purseEntity?.gengduo?.gengduo_wo_jiesuan_yugu}")
                teamCount.set(purseEntity?.gengduo?.gengduo_team_cout)
                teamIncome.set("¥${purseEntity?.gengduo?.gengduo_team_funkuan_yugu}")
                teamSettlementEstimate.set("¥${purseEntity?.gengduo?.gengduo_team_jiesuan_yugu}")
                shareCount.set(purseEntity?.gengduo?.gengduo_fenxiang_count)
                shareIncome.set("¥${purseEntity?.gengduo?.gengduo_fenxiang_funkuan_yugu}")
                shareSettlementEstimate.set("¥${purseEntity?.gengduo?.gengduo_fenxiang_jiesuan_yugu}")
            }
        }
    }
}
