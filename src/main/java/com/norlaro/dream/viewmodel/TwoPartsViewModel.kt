/*
 * Loads riddle categories into a list adapter and routes taps to query pages. Construction shows
 * the loading indicator, and fetchRiddlesTypes hides it again on completion or error. That method
 * requests the type list with riddlesCode 3, appends the result to groupAdapter, then passes it to
 * the caller's callback. Tapping a row opens the list page for that row's category, while
 * clickCommand opens the query page preset to the adapter's first category.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.view.View

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.RiddlesTypeEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.view.adapter.TwoPartsGroupAdapter

class TwoPartsViewModel(app: Application):BaseViewModel<DreamModel>(app) {

    init {
        // The indicator stays visible until fetchRiddlesTypes finishes or fails, since only its
        // subscriber dismisses it.
        showLoading()
    }

    var singleEvent = SingleLiveEvent<Any>()
    var groupAdapter:TwoPartsGroupAdapter = TwoPartsGroupAdapter()
    init {
        // The listener's own adapter argument is what openPagerQueryList reads the tapped item
        // from.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            openPagerQueryList(groupAdapter,adapter, view, position)
        }
    }

    //跳转查询 默认选中第一个谜语类别
    private fun openPagerQuery(viewModel: TwoPartsViewModel) {
        var list = viewModel.groupAdapter.data
        // With no categories loaded yet the command does nothing rather than navigating with no
        // default.
        if (list != null && !list.isEmpty()){
            // The cast assumes every adapter entry is a RiddlesTypeEntityItem; the first entry
            // supplies both the default id and the whole serializable item.
            val item = viewModel.groupAdapter.data[0] as RiddlesTypeEntityItem
            RouterManager.getInstance().build2("/twoParts/PagerQuery")
                .withString("defaultRiddlesId",item.riddlesId)
                .withSerializable("riddlesType",item)
                .navigation()
        }
    }


    var clickCommand: BindingCommand<Unit> = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            openPagerQuery(this@TwoPartsViewModel)
        }
    })

    //跳转 当前选中的谜语类别
    private fun openPagerQueryList(groupAdapter:TwoPartsGroupAdapter,adapter:BaseQuickAdapter<*, *>, view: View, position:Int) {
        // position indexes the tapped adapter's data, so row 2 sends that row's riddlesId as
        // selectRiddlesId plus the item itself.
        val item = adapter.data[position] as RiddlesTypeEntityItem
        RouterManager.getInstance().build2("/twoParts/PagerQueryList")
            .withString("selectRiddlesId",item.riddlesId)
            .withSerializable("riddlesType",item)
            .navigation()
    }


    fun fetchRiddlesTypes(callback: (RiddlesTypeEntity) -> Unit){
        val params = HashMap<String, Any>()
        params["riddlesCode"] = 3
        model.getRiddlesTypeList(params)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesTypeEntity>() {
                override fun onSuccess(entity: RiddlesTypeEntity) {
                    // addData appends rather than replaces, so a second call adds its rows after
                    // the ones already shown.
                    groupAdapter.addData(entity)
                    callback(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Hiding the indicator here and in onError covers both ways the request can
                    // end.
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }
}
