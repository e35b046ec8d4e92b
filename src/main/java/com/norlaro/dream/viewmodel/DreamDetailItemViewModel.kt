/*
 * Holds the state of one row on the dream detail screen: the Divination23LevelClick the row shows,
 * whether it is expanded (false at the start), and its top analysis text (empty at the start).
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.Divination23LevelClick

class DreamDetailItemViewModel(
    val levelClick: Divination23LevelClick?,
    app: Application
) :
    BaseViewModel<DreamModel>(app) {

    init {
        showLoading()
    }

    var expanded = ObservableBoolean(false)

    var topAnalysisResult = MutableLiveData<String>("")
}
