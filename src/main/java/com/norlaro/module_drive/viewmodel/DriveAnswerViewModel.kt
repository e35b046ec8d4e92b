/*
 * Holds view state for the answer screen: title text, a count, a loading view shown and an empty
 * view hidden at start, and a one-shot finish event, plus an sp-to-pixel helper.
 */
package com.norlaro.module_drive.viewmodel

import android.app.Application
import android.util.TypedValue
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent

import com.norlaro.module_drive.model.DriveModel

/**
 * description ：答题界面ViewModel
 */

class DriveAnswerViewModel (app: Application) : BaseViewModel<DriveModel>(app) {
    init {
        initModel()
    }

    var titleText = MutableLiveData("")

    /**
     * Scales by the current display metrics and truncates the float result toward zero.
     */
    fun spToPx(spValue: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat(), getContext().resources.displayMetrics).toInt()
    }

    var countData = MutableLiveData(0)
    var loadingVisibility = ObservableInt(View.VISIBLE)
    var emptyVisibility = ObservableInt(View.GONE)

    var finishEvent = SingleLiveEvent<Nothing>()
}
