/*
 * Holds top bar state for a screen owned by a DreamViewModel: title and visible are LiveData for
 * binding, and visible starts as false. The back and menu commands forward clicks to that owner,
 * finishing it or calling its searchEvent. Each create call returns a new command.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction

class TopBarViewModel(
    val viewModel: DreamViewModel, application: Application
) : BaseViewModel<BaseModel>(application) {

    var title = MutableLiveData<String>()

    var visible = MutableLiveData(false)

    /**
     * 返回
     */
    private fun onBackClick(model: TopBarViewModel) {
        model.viewModel.finish()
    }

    /**
     * 发送搜索事件
     */
    private fun onMenuClick(model: TopBarViewModel) {
        model.viewModel.searchEvent.call()
    }

    fun createBackCommand(): BindingCommand<*> {
        // The command always passes this instance, so the click acts on the DreamViewModel given
        // to this top bar.
        return BindingCommand<Unit>(BindingAction { onBackClick(this@TopBarViewModel) })
    }

    fun createMenuCommand(): BindingCommand<*> {
        return BindingCommand<Unit>(BindingAction { onMenuClick(this@TopBarViewModel) })
    }

}
