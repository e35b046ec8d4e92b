/*
 * Backs the mode picker of the licence exam: it loads the user's answering record for the current
 * vehicle type, then routes taps to the exercise, test, wrong-question and mode-3 answering
 * screens. fetchUserQuestionInfo must succeed first, because it fills the lateinit
 * userQuestionInfo and every click handler returns silently until then. Each handler calls
 * AdManagerHelper.loadRewardVideoAd on the hosting activity and navigates only inside the lambda
 * given to it, passing the record's configId and a queModel number for the screen's mode. When
 * every question has been done, the exercise tap clears the server record via resetConfigProgress
 * instead of navigating.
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
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.UserQuestionInfo
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

import java.util.HashMap

/**
 * 说明： 驾照考试-模式选择首页
 **/
class DriveModeViewModel(app: Application) : BaseViewModel<DriveModel>(app) {

    init {
        initModel()
    }

    /**
     * 车辆类型
     */
    var vehicleType = MutableLiveData<Int>(1)

    /**
     * 用户答题记录
     */
    lateinit var userQuestionInfo: UserQuestionInfo

    /**
     * 状态文字
     */
    var statusText = MutableLiveData<String>("")

    //练习
    var actionExerciseClick = BindingCommand<Unit>(BindingAction {onExerciseClick()})
    //考试
    var actionTestClick = BindingCommand<Unit>(BindingAction {onTestClick()})
    //错题
    var actionErrorClick = BindingCommand<Unit>(BindingAction {onErrorClick()})
    //答题（模式3）
    var actionUndoClick = BindingCommand<Unit>(BindingAction {onUndoClick()})

    private fun onExerciseClick() {
        // Without a loaded record there is no configId to route with, so the tap is ignored.
        if (!::userQuestionInfo.isInitialized) return
        // getContext() must return an RxAppCompatActivity here, otherwise the cast throws
        // ClassCastException.
        val activity = getContext() as RxAppCompatActivity
        AdManagerHelper.loadRewardVideoAd(activity) {
            userQuestionInfo?.apply {
                // For example, doneCount 50 of allCount 50 takes the reset branch, while 0 of 0 or
                // 30 of 50 navigates; the doneCount > 0 check keeps an empty bank from counting as
                // finished.
                if (doneCount > 0 && doneCount == allCount) { //完全刷完后需要从头开始
                    // This branch does not open the answer screen; once the server replies,
                    // statusText is cleared whatever Boolean the reset returns.
                    resetConfigProgress {
                        statusText.value = ""
                    }
                }else {
                    // Exercise mode uses queModel 1 and, unlike the other three routes, passes no
                    // kMType.
                    RouterManager.getInstance()
                        .build2("/drive/answer").withInt("queModel", 1)
                        .withString("configId", userQuestionInfo.configId?: "")
                        .navigation()
                }
            }
        }
    }

    private fun onTestClick() {
        if (!::userQuestionInfo.isInitialized) return
        val activity = getContext() as RxAppCompatActivity
        AdManagerHelper.loadRewardVideoAd(activity) {
            // The test route carries queModel 2 along with the vehicle type code as kMType.
            RouterManager.getInstance()
                .build2("/drive/testinit").withInt("kMType", vehicleType.value?: 1)
                .withInt("queModel", 2)
                .withString("configId", userQuestionInfo.configId?: "")
                .navigation()
        }
    }

    private fun onErrorClick() {
        if (!::userQuestionInfo.isInitialized) return
        val activity = getContext() as RxAppCompatActivity
        AdManagerHelper.loadRewardVideoAd(activity) {
            // The wrong-question list uses the same queModel 2 as the test, on its own route.
            RouterManager.getInstance()
                .build2("/drive/error")
                .withInt("kMType", vehicleType.value?: 1)
                .withInt("queModel", 2)
                .withString("configId", userQuestionInfo.configId?: "")
                .navigation()
        }
    }

    private fun onUndoClick() {
        if (!::userQuestionInfo.isInitialized) return
        val activity = getContext() as RxAppCompatActivity
        AdManagerHelper.loadRewardVideoAd(activity) {
            // Reuses the exercise route /drive/answer, but with queModel 3 and the kMType code.
            RouterManager.getInstance()
                .build2("/drive/answer")
                .withInt("kMType", vehicleType.value?: 1)
                .withInt("queModel", 3)
                .withString("configId", userQuestionInfo.configId?: "")
                .navigation()
        }
    }

    /**
     * 获取做题记录
     */
    fun fetchUserQuestionInfo(callback: (UserQuestionInfo) -> Unit) {
        showLoading("获取中")
        model.getQuestionBaseIndex2(
            UserInfoStatusConfig.getUserId(),
            vehicleType.value ?: 1
        )
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<UserQuestionInfo>() {
                override fun onSuccess(entity: UserQuestionInfo) {
                    // Stored before the callback, so the click handlers and resetConfigProgress
                    // can use it from this point on.
                    userQuestionInfo = entity
                    callback(entity)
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

    /**
     * 清空考试考过的记录
     */
    fun resetConfigProgress(callback: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        // Reads the lateinit record, so it must run after fetchUserQuestionInfo has succeeded, or
        // Kotlin throws UninitializedPropertyAccessException; a null configId is sent as an empty
        // string.
        map["configId"] = userQuestionInfo?.configId?: ""

        model.clearRecord2(map)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                override fun onSuccess(entity: Boolean) {
                    callback(entity)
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
