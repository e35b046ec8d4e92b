/*
 * Fetches team statistics from CashBackModel and exposes them as observable strings for data
 * binding. loadData observes the returned LiveData: the loading, empty, error and remote-error
 * states switch the base class's loading, content and error views. A success decrypts the entity,
 * parses it into TeamStatisticsEntity and then fills the fields. If parsing yields null, or the
 * result is anything but "suc", a toast is shown and the fields are left unchanged.
 */
package com.norlaro.module_fanli.mine.team

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.toConsumer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.launchOnViewModelUi
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.showRemoteError
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.TeamStatisticsEntity

import org.koin.core.inject

class TeamStatisticsViewModel: BaseViewModel() {

    /**
     * Koin's inject is lazy, so the model is resolved on first access inside loadData.
     */
    val model by inject<CashBackModel>()

    /**
     * This is the only field that starts with text; on success it is replaced with the prefix plus
     * the nickname or a fallback.
     */
    val referrer = ObservableField<String>("您的推荐人:")
    /**
     * These stay empty until a successful "suc" response arrives.
     */
    val total = ObservableField<String>("")
    val todayTotal = ObservableField<String>("")
    val firstLevelTotal = ObservableField<String>("")
    val firstLevelToday = ObservableField<String>("")
    val secondLevelTotal = ObservableField<String>("")
    val secondLevelToday = ObservableField<String>("")
    val outerSecondLevelTotal = ObservableField<String>("")
    val outerSecondLevelToday = ObservableField<String>("")

    /**
     * The consumer's body does nothing.
     */
    val consumer: BindConsumer<Unit> = toConsumer { }

    fun loadData() {
        // With ?., nothing is observed if callRemoteLiveData returns null; the observer is bound
        // to lifecycleOwner, so it receives updates only while that lifecycle is active.
        callRemoteLiveData { model.getTeamStatistics() }?.observe(lifecycleOwner, Observer<RetrofitResult<BaseEntity<DEntity>>> {
            when (it) {
                RetrofitResult.Loading        -> {
                    showLoadingView()
                }
                is RetrofitResult.Success     -> {
                    val entity = it.data
                    // The content view appears before decryption, so the fields keep their earlier
                    // values until parsing completes.
                    showContentView()
                    launchOnViewModel({
                        // the response payload is AES-encrypted JSON
                        val teamEntity: TeamStatisticsEntity? = try {
                            // A null from decryptAes, like any exception thrown here, leaves
                            // teamEntity null, which leads to the failure toast.
                            val json = decryptAes(entity)
                            if (json != null)
                                fromJson(json, TeamStatisticsEntity::class.java)
                            else null
                        } catch (e: Throwable) {
                            e.logThrowable()
                            null
                        }

                        // The fields are set inside launchOnViewModelUi, after the decrypt and
                        // parse in launchOnViewModel have finished.
                        launchOnViewModelUi({
                            when {
                                teamEntity == null   -> showToast("获取数据失败")

                                "suc" == teamEntity?.result -> {
                                    teamEntity.run {
                                        // If nickname is null or blank, such as "  ", the label
                                        // ends with 无; otherwise the nickname follows the prefix.
                                        referrer.set("您的推荐人: " + if (nickname.isNullOrBlank())"无" else nickname)
                                        total.set(all)
                                        // Today values get a leading plus, while totals are set as
                                        // received; for example, an alltoday of 5 becomes "+5".
                                        todayTotal.set("+$alltoday")
                                        firstLevelTotal.set(yijizong)
                                        firstLevelToday.set("+$yijitoday")
                                        secondLevelTotal.set(erjizong)
                                        secondLevelToday.set("+$erjitoday")
                                        outerSecondLevelTotal.set(erjiwaizong)
                                        outerSecondLevelToday.set("+$erjiwaitoday")
                                    }
                                }

                                else                 -> showToast(teamEntity?.msg)
                            }
                        })
                    })
                }
                // An empty response only calls showContentView(), so every field keeps its previous value.
                RetrofitResult.EmptyData      -> {
                    showContentView()
                }
                is RetrofitResult.Error       -> {
                    // A network failure shows a fixed message, whereas a remote error shows the
                    // server's text; both end on the error view.
                    showToast("网络错误")
                    showErrorView()
                }
                is RetrofitResult.RemoteError -> {
                    showRemoteError(it.msg)
                    showErrorView()
                }
            }
        })
    }

}
