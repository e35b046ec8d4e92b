/*
 * Loads paged riddle search results from DreamModel into a TwisterListAdapter and opens the detail
 * pager when an item is clicked. fetchRiddles builds its query from riddlesIdLiveData,
 * riddlesCode, pageIndex, pageSize and searchText. refresh sets pageIndex to 1 and loadMore
 * advances it, and both then call fetchRiddles. A first-page result replaces riddlesInfoList and
 * the adapter data, while later pages append to them. riddlesInfoList holds only real items,
 * whereas the adapter gets copies with a placeholder after every fifth real item, which the click
 * handler maps back out.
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
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.TwisterSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.TwisterListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.litepal.LitePal
import org.litepal.LitePalApplication

class TwisterSearchResultViewModel(app: Application) : BaseViewModel<DreamModel>(app) {
    /**
     * Set from each successful response and passed on as RiddlesInfoManager.maxCount when an item
     * is clicked.
     */
    var totalPage = 0
    var refreshLayout: RefreshLayout? = null
    var singleLiveEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    var riddlesCode: String = ""
    var defaultRiddlesId: String = ""
    /**
     * The initial value is an empty string rather than null, so the defaultRiddlesId fallback
     * applies only after the value has been set to null.
     */
    var riddlesIdLiveData = MutableLiveData<String>("")
    var extraLiveData = MutableLiveData<String>("")
    var searchText = MutableLiveData<String>("")

    var pageIndex: Int = 1
    var pageSize: Int = 20
    var mNoNetWorkViewVisible: ObservableInt = ObservableInt(View.GONE)
    var mNodataViewVisible: ObservableInt = ObservableInt(View.GONE)
    var mClearViewVisible: ObservableInt = ObservableInt(View.VISIBLE)
    /**
     * Holds real items only, never placeholders, in the same order as the non-placeholder adapter
     * items.
     */
    var riddlesInfoList = ArrayList<RiddlesInfo>()

    var adapter = TwisterListAdapter().apply {
        // Hands the paging state, the same query fields as fetchRiddles and a copy of the loaded
        // real items to RiddlesInfoManager, with selectedIndex set to the last loaded page.
        // Placeholders sit at adapter positions 5, 11 and so on, so a click at position 7 gives 7
        // - 1 = 6, the seventh real item.
        setOnItemClickListener { adapter, view, i ->
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesInfoList)
            val queryParams = HashMap<String, Any>()
            queryParams["riddlesId"] = riddlesIdLiveData.value ?: defaultRiddlesId
            queryParams["riddlesCode"] = riddlesCode
            queryParams["pageIndex"] = pageIndex
            queryParams["pageSize"] = pageSize
            queryParams["keyWord"] = searchText.value.orEmpty()
            RiddlesInfoManager.queryParams = queryParams
            // every sixth adapter item is a placeholder, so map back to the data position
            RouterManager.getInstance().build2("/twister/PagerDetail")
                .withInt("clickPosition", (i - i / 6))
                .navigation()
        }
    }

    val inputLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * The clear button starts visible; it is hidden whenever the text is null or empty and shown
     * otherwise.
     */
    var textChangedCommand: BindingCommand<String> = BindingCommand(BindingConsumer {
        if (it.isNullOrEmpty()) {
            mClearViewVisible.set(View.GONE)
        } else {
            mClearViewVisible.set(View.VISIBLE)
        }
    })
    val searchActionConsumer = object : BindConsumer<Any?> {
        override fun accept(t: Any?) {
            resetSearch()
        }
    }

    /**
     * Only closes the screen through finish().
     */
    val refreshNetWorkCommand: BindingCommand<Unit> = BindingCommand(BindingAction {
        finish()
    })

    val clearSearchCommand: BindingCommand<Unit> = BindingCommand(BindingAction {
        searchText.value = ""
    })

    val searchCommand: BindingCommand<Unit> = BindingCommand(BindingAction {
        resetSearch()
    })

    /**
     * Runs during construction, before the init block, and reads every stored TwisterSearchDao
     * row.
     */
    var historyKeywords: List<String> = loadKeywordHistory()

    fun loadKeywordHistory(): List<String> {
        val allKeywords = LitePal.findAll(TwisterSearchDao::class.java)
        // Reversing puts the last row returned by findAll first; a null keyword becomes an empty
        // string.
        return allKeywords.reversed().map { it.keyword ?: "" }
    }

    /**
     * Clears inputLiveData and lets refreshLayout load more again after
     * finishLoadMoreWithNoMoreData; it does not start a request itself.
     */
    private fun resetSearch() {
        inputLiveData.value = ""
        refreshLayout?.resetNoMoreData()
    }

    /**
     * 刷新的点击事件
     */
    var onRefreshCommand: BindingCommand<RefreshLayout> = BindingCommand(BindingAction {

        refresh()

    })

    fun refresh() {
        // Because pageIndex is 1, onSuccess clears riddlesInfoList and the adapter before adding
        // the new page.
        pageIndex = 1
        fetchRiddles {
        }
    }

    /**
     * 加载更多的点击事件
     */
    var onLoadMoreCommand: BindingCommand<RefreshLayout> = BindingCommand(BindingAction {
        loadMore()
    })

    init {
        // The loading state opened here is closed in onCompleted or onError of the first request.
        showLoading()
    }

    fun loadMore() {
        // The page counter moves forward before the request and moves back in onError if the
        // request fails.
        pageIndex += 1
        fetchRiddles {
        }
    }

    /**
     * onResult runs only at the end of onSuccess, after the adapter has been updated; refresh and
     * loadMore pass empty lambdas.
     */
    fun fetchRiddles(onResult: (RiddlesInfoEntity) -> Unit) {
        val queryParams = HashMap<String, Any>()
        queryParams["riddlesId"] = riddlesIdLiveData.value ?: defaultRiddlesId
        queryParams["riddlesCode"] = riddlesCode
        queryParams["pageIndex"] = pageIndex
        queryParams["pageSize"] = pageSize
        queryParams["keyWord"] = searchText.value.orEmpty()

        model.getRiddlesInfo(queryParams)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(result: RiddlesInfoEntity) {
                    Log.i("zhangsan", "onResult")
                    totalPage = result.totalPage
                    mNoNetWorkViewVisible.set(View.GONE)
                    // Clearing happens only once a response has arrived, so the old items stay on
                    // screen while a refresh is in flight.
                    if (pageIndex == 1){
                        riddlesInfoList.clear()
                        adapter.data.clear()
                    }
                    // An empty first page shows the empty view. An empty later page shows no empty
                    // view and calls finishLoadMoreWithNoMoreData on refreshLayout instead.
                    if (result.riddlesInfo.isNullOrEmpty()) {
                        if (pageIndex == 1){
                            mNodataViewVisible.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        }else{
                            mNodataViewVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }

                    } else {
                        mNodataViewVisible.set(View.GONE)
                        if (result.riddlesInfo != null){
                            riddlesInfoList.addAll(result.riddlesInfo)
                            val list = copyRiddles(result.riddlesInfo)
                            // The adapter receives copies with placeholders inserted, while
                            // riddlesInfoList receives the original objects without them.
                            adapter.addData(insertPlaceholders(list))
                        }

                    }
                    onResult(result)
                }

                // Both completion and error call finishRefresh and finishLoadMore on refreshLayout and dismiss the loading
                // state started in init, so the spinner is closed whatever the outcome.
                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (pageIndex > 1) pageIndex -= 1
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onStart() {
                    // With no connection, this shows the no-network view, hides the empty view and
                    // empties the adapter before the request goes out.
                    if (!NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext())) {
                        mNoNetWorkViewVisible.set(View.VISIBLE)
                        mNodataViewVisible.set(View.GONE)
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                }

            })
    }

    /**
     * Builds new RiddlesInfo objects from analysis, answer and title.toString(), so a null title
     * turns into the text "null".
     */
    fun copyRiddles(info: List<RiddlesInfo>): List<RiddlesInfo> {
        val oriList:MutableList<RiddlesInfo> = mutableListOf()
        // For an empty list the range 0..-1 is empty, so an empty list is returned.
        for (i in 0..(info.size -1)){
            info[i].let {  riddles->
                oriList.add(RiddlesInfo(riddles.analysis, riddles.answer, riddles.title.toString()))
            }
        }
        return oriList
    }


    /**
     * 每span项插入占位Model
     */

    fun insertPlaceholders(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo> {
        val modifiedList = mutableListOf<RiddlesInfo>()
        var itemCount = 0
        // Counts the real items (itemType 0) already in the adapter modulo span, so the
        // placeholder cycle carries on across pages. With 23 real items loaded, itemCount is 3,
        // and the next placeholder comes after two new items.
        adapter.data.forEach {

            if (it.itemType == 0) {
                itemCount += 1
                if (itemCount == span) itemCount = 0
            }
        }

        oriList.forEach {
            modifiedList.add(it)

            // 如果达到间隔数, 添加占位Model
            itemCount += 1
            if (itemCount == span) {
                // A placeholder has empty texts and item type 1, so the counting loop above skips
                // it on later pages.
                modifiedList.add(RiddlesInfo("", "", "", 1))
                itemCount = 0
            }
        }
        // For ten items and an empty adapter, the result has twelve entries, with placeholders
        // after the fifth and the tenth item.
        return modifiedList
    }
}
