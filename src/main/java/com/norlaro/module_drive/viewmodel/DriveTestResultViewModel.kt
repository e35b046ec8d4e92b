/*
 * Drives the test results screen. It loads the best score and past attempts for one config id and
 * shows them through historyAdapter. It routes either to a single attempt or, after a reward video
 * ad, back to the main drive page. Its network call hides the loading indicator on both completion
 * and error.
 */
package com.norlaro.module_drive.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.History
import com.norlaro.module_drive.model.pojo.TestList
import com.norlaro.module_drive.view.adapter.DriveTestHistoryAdapter
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

class DriveTestResultViewModel(app: Application) : BaseViewModel<DriveModel>(app) {

    init {
        initModel()
    }

    var selectType = MutableLiveData(1)
    var queModel = MutableLiveData(4)
    var configId = MutableLiveData("")
    var bestScore = MutableLiveData(0)
    var carTypeName = MutableLiveData("小车")


    var startCommand = BindingCommand<Unit>(BindingAction {
        // The cast needs an RxAppCompatActivity context. The return route uses
        // DriveDataManager.pageCount, the type saved by the settings confirm, not this view
        // model's selectType.
        AdManagerHelper.loadRewardVideoAd(getContext() as RxAppCompatActivity) {
            RouterManager.getInstance().build2("/drive/main")
                .withInt("selectType", DriveDataManager.pageCount)
                .navigation()
        }
    })

    var historyAdapter = DriveTestHistoryAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as History
            RouterManager.getInstance().build2("/drive/answer")
                .withString("testId", item.testId)
                .withInt("queModel", 5)
                .withString("configId", configId.value ?: "")
                .navigation()
        }
    }

    fun loadTestList(callback: (TestList) -> Unit) {
        showLoading("获取中")
        model.getTestList2(configId.value ?: "")
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<TestList>() {
                override fun onSuccess(entity: TestList) {
                    // Score and list are updated before the callback runs, so the caller sees the
                    // filled adapter.
                    bestScore.value = entity.bestScore
                    historyAdapter.setNewData(entity.historyList)
                    callback(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    dismissLoading()
                }
            })
    }

    fun formatTime(sec: Long): String {
        // Splits the seconds into minutes and a remainder and pads each value below 10 with a
        // zero, so 125 gives 02:05. Minutes are not capped, so 3725 gives 62:05.
        val m = sec / 60
        val s = sec % 60
        return "${if (m < 10) "0$m" else "$m"}:${if (s < 10) "0$s" else "$s"}"
    }
}
