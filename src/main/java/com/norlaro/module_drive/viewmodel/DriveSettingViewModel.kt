/*
 * Keeps the vehicle type chosen on the drive settings screen and turns a confirm tap into an
 * interstitial ad, a server status query and navigation to the main drive page. The choice
 * commands write selectType and selectTypeInfo. confirmCommand reads selectType only after the ad
 * and the query finish, and it also copies the type into DriveDataManager.pageCount for later
 * screens.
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
import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

class DriveSettingViewModel(app: Application) : BaseViewModel<DriveModel>(app) {

    init {
        initModel()
    }

    /**
     * Type code 1, 2 or 3; each command below sets it together with selectTypeInfo so the two never
     * disagree.
     */
    var selectType = MutableLiveData(1)
    /**
     * Display label that matches selectType; it starts at the label for type 1, so both fields
     * agree before any command runs.
     */
    var selectTypeInfo = MutableLiveData("小车")


    var choiceCarCommand = BindingCommand<Unit>(BindingAction { selectType.value = 1; selectTypeInfo.value = "小车" })
    var choicePassengerCommand = BindingCommand<Unit>(BindingAction { selectType.value = 2; selectTypeInfo.value = "客车" })
    var choiceTruckCommand = BindingCommand<Unit>(BindingAction { selectType.value = 3; selectTypeInfo.value = "货车" })

    var confirmCommand = BindingCommand<Unit>(BindingAction {
        // The cast requires the bound context to be an RxAppCompatActivity; any other context
        // throws ClassCastException before the ad loads.
        AdManagerHelper.loadInterstitialAd(getContext() as RxAppCompatActivity) {
            // Navigation runs only inside the query's success callback, so a failed query leaves
            // the user on this screen. The Boolean it delivers is not read here, so any successful
            // reply navigates.
            queryTypeStatus {
                // Written before navigation so that the result screen's start command can route
                // back with the same type.
                DriveDataManager.pageCount = selectType.value ?: 1
                RouterManager.getInstance().build2("/drive/main")
                    .withInt("selectType", selectType.value ?: 1)
                    .navigation()
            }
        }
    })

    fun queryTypeStatus(callback: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        map["selectType"] = selectType.value ?: 1
        map["uid"] = UserInfoStatusConfig.getUserId()
        showLoading("获取中")
        // dismissLoading is called from both onCompleted and onError, so the indicator shown above
        // closes however the request ends.
        model.selectQuestionBase2(map)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                override fun onSuccess(entity: Boolean) {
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

    fun loadQuestionConfig(callback: (DriveQuestionConfig) -> Unit) {
        // Requests the question configuration for the current type, defaulting to 1; the callback
        // runs only on success.
        model.getQuestionCountByConfig2(selectType.value ?: 1)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<DriveQuestionConfig>() {
                override fun onSuccess(entity: DriveQuestionConfig) {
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
}
