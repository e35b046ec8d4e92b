/*
 * Holds the shipment shown on the detail screen, the subset of its progress entries to display,
 * and a flag for the list state, and refreshes the shipment through ToolsModel. queryExpress shows
 * loading and queries by the current entity's express number. On success it sets the flag to true
 * and then publishes the new entity. toggleExpand flips the flag and recomputes the displayed
 * entries from it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.ToolsModel
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress

class ExpressDetailViewModel(application: Application) : BaseViewModel<ToolsModel>(application){
    val expressLiveData: MutableLiveData<ExpressEntity> = MutableLiveData()
    val process: MutableLiveData<MutableList<LogisticsProgress>> = MutableLiveData()
    /**
     * Starts as true, the state in which the list is cut to its first entry.
     */
    val expandedLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    private fun onLoadComplete(viewModel: ExpressDetailViewModel){
        viewModel.dismissLoading()
    }

    private fun onExpressLoaded(viewModel: ExpressDetailViewModel, entity: ExpressEntity?){
        if (entity!=null) {
            // The flag is set before the entity, so its observers see the reset flag before the
            // new entity arrives; a null result changes neither.
            viewModel.expandedLiveData.value = true
            viewModel.expressLiveData.value = entity
        }
    }

    private fun onLoadError(viewModel: ExpressDetailViewModel, e: Throwable){
        viewModel.dismissLoading()
        ToastUtils.showToast(e.message)
    }

    fun queryExpress(){
        // Loading is dismissed only by the completion or error callback, not by a successful
        // onNext on its own.
        showLoading()
        (model?:ToolsModel()).queryExpress(expressLiveData.value?.expressNumber)
            .subscribe(
                { entity -> onExpressLoaded(this, entity) },
                { e -> onLoadError(this, e) },
                { onLoadComplete(this) })
    }

    fun toggleExpand(){
        // Null counts as true, so the first toggle from an unset flag gives false. With four
        // entries, true yields just the first entry and false yields all four. A one-entry list
        // stays whole either way.
        expandedLiveData.value = !(expandedLiveData.value?:true)
        process.value = (expressLiveData.value?.logisticsProgressList
                                   ?: mutableListOf()).let {
            if (expandedLiveData.value==true && it.size>=2) it.subList(0, 1)
            else it
        }.toMutableList()
    }
}
