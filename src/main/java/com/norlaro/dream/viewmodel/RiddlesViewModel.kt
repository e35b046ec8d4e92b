/*
 * Backs a riddle category screen: construction shows a loading state, and loadRiddlesTypes
 * requests the category list with riddlesCode set to 1, adds the result to the adapter, passes it
 * to the caller's callback and dismisses loading when the request completes or fails. Tapping an
 * adapter item opens the list page for that category. clickCommand opens the query page preset to
 * the first category. Both routes cast adapter data to RiddlesTypeEntityItem, so the adapter must
 * hold only such items.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.view.View
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.RiddlesTypeEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.view.adapter.RiddlesGroupAdapter

/**
 * 谜语
 */
class RiddlesViewModel(app: Application) : BaseViewModel<DreamModel>(app) {

    init {
        showLoading()
    }

    var event = SingleLiveEvent<Any>()

    /**
     * 打开第一个分类的查询页
     */
    var clickCommand = BindingCommand<Unit>(BindingAction {
        // With no categories loaded yet, the click does nothing instead of reading index 0 of an
        // empty list.
        if (!adapter.data.isNullOrEmpty()) {
            val riddlesTypeEntityItem: RiddlesTypeEntityItem = adapter.data[0] as RiddlesTypeEntityItem
            RouterManager.getInstance()
                .build2("/riddles/PagerQuery")
                .withString("defaultRiddlesId",riddlesTypeEntityItem.riddlesId)
                .navigation()
        }
    })

    /**
     * 打开分类谜语列表
     */
    private fun openRiddlesList(items: RiddlesGroupAdapter, adapter: BaseQuickAdapter<*, *>, views: View, i: Int){
        // Only adapter and i are read; the item at the clicked position supplies both the id and
        // the title that the list page receives.
        val riddlesTypeEntityItem: RiddlesTypeEntityItem = adapter.data[i] as RiddlesTypeEntityItem
        RouterManager.getInstance()
            .build2("/riddles/PagerQueryList")
            .withString("selectRiddlesId",riddlesTypeEntityItem.riddlesId)
            .withString("title",riddlesTypeEntityItem.riddlesType)
            .navigation()
    }

    var adapter: RiddlesGroupAdapter = RiddlesGroupAdapter()

    /**
     * Kotlin runs initializers in declaration order, so this block has to stay below the adapter
     * property or it would find adapter still null.
     */
    init {
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            openRiddlesList(adapter, baseQuickAdapter, view, position)
        }
    }


    fun loadRiddlesTypes(loadResults: (RiddlesTypeEntity) -> Unit) {
        val queryParams = HashMap<String, Any>()
        queryParams.put("riddlesCode", 1)
        // The callback runs only on success, after the entity is already in the adapter.
        model.getRiddlesTypeList(queryParams).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(object :
            NetWorkSubscriber<RiddlesTypeEntity>() {
            override fun onSuccess(entity: RiddlesTypeEntity) {
                adapter.addData(entity)
                loadResults(entity)
            }

            override fun onCompleted() {
                super.onCompleted()
                // Loading is dismissed both here and in onError, so the indicator from the first
                // init closes however the request ends.
                dismissLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoading()
            }
        })
    }

}
