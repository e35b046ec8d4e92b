package com.norlaro.module_fanli.mine.team

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.binding.consumer.BindConsumer
import com.zalrevio.mvvm.binding.consumer.bindConsumer
import com.zalrevio.mvvm.coroutines.C1
import com.zalrevio.mvvm.coroutines.E1
import com.zalrevio.mvvm.coroutines.d
import com.zalrevio.mvvm.ext.d
import com.zalrevio.mvvm.ext.f
import com.zalrevio.mvvm.ext.g
import com.zalrevio.mvvm.ext.j
import com.zalrevio.mvvm.ext.view.b
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.m
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.TeamStatisticsEntity

import org.koin.core.inject

class TeamStatisticsViewModel: BaseViewModel() {

    val model by inject<CashBackModel>()

    /**
     * Holds only the label until data loads; the loaded text is built from a different prefix with
     * a trailing space.
     */
    val referrer = ObservableField<String>("您的推荐人:")
    val total = ObservableField<String>("")
    val todayTotal = ObservableField<String>("")
    val firstLevelTotal = ObservableField<String>("")
    val firstLevelToday = ObservableField<String>("")
    val secondLevelTotal = ObservableField<String>("")
    val secondLevelToday = ObservableField<String>("")
    val outerSecondLevelTotal = ObservableField<String>("")
    val outerSecondLevelToday = ObservableField<String>("")

    val consumer: BindConsumer<Unit> = bindConsumer { }

    fun loadData() {
        d { model.getTeamStatistics() }?.observe(e(), Observer<RetrofitResult<BaseEntity<DEntity>>> {
            when (it) {
                RetrofitResult.Loading        -> {
                    n()
                }
                is RetrofitResult.Success     -> {
                    val entity = it.d()
                    p()
                    C1({
                        // the response payload is AES-encrypted JSON
                        val teamEntity: TeamStatisticsEntity? = try {
                            // A null result from decryption and any exception thrown here both
                            // leave teamEntity null, so a bad payload shows the failure message
                            // instead of crashing.
                            val decryptAes = decryptAes(entity)
                            if (decryptAes != null)
                                decryptAes.j(TeamStatisticsEntity::class.java)
                            else null
                        } catch (e: Throwable) {
                            f(e)
                            null
                        }

                        // The fields are set inside E1, after the decrypt and parse in C1 have
                        // finished.
                        E1({
                            when {
                                // A null teamEntity (decrypt or parse failed) is handled by this
                                // branch before the result check.
                                teamEntity.d()       -> b("获取数据失败")

                                "suc" == teamEntity?.result -> {
                                    teamEntity.run {
                                        // A null or blank nickname is shown as "无" after the
                                        // referrer label.
                                        referrer.set("您的推荐人: " + if (nickname.isNullOrBlank())"无" else nickname)
                                        total.set(all)
                                        // Today's counts are shown with a leading "+", so a value
                                        // of 3 reads "+3".
                                        todayTotal.set("+$alltoday")
                                        firstLevelTotal.set(yijizong)
                                        firstLevelToday.set("+$yijitoday")
                                        secondLevelTotal.set(erjizong)
                                        secondLevelToday.set("+$erjitoday")
                                        outerSecondLevelTotal.set(erjiwaizong)
                                        outerSecondLevelToday.set("+$erjiwaitoday")
                                    }
                                }

                                else                 -> b(teamEntity?.msg)
                            }
                        })
                    })
                }
                // An empty response only calls p(), so every field keeps its previous value.
                RetrofitResult.EmptyData      -> {
                    p()
                }
                is RetrofitResult.Error       -> {
                    b("网络错误")
                    m()
                }
                is RetrofitResult.RemoteError -> {
                    m(it.f())
                    m()
                }
            }.g()
        })
    }

}
