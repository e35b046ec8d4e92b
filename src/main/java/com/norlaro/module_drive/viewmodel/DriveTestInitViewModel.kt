/*
 * Backs the screen shown before a drive test. It keeps the vehicle type, the config id and the
 * number of finished tests, and it routes to the test or to its results. loadTestCount fills
 * testCount from the server, and viewResultCommand does nothing until that count is above zero.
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
import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.TestCount

class DriveTestInitViewModel(app: Application) : BaseViewModel<DriveModel>(app) {

    init {
        initModel()
    }

    var selectType = MutableLiveData(1)
    var queModel = MutableLiveData(4)
    var configId = MutableLiveData("")
    var testCount = MutableLiveData(0)


    /**
     * Always sends queModel 4, whatever the queModel LiveData holds; an unset configId is passed
     * as an empty string.
     */
    var startTestCommand = BindingCommand<Unit>(BindingAction {
        RouterManager.getInstance().build2("/drive/test")
            .withInt("kMType", selectType.value ?: 1)
            .withInt("queModel", 4)
            .withString("configId", configId.value ?: "")
            .navigation()
    })

    var viewResultCommand = BindingCommand<Unit>(BindingAction {
        // With testCount still at its initial 0, for example before loadTestCount succeeds, a tap
        // does nothing.
        if ((testCount.value ?: 0) > 0) {
            RouterManager.getInstance().build2("/drive/testResult")
                .withInt("kMType", selectType.value ?: 0)
                .withInt("queModel", 4)
                .withString("configId", configId.value ?: "")
                .navigation()
        }
    })

    fun loadTestCount(callback: (TestCount) -> Unit) {
        model.getTestCount2(configId.value ?: "")
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<TestCount>() {
                override fun onSuccess(entity: TestCount) {
                    // Stored before the callback so that the callback and viewResultCommand both
                    // see the new count.
                    testCount.value = entity.testCount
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

    /**
     * Maps type codes 1 to 3 to their licence-class labels; any other code gives an empty string.
     */
    fun getCarTypeLabel(type: Int) = when (type) {
        1 -> "小车-C1/C2/C3"
        2 -> "客车-A1/A3/B1"
        3 -> "货车-A2/B2"
        else -> ""
    }

    fun onResultReady(callback: (Boolean) -> Unit) {}
}
