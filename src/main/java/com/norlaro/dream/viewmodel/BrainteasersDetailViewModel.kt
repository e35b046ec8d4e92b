/*
 * Drives a detail screen that shows one riddle at a time from the list in RiddlesInfoManager,
 * which it shares with the list screen. previousCommand and nextCommand move currentIndex through
 * that list, hide the answer and publish the riddle through currentRiddle. Near the end of the
 * list, nextCommand calls loadMore(), which fetches the next page with the manager's stored
 * queryParams, numbers its titles and appends them to the shared list. groupAdapter and
 * queryCommand route to query screens by riddlesId.
 */
package com.norlaro.dream.viewmodel

import android.app.Activity
import android.app.Application
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper

import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.view.adapter.BrainteasersGroupAdapter

class BrainteasersDetailViewModel(
    app: Application,

    ) : BaseViewModel<DreamModel>(app) {

    init {
        showLoadingView()
    }

    /**
     * Index into RiddlesInfoManager.riddlesInfoList; previousCommand stops it at 0 and nextCommand
     * at the last item.
     */
    var currentIndex = 0
    /**
     * Blocks a second page request while one is in flight; set in loadMore() and cleared on
     * completion or error.
     */
    private var isLoadingMore = false
    /**
     * Set back to GONE on every move, so each newly shown riddle starts with its answer hidden.
     */
    var answerVisibility = ObservableInt(View.GONE)
    val currentRiddle = MutableLiveData<RiddlesInfo>()
    val showAnswerCommand = BindingCommand<Unit>(BindingAction {
        // The cast throws if getContext() is not an Activity; the answer becomes visible only
        // inside the callback passed to the ad helper.
        AdManagerHelper.loadFullVideoAd(getContext() as Activity) { answerVisibility.set(View.VISIBLE) }
    })
    val previousCommand = BindingCommand<Unit>(BindingAction {
        if (currentIndex == 0) {
            showToast("已经是第一题了")
            return@BindingAction
        }
        currentIndex--
        answerVisibility.set(View.GONE)
        currentRiddle.value = RiddlesInfoManager.riddlesInfoList[currentIndex]
    })
    val nextCommand = BindingCommand<Unit>(BindingAction {
        if (currentIndex == RiddlesInfoManager.riddlesInfoList.size - 1) {
            showToast("已经是最后一题了")
            return@BindingAction
        }
        currentIndex++
        answerVisibility.set(View.GONE)
        currentRiddle.value = RiddlesInfoManager.riddlesInfoList[currentIndex]
        // Prefetch rule: with 40 items loaded, moving to index 21 passes 21 > 40 - 20 and triggers
        // loadMore(), but only while the manager's page counter is below maxCount.
        if (!isLoadingMore && currentIndex > RiddlesInfoManager.riddlesInfoList.size - 20 && RiddlesInfoManager.selectedIndex < RiddlesInfoManager.maxCount){
            loadMore()
        }
        Unit
    })
    var uiEvents: SingleLiveEvent<*> = SingleLiveEvent<Any>()



    var queryCommand = BindingCommand<Unit>(BindingAction {
        // Checked first, because get(0) below would throw on an empty adapter.
        if (groupAdapter.data.isNotEmpty())
        {
            RouterManager.getInstance().build2("/brainteasers/PagerQuery")
                    .withString("defaultRiddlesId",(groupAdapter.data.get(0) as RiddlesTypeEntityItem).riddlesId)
                    .navigation()
        }

    })

    var groupAdapter = BrainteasersGroupAdapter().apply {
        this.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RiddlesTypeEntityItem
            RouterManager.getInstance().build2("/brainteasers/PagerQueryList")
                    .withString("selectRiddlesId", item.riddlesId)
                    .navigation()
        }
    }


    fun loadMore() {
        isLoadingMore = true
        // The page counter and queryParams live in the shared manager, so the page number advances
        // there; onError steps it back so the same page is requested again next time.
        RiddlesInfoManager.selectedIndex++
        RiddlesInfoManager.queryParams["pageIndex"] = RiddlesInfoManager.selectedIndex
        (model as DreamModel).getRiddlesInfo(RiddlesInfoManager.queryParams).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
            override fun onSuccess(entity: RiddlesInfoEntity) {
                RiddlesInfoManager.apply {
                    // Stores the total page count, which nextCommand compares with selectedIndex.
                    maxCount = entity.totalPage
                    entity.riddlesInfo?.let {
                        // numberTitles() counts the list before addAll(), so with 40 items loaded
                        // the new page is numbered from 41.
                        riddlesInfoList.addAll(numberTitles(it))
                    }
                }
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoadingView()
                isLoadingMore = false
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoadingView()
                RiddlesInfoManager.selectedIndex--
                isLoadingMore = false
            }
        })
    }
    /**
     * 给标题编号，并且只传出带有编号的标题
     */
    fun numberTitles(data: List<RiddlesInfo>): List<RiddlesInfo> {

        var newDatas = arrayListOf<RiddlesInfo>()
        val count = RiddlesInfoManager.riddlesInfoList.size

        for (i in 0..data.size - 1) {
            val item = data[i]
            // Changes the passed item's own title rather than a copy, and numbers on from the
            // items already in the shared list.
            item.title = "${count + i + 1}.题目：" + item.title
            newDatas.add(item)
        }
        return newDatas
    }
}
