/*
 * Loads the riddle categories for a brainteasers screen and turns taps on them into navigation to
 * query pages. A loading indicator is shown when the view model is constructed and is dismissed
 * when loadRiddlesTypes completes or fails. loadRiddlesTypes asks the model for category data with
 * riddlesCode 2, appends the result to groupAdapter, and then hands it to the caller. Both
 * navigation paths read RiddlesTypeEntityItem objects from groupAdapter: queryCommand always uses
 * the first entry, while an item click uses the tapped entry.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.RiddlesTypeEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.view.adapter.BrainteasersGroupAdapter
import java.util.HashMap

class BrainteasersViewModel(
    app: Application,
) : BaseViewModel<DreamModel>(app) {

    init {
        showLoading()
    }

    var event = SingleLiveEvent<Any?>()

    /**
     * The lambda reads groupAdapter only when the command runs, not while the view model is being
     * built, so the property being declared further down does not matter.
     */
    var queryCommand = BindingCommand<Unit>(BindingAction {
        // Navigation happens only when groupAdapter has at least one item; the first item's riddlesId is
        // passed as the default selection for the query page.
        if (!groupAdapter.data.isNullOrEmpty()) {
            val firstItem = groupAdapter.data[0] as RiddlesTypeEntityItem
            RouterManager.getInstance()
                .build2("/brainteasers/PagerQuery")
                .withString("defaultRiddlesId", firstItem.riddlesId)
                .navigation()
        }
    })

    var groupAdapter = BrainteasersGroupAdapter().apply {
        // A tap opens the list page with the tapped category's riddlesId as selectRiddlesId.
        setOnItemClickListener { adapter, _, position: Int ->
            val item = adapter.data[position] as RiddlesTypeEntityItem
            RouterManager.getInstance().build2("/brainteasers/PagerQueryList")
                .withString("selectRiddlesId", item.riddlesId)
                .navigation()
        }
    }

    fun loadRiddlesTypes(onLoaded: (RiddlesTypeEntity) -> Unit) {

        val params = HashMap<String, Any>()
        params["riddlesCode"] = 2

        // The request is composed with the lifecycle binding from RxUtils before it is subscribed
        // to.
        model.getRiddlesTypeList(params).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesTypeEntity>() {
                override fun onSuccess(entity: RiddlesTypeEntity) {
                    // addData appends, so any entries already in the adapter stay ahead of the new
                    // ones.
                    groupAdapter.addData(entity)
                    // The callback runs after the adapter holds the data.
                    onLoaded(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Dismissing here as well as in onCompleted makes the loading indicator go
                    // away on both the completion path and the error path.
                    dismissLoading()
                }
            })
    }

}
