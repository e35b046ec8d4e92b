/*
 * Drives a riddle detail page that moves one riddle at a time through the shared list in
 * RiddlesInfoManager, with currentIndex as the position. previousOnClick and nextOnClick move the
 * index, refresh the "n/total" and count texts, hide the answer again and publish the new riddle
 * through currentRiddle. When a forward move comes within 20 items of the list's end, loadNextPage
 * appends the next page to that same shared list, with isLoadingNextPage allowing one fetch at a
 * time. The answer is revealed only from a full-screen video ad callback, and the adapter and
 * queryCommand route to query pages by riddle id.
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

/**
 * des：猜谜专题详情页
 */
class RiddlesDetailViewModel(app: Application) : BaseViewModel<DreamModel>(app) {

    /**
     * This init runs before the properties declared below it are initialized, so it only shows the
     * loading view.
     */
    init {
        showLoadingView()
    }

    /**
     * Zero-based index into RiddlesInfoManager.riddlesInfoList; the texts show it plus one, e.g.
     * index 4 with totalCount 120 gives "5/120".
     */
    var currentIndex: Int = 0
    /**
     * Set when a page fetch starts and cleared on completion or error, so nextOnClick does not
     * start a second fetch while one is running.
     */
    private var isLoadingNextPage = false
    /**
     * Reset to GONE on every move, so each newly shown riddle starts with its answer hidden.
     */
    var showAnswerVisible = ObservableInt(View.GONE)
    val jumpTotal = MutableLiveData("")
    val jumpCount = MutableLiveData("")
    val currentRiddle = MutableLiveData<RiddlesInfo>()
    val showAnswerOnClick = BindingCommand<Unit>(BindingAction {
        // Only the ad helper's callback makes the answer visible; the cast requires context to be
        // an Activity.
        AdManagerHelper.loadFullVideoAd(context as Activity) {
            showAnswerVisible.set(View.VISIBLE)

        }
    })
    val previousOnClick = BindingCommand<Unit>(BindingAction {
        // At index 0 it shows a toast and returns, so the index never goes below zero.
        if (currentIndex == 0) {
            showToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u9898\u4e86")
            return@BindingAction
        }
        currentIndex--;
        jumpTotal.value = "${currentIndex + 1}/${RiddlesInfoManager.totalCount}"
        jumpCount.value = "\u7b2c${currentIndex + 1}\u9898"
        showAnswerVisible.set(View.GONE)
        currentRiddle.value = RiddlesInfoManager.riddlesInfoList[currentIndex]
    })
    val nextOnClick = BindingCommand<Unit>(BindingAction {
        // At the last loaded item it shows a toast and returns, so the index never passes the
        // loaded list.
        if (currentIndex == (RiddlesInfoManager.riddlesInfoList.size - 1)) {
            showToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9898\u4e86")
            return@BindingAction
        }
        currentIndex++;
        jumpTotal.value = "${currentIndex + 1}/${RiddlesInfoManager.totalCount}"
        jumpCount.value = "\u7b2c${currentIndex + 1}\u9898"
        showAnswerVisible.set(View.GONE)
        currentRiddle.value = RiddlesInfoManager.riddlesInfoList[currentIndex]
        //判断是否需要加载下一页了
        if (!isLoadingNextPage && currentIndex > RiddlesInfoManager.riddlesInfoList.size - 20 && RiddlesInfoManager.selectedIndex < RiddlesInfoManager.maxCount) {
            loadNextPage()
        }
    })
    var singleEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    var queryCommand = BindingCommand<Unit>(BindingAction {
        // An empty adapter does nothing; otherwise the first item's riddlesId becomes the query
        // page's default.
        if (adapter.data.isNullOrEmpty()) {
            return@BindingAction
        }
        val item: RiddlesTypeEntityItem = adapter.data[0] as RiddlesTypeEntityItem
        RouterManager.getInstance().build2("/riddles/PagerQuery")
            .withString("defaultRiddlesId", item.riddlesId)
            .navigation()
    })
    /**
     * Tapping an item opens the query list page for that item's riddlesId.
     */
    var adapter: BrainteasersGroupAdapter = BrainteasersGroupAdapter().apply {
        this.setOnItemClickListener { adapter, view, position ->
            //跳转到专题的问题列表
            val item: RiddlesTypeEntityItem = adapter.data[position] as RiddlesTypeEntityItem
            RouterManager.getInstance().build2("/riddles/PagerQueryList")
                .withString("selectRiddlesId", item.riddlesId)
                .navigation()
        }
    }

    /**
     * The guard is set and selectedIndex is advanced and written into queryParams as pageIndex
     * before the request, so the request asks for the new page.
     */
    fun loadNextPage() {
        isLoadingNextPage = true
        RiddlesInfoManager.selectedIndex++;
        RiddlesInfoManager.queryParams["pageIndex"] = RiddlesInfoManager.selectedIndex
        model.getRiddlesInfo(RiddlesInfoManager.queryParams)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(entity: RiddlesInfoEntity) {
                    // totalPage becomes maxCount, the bound that nextOnClick checks; a null
                    // riddlesInfo adds no items but still updates maxCount.
                    RiddlesInfoManager.maxCount = entity.totalPage
                    val riddlesInfo = entity.riddlesInfo
                    if (riddlesInfo != null) {
                        RiddlesInfoManager.riddlesInfoList.addAll(riddlesInfo);
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    isLoadingNextPage = false
                    hideLoadingView()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoadingView()
                    // selectedIndex is stepped back, so the failed page is requested again on the
                    // next attempt.
                    RiddlesInfoManager.selectedIndex--;
                    isLoadingNextPage = false
                }
            })
    }

    /**
     * 给题目编号
     * @param data List<RiddlesInfo>
     * @return List<RiddlesInfo>
     */
    fun numberTitles(data: List<RiddlesInfo>): List<RiddlesInfo> {
        // Numbering continues from the shared list's current size, with i incremented before use;
        // e.g. with 20 riddles loaded, three items get the numbers 21, 22 and 23 ahead of the
        // fixed suffix. Each passed item's title is changed in place, and the items are returned
        // in a new list in their original order.
        val result = ArrayList<RiddlesInfo>()
        var i = RiddlesInfoManager.riddlesInfoList.size
        for (j in 0 until data.size) {
            val s = ".\u9898\u76ee\uff1a${data[j].title}"
            i++
            data[j].title = "${i}${s}"
            result.add(data[j])
        }
        return result

    }
}
