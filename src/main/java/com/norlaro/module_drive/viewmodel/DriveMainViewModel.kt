/*
 * Holds the vehicle type picked on the main licence-exam screen as a numeric code plus a display
 * name, and asks the model for the question bank status and the question configuration for that
 * code. The three binding commands are the only shown writers of the pair, setting 1/小车, 2/客车 or
 * 3/货车 together. Both fetch methods read vehicleType at call time and pass the request through
 * RxUtils.bindProviderLifecycle. They report back only through the caller's callback, and only on
 * success.
 */
package com.norlaro.module_drive.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig

import java.util.HashMap

/**
 * 说明： 驾照考试-主
 **/
class DriveMainViewModel(app: Application) : BaseViewModel<DriveModel>(app) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so initModel()
     * runs before vehicleType and the commands below are assigned and must not read them.
     */
    init {
        initModel()
    }

    /**
     * 当前选择的车辆类型（小车/客车/货车）
     */
    var vehicleType = MutableLiveData<Int>(1)

    /**
     * 当前选择的车辆名称
     */
    var vehicleName = MutableLiveData<String>("小车")


    /**
     * 选择小车
     */
    var carCommand = BindingCommand<Unit>(BindingAction { selectCarType() } )

    /**
     * 选择客车
     */
    var busCommand = BindingCommand<Unit>(BindingAction { selectBusType() } )

    /**
     * 选择货车
     */
    var truckCommand = BindingCommand<Unit>(BindingAction { selectTruckType() } )

    /**
     * 选择小车
     */
    private fun selectCarType() {
        // Code 1 goes with 小车, and this code is what fetchDriveStatus sends as selectType and
        // fetchQuestionConfig passes to the model.
        vehicleType.value = 1
        vehicleName.value = "小车"
    }

    /**
     * 选择客车
     */
    private fun selectBusType() {
        vehicleType.value = 2
        vehicleName.value = "客车"
    }

    /**
     * 选择货车
     */
    private fun selectTruckType() {
        vehicleType.value = 3
        vehicleName.value = "货车"
    }

    /**
     * 获取驾照题库状态
     */
    fun fetchDriveStatus(callback: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        // If the LiveData holds null, the request falls back to code 1, the same type the field
        // starts with.
        map["selectType"] = vehicleType.value ?: 1
        map["uid"] = UserInfoStatusConfig.getUserId()

        // The loading dialog opened here is closed in onCompleted or onError, whichever ends the
        // stream.
        showLoading("获取中")
        model.selectQuestionBase2(map)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                // The callback runs only on success; on failure the caller gets no call, and only
                // the base subscriber's error handling and the dismissal below run.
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

    /**
     * 获取题目配置
     */
    fun fetchQuestionConfig(callback: (DriveQuestionConfig) -> Unit) {
        // Sends the bare type code rather than a map; a null value falls back to 1.
        model.getQuestionCountByConfig2(vehicleType.value ?: 1)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<DriveQuestionConfig>() {
                override fun onSuccess(entity: DriveQuestionConfig) {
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
