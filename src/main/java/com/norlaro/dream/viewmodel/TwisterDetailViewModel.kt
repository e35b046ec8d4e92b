/*
 * Steps through questions kept in the shared RiddlesInfoManager.riddlesInfoList. position is the
 * index, jumpCount is the 1-based number padded to two digits, and currentInfo is the question
 * shown; each move hides the hint again. Near the end of the list, the next page is appended to
 * the same shared list, and isLoadingMore and selectedIndex against maxCount stop overlapping or
 * extra requests. The adapter and commands route to category pages. numberTitles numbers new items
 * so they continue after the current list size. The list, page index and query parameters live in
 * RiddlesInfoManager, so any other user of that object shares them.
 */
package com.norlaro.dream.viewmodel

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.view.adapter.BrainteasersGroupAdapter

/**
 * 题目切换、提示显示与分类跳转
 */
class TwisterDetailViewModel(app: Application) : BaseViewModel<DreamModel>(app) {

    init {
        showLoadingView()
    }

    /**
     * 0-based index into riddlesInfoList, moved one step at a time by the previous and next
     * handlers.
     */
    var position = 0

    /**
     * True while a page request is in flight, and cleared in both onCompleted and onError.
     */
    private var isLoadingMore = false

    var hintVisibility = ObservableInt(View.GONE)

    val jumpCount = MutableLiveData("")

    val currentInfo = MutableLiveData<RiddlesInfo>()


    val showHintCommand = BindingCommand<Unit>(BindingAction {
        showHint(this)
    })

    val previousCommand = BindingCommand<Unit>(BindingAction {
        goToPreviousQuestion(this)
    })
    val nextCommand = BindingCommand<Unit>(BindingAction {
        goToNextQuestion(this)
    })

    private fun goToNextQuestion(model: TwisterDetailViewModel) {
        // Upper bound: with 25 items, position 24 only shows the toast and leaves every value
        // unchanged.
        if (model.position == RiddlesInfoManager.riddlesInfoList.size-1) {
            showToast("已经是最后一题了")
        } else {
            model.position++
            if (model.position < 9) {
                model.jumpCount.value = "0${model.position + 1}"
            } else {
                model.jumpCount.value = "${model.position + 1}"
            }
            model.hintVisibility.set(View.GONE)
            model.currentInfo.value = RiddlesInfoManager.riddlesInfoList[model.position]
            // Prefetch threshold: with 40 items, reaching position 21 or more starts a load if
            // none is running and selectedIndex is still below maxCount.
            if (model.position > RiddlesInfoManager.riddlesInfoList.size - 20) {
                if (!model.isLoadingMore && RiddlesInfoManager.selectedIndex < RiddlesInfoManager.maxCount) {
                    model.loadMoreRiddles()
                }
            }
        }
    }

    private fun goToPreviousQuestion(model: TwisterDetailViewModel) {
        // Lower bound: at the first question, only the toast is shown.
        if (model.position == 0) {
            showToast("已经是第一题了")
        } else {
            model.position--
            if (model.position < 9) {
                model.jumpCount.value = "0${model.position + 1}"
            } else {
                model.jumpCount.value = "${model.position + 1}"
            }
            model.hintVisibility.set(View.GONE)
            model.currentInfo.value = RiddlesInfoManager.riddlesInfoList[model.position]
        }
    }


    var event = SingleLiveEvent<Any>()

    /**
     * 打开第一个分类的查询页
     */
    var queryCommand = BindingCommand<Unit>(BindingAction {
        // Guards index 0 the same way, so nothing happens before categories are loaded.
        if (!adapter.data.isNullOrEmpty()) {
            val riddlesTypeEntityItem: RiddlesTypeEntityItem = adapter.data[0] as RiddlesTypeEntityItem
            RouterManager.getInstance()
                .build2("/twister/PagerQuery")
                .withString("defaultRiddlesId",riddlesTypeEntityItem.riddlesId)
                .navigation()
        }
    })

    /**
     * 打开分类列表
     */
    private fun openRiddlesList(items: BrainteasersGroupAdapter, adapter: BaseQuickAdapter<*, *>, views: View, i: Int){
        // Unlike the riddle list, this route passes only the category id and no title.
        val riddlesTypeEntityItem: RiddlesTypeEntityItem = adapter.data[i] as RiddlesTypeEntityItem
        RouterManager.getInstance()
            .build2("/twister/main")
            .withString("selectRiddlesId",riddlesTypeEntityItem.riddlesId)
            .navigation()
    }

    var adapter: BrainteasersGroupAdapter = BrainteasersGroupAdapter()
    /**
     * Must stay after the adapter declaration, since initializers run top to bottom.
     */
    init {
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            openRiddlesList(adapter, baseQuickAdapter, view, position)
        }
    }


    private fun showHint(model: TwisterDetailViewModel) {
        // The hint stays visible until the next or previous move resets it to GONE.
        model.hintVisibility.set(View.VISIBLE)
    }

    fun loadMoreRiddles() {
        // Set before the request so that repeated next taps during loading do not start a second
        // one.
        isLoadingMore = true
        // The page number is advanced before the request and written into the shared queryParams
        // as pageIndex; onError steps it back, so a failed page is requested again on a later
        // trigger.
        RiddlesInfoManager.selectedIndex++
        RiddlesInfoManager.queryParams.put("pageIndex", RiddlesInfoManager.selectedIndex)
        model.getRiddlesInfo(RiddlesInfoManager.queryParams)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(entity: RiddlesInfoEntity) {
                    // Each success replaces maxCount with totalPage, which bounds later loads in
                    // goToNextQuestion.
                    RiddlesInfoManager.maxCount = entity.totalPage
                    // A null riddlesInfo leaves the list unchanged. New items go after the
                    // existing ones, so current positions stay valid.
                    entity.riddlesInfo?.let { RiddlesInfoManager.riddlesInfoList.addAll(it) }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoadingView()
                    isLoadingMore = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoadingView()
                    // The rollback keeps selectedIndex pointing at the last page that loaded.
                    RiddlesInfoManager.selectedIndex--
                    isLoadingMore = false

                }
            })
    }


    /**
     * Prefixes each title with its overall number, counting on from the current list size. For
     * example, with 20 items held and 3 passed, the titles start with 21, 22 and 23. The passed
     * items are changed in place, and the result holds the same objects. Call it before adding
     * them to riddlesInfoList, or the offset will count them twice.
     */
    fun numberTitles(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val tmpList:MutableList<RiddlesInfo> = arrayListOf();
        val movePos: Int = RiddlesInfoManager.riddlesInfoList.size
        for (i in 0 until data.size) {
            data[i].title= "${movePos+i+1}.题目："+ data[i].title
            tmpList.add(data[i])
        }
        return tmpList;
    }

}
