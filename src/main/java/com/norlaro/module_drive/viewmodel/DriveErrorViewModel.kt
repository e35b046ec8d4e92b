/*
 * Backs the error-question screen. loadErrorCount fetches the counts and caches them in
 * errorCount, which the practice command checks before routing. Both commands open /drive/answer
 * with queModel 2 and differ only in errorDayType: 1 for today's errors and 2 for all.
 * DriveAnswerModeViewModel then sends that value as ErrorDayType when it loads questions.
 * setErrorRemoveCount saves a removal count for the current configId.
 */
package com.norlaro.module_drive.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils

import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.ErrorCount
import com.norlaro.module_drive.view.adapter.DriveTestHistoryAdapter

import java.util.HashMap

/**
 * description ：错题列表ViewModel
 */

class DriveErrorViewModel (app: Application): BaseViewModel<DriveModel>(app) {
    init {
        initModel()
    }

    var modeData = MutableLiveData(1)
    var limitData = MutableLiveData(4)
    var configIdData = MutableLiveData("")
    /**
     * Null until loadErrorCount succeeds; the practice command does nothing at all while it is
     * null.
     */
    var errorCount: ErrorCount? = null

    var finishEvent = SingleLiveEvent<Nothing>()

    /**
     * With errorCountToday at 0 or below, a toast is shown instead of navigating.
     */
    private fun navigateToPractice() {
        errorCount?.let {
            if (it.errorCountToday <= 0) {
                ToastUtils.show("暂无错题")
            } else {
                RouterManager.getInstance().build2("/drive/answer")
                    .withInt("errorDayType", 1)
                    .withInt("queModel", 2)
                    .withString("configId", configIdData.value ?: "")
                    .navigation()
            }
        }
    }

    /**
     * Unlike practice, this routes without checking any count, so it works before loadErrorCount
     * has returned.
     */
    private fun navigateToReview() {
        RouterManager.getInstance().build2("/drive/answer")
            .withInt("errorDayType", 2)
            .withInt("queModel", 2)
            .withString("configId", configIdData.value ?: "")
            .navigation()
    }

    var practiceCommand: BindingCommand<Unit> = BindingCommand(::navigateToPractice)
    var reviewCommand: BindingCommand<Unit> = BindingCommand(::navigateToReview)
    var historyAdapter = DriveTestHistoryAdapter()

    /**
     * Sends removeCount as error_Remove; the callback runs only on success, and the default
     * callback ignores the result.
     */
    fun setErrorRemoveCount(removeCount: Int, callback: (Boolean) -> Unit = { }) {
        val map = HashMap<String, Any>()
        map["configId"] = configIdData.value ?: ""
        map["error_Remove"] = removeCount
        showLoading("设置中")
        model.setErrorRemoveCount2(map)
            // 界面绑定
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                override fun onSuccess(entity: Boolean) {
                    callback.invoke(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }

    fun loadErrorCount(callback: (ErrorCount) -> Unit) {
        showLoading("获取中")
        // A missing configId is sent as an empty string.
        model.getErrorCount2(configIdData.value ?: "")
            // 界面绑定
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<ErrorCount>() {
                override fun onSuccess(entity: ErrorCount) {
                    // Cached before the callback so the practice command sees the new counts as
                    // soon as the callback runs.
                    errorCount = entity
                    callback.invoke(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }
}
