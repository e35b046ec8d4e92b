/*
 * Backs a paged riddle search-result screen. refresh() and loadMore() set pageIndex, then call
 * fetchRiddles, which sends riddlesCode, pageIndex, pageSize and keyWord to the model. On success
 * it clears both lists when on page 1, then appends the results. riddlesList keeps plain copies of
 * the fetched items, while the adapter gets the same items with a type-1 spacer row after every
 * fifth one. The observable visibility fields drive the no-network, empty and clear-button states.
 * refreshLayout must be set by the view, or the refresh and load-more completion calls are
 * skipped.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils

import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.dao.TwoPartsSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.TwoPartsListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.litepal.LitePal
import org.litepal.LitePalApplication

class TwoPartsSearchResultViewModel(app: Application)
    : BaseViewModel<DreamModel>(app) {

    var event = SingleLiveEvent<Any>()
    /**
     * Nullable, and every use goes through a safe call, so nothing happens on the layout until the
     * view assigns it.
     */
    var refreshLayout: RefreshLayout? = null

    /**
     * 参数
     */
    var riddlesCode: String = ""
    var riddlesType: String = ""
    var searchText = MutableLiveData<String>("")
    var titleText = MutableLiveData<String>("")
    var keyWord = MutableLiveData<String>("")

    /**
     * Overwritten from each successful response.
     */
    var totalPage = 0 //总页数
    /**
     * Page 1 counts as a fresh load: a successful page 1 wipes riddlesList and the adapter before
     * appending.
     */
    var pageIndex = 1 // 当前页面
    var pageSize = 20 //每页个数

    var noNetWorkVisible = ObservableInt(View.GONE)
    var nodataVisible = ObservableInt(View.GONE)
    var clearVisibility = ObservableInt(View.VISIBLE)

    var riddlesList = ArrayList<RiddlesInfo>()

    var adapter = TwoPartsListAdapter()

    /**
     * 搜索历史记录
     */
    var historyKeywords: List<String> = loadHistoryKeywords()

    val searchClearText = MutableLiveData<String>()

    /**
     * The clear button starts VISIBLE and follows the text after the first change: hidden for null
     * or empty, shown otherwise.
     */
    var searchChangeCommand = BindingCommand<String>(BindingConsumer { searchContent: String? ->
        if (searchContent.isNullOrEmpty()) {
            clearVisibility.set(View.GONE)
        } else {
            clearVisibility.set(View.VISIBLE)
        }
    })

    /**
     * 处理搜索事件
     */
    val resultConsumer = object : BindConsumer<Any>{
        override fun accept(value: Any) {
            resetSearch()
        }
    }

    val searchClickCommand = BindingCommand<Unit>(BindingAction {
        finish()
    })

    val clearTextCommand = BindingCommand<Unit>(BindingAction {
        keyWord.value = ""
    })

    val resetCommand = BindingCommand<Unit>(BindingAction {
        resetSearch()
    })

    /**
     * resetNoMoreData re-enables load-more after an earlier empty page called
     * finishLoadMoreWithNoMoreData.
     */
    private fun resetSearch(){
        searchClearText.value = ""
        refreshLayout?.resetNoMoreData()
    }

    init {
        // The loading dialog shown here is dismissed by dismissDialog in the completion or error
        // callback of fetchRiddles.
        showLoading()
    }

    var refreshCommand = BindingCommand<RefreshLayout?>(BindingConsumer { _ ->
        refresh()
    })

    var loadMoreCommand = BindingCommand<RefreshLayout?>(BindingConsumer { _ ->
        loadMore()
    })

    fun loadMore() {
        // pageIndex is incremented before the request and is rolled back if the request fails.
        pageIndex++
        fetchRiddles { entity -> }
    }

    fun refresh() {
        pageIndex = 1 // 重置页面个数
        fetchRiddles { entity ->  }
    }

    fun fetchRiddles(onResult: (RiddlesInfoEntity) -> Unit) {

        val map = HashMap<String, Any>()
        // riddlesId is always sent empty; riddlesCode is sent as currently set.
        map["riddlesId"] = "" // riddlesId
        map["riddlesCode"] = riddlesCode // riddlesCode
        map["pageIndex"] = pageIndex // pageIndex
        map["pageSize"] = pageSize // pageSize
        // A null keyword is sent as an empty string.
        map["keyWord"] = keyWord.value ?: ""


        model.getRiddlesInfo(map)
            .compose(RxUtils.bindProviderLifecycle<RiddlesInfoEntity>(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(entity: RiddlesInfoEntity) {
                    Log.i("devtrace","onResult")
                    totalPage = entity.totalPage
                    noNetWorkVisible.set(View.GONE)

                    // Clearing before the append makes page 1 replace the list rather than extend
                    // it.
                    if (pageIndex == 1) {
                        riddlesList.clear()
                        adapter.data.clear()
                    }

                    // An empty first page shows the empty state. An empty later page hides it and
                    // calls finishLoadMoreWithNoMoreData() on the refresh layout, leaving the rows already loaded on screen.
                    if (entity.riddlesInfo == null || entity.riddlesInfo!!.isEmpty()) {
                        if(pageIndex == 1){
                            nodataVisible.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        }else{
                            nodataVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }else{

                        nodataVisible.set(View.GONE)

                        //每五条插入一条广告位
                        entity.riddlesInfo?.let {
                            // From here the adapter positions drift from riddlesList. For example,
                            // 12 items into an empty adapter give 14 rows (5, spacer, 5, spacer,
                            // 2), while riddlesList gains 12.
                            val copyList = copyRiddles(it)
                            riddlesList.addAll(copyList)
                            adapter.addData(insertSpacerItems(it))
                        }
                    }
                    onResult(entity)

                }

                // Completion and error both dismiss the dialog and call finishRefresh() and finishLoadMore() on the refresh
                // layout, so either outcome ends the loading state.
                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only pages above 1 are rolled back, so a failed refresh stays on page 1.
                    if (pageIndex > 1) pageIndex--
                    dismissDialog()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onStart() {
                    // When offline, the no-network state is shown and the rows are cleared, but
                    // the request is still made.
                    if (!NetWorkStateUtils.isNetworkAvailable(LitePalApplication.getContext())) {
                        noNetWorkVisible.set(View.VISIBLE)
                        nodataVisible.set(View.GONE)
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 拷贝到ArrayList
     */
    fun copyRiddles(data : List<RiddlesInfo>):List<RiddlesInfo>{
        val copyRiddlesList = arrayListOf<RiddlesInfo>()
        for(subData in data){
            // The copy takes analysis, answer and the title's toString(), so a null title becomes
            // the text "null".
            copyRiddlesList.add(RiddlesInfo(subData.analysis,subData.answer,subData.title.toString()))
        }

        return copyRiddlesList
    }

    /**
     * 插入广告位
     */
    fun insertSpacerItems(
        oriList: List<RiddlesInfo>,
        span: Int = 5
    ): List<RiddlesInfo> {
        // count starts at the number of type-0 adapter rows modulo span, so spacing continues
        // across pages. For example, with 7 such rows count starts at 2. A new batch of 4 then
        // gets a spacer after its third item, and the fourth item sets count to 1, giving 5 rows.
        val newList = ArrayList<RiddlesInfo>()
        var count = 0
        //先计算旧数据个数
        adapter.data.forEachIndexed { i, item ->
            if (item.itemType == 0) {
                count++
                if (count == span) {
                    count = 0
                }
            }
        }

        oriList.forEachIndexed { i, item ->
            newList.add(item)
            count++
            if (count == span) {
                // A spacer is an empty item with type 1, which the loop above skips when counting.
                newList.add(RiddlesInfo("", "", "", 1))
                count = 0
            }
        }
        return newList
    }


    /**
     * 从litepal里面查询搜索历史记录
     */
    fun loadHistoryKeywords(): List<String> {
        // The rows are read in the order findAll returns and then reversed, and a null keyword
        // becomes an empty string.
        val daos = LitePal.findAll(TwoPartsSearchDao::class.java)
        val keywords: MutableList<String> = ArrayList(daos.size)
        for (dao in daos.reversed()) {
            keywords.add(dao.keyword ?: "")
        }
        return keywords
    }


}
