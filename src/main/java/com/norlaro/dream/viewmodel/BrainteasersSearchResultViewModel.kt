/*
 * Runs a paged riddle search screen. Refresh and load-more commands from the pull-to-refresh
 * layout set pageIndex and call requestRiddles. That method builds query parameters from the id,
 * code, page and search text, then appends each response page to both riddlesInfoList and the list
 * adapter. Three ObservableInt flags switch the no-network view, the no-data view and the clear
 * button. Clicking an item copies the loaded list, page counters and query into RiddlesInfoManager
 * before routing to a detail pager. The view must assign refreshLayout for the refresh and
 * load-more indicators to be finished.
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
import com.norlaro.dream.model.dao.BrainteasersSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.BrainteasersListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.litepal.LitePal
import org.litepal.LitePalApplication

class BrainteasersSearchResultViewModel(app: Application) : BaseViewModel<DreamModel>(app) {
    var singleLiveEvent: SingleLiveEvent<*>
    var refreshLayout: RefreshLayout?= null

    /**
     * Used in queries only when riddlesIdLiveData holds null; because that LiveData starts as "",
     * this fallback applies only after null is posted to it.
     */
    var riddlesId = ""
    var riddlesCode = ""
    var riddlesIdLiveData: MutableLiveData<String> = MutableLiveData("")
    var codeLiveData: MutableLiveData<String> = MutableLiveData("")
    var searchText = MutableLiveData("")

    /**
     * Page numbers start at 1, and a response for page 1 clears all existing items before new ones
     * are added.
     */
    var pageIndex = 1
    var pageSize = 20

    var mNoNetWorkViewVisible = ObservableInt(View.GONE)
    var mNodataViewVisible = ObservableInt(View.GONE)
    var mClearViewVisible = ObservableInt(View.VISIBLE)

    /**
     * Holds numbered copies such as "21.Title", while the adapter holds the original objects with
     * a "题目：" prefix. Both lists are appended from the same response, so their positions line up.
     */
    var riddlesInfoList = arrayListOf<RiddlesInfo>()

    var adapter: BrainteasersListAdapter

    val clearLiveData = MutableLiveData<String>()

    var textChangedCommand: BindingCommand<String>
    val searchConsumer = object : BindConsumer<Any> {
        override fun accept(t: Any) {
            resetState()
        }
    }
    val reloadCommand = BindingCommand<Unit>(BindingAction {
        finish()
    })
    val clearCommand = BindingCommand<Unit>(BindingAction {
        searchText.value = ""
    })
    val searchCommand = BindingCommand<Unit>(BindingAction {
        resetState()
    })

    var historyKeywords: List<String>

    /**
     * 加载更多数据
     */
    fun loadMoreData(){
        // The page counter is raised before the request and is rolled back in onError if the
        // request fails, so the next attempt asks for the same page again.
        pageIndex++
        requestRiddles {

        }
    }
    /**
     * Taken from the last successful response and handed to RiddlesInfoManager.maxCount on item
     * click; it stays 0 until a response arrives.
     */
    var totalPage = 0

    /**
     * Resetting to page 1 makes onSuccess clear riddlesInfoList and the adapter data, so a refresh
     * replaces the content instead of appending to it.
     */
    fun refreshData(){
        pageIndex = 1
        requestRiddles {

        }
    }

    /**
     * resetNoMoreData re-enables load-more after finishLoadMoreWithNoMoreData has turned it off,
     * so a new search can page again.
     */
    private fun resetState(){
        clearLiveData.value = ""
        refreshLayout?.resetNoMoreData()
    }

    var refreshCommand: BindingCommand<RefreshLayout>
    var loadMoreCommand: BindingCommand<RefreshLayout>
    init {
        adapter = BrainteasersListAdapter()
        adapter.setOnItemClickListener { adapter, v, position ->
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesInfoList)
            val queryParams = HashMap<String, Any>().apply {
                put("riddlesId", riddlesIdLiveData.value ?: riddlesId)
                put("riddlesCode", riddlesCode)
                put("pageIndex", pageIndex)
                put("pageSize", pageSize)
                put("keyWord", searchText.value ?: "")
            }
            RiddlesInfoManager.queryParams = queryParams
            RouterManager.getInstance().build2("/brainteasers/PagerDetail")
                .withInt("clickPosition", position)
                .navigation()
        }
        // The clear button is hidden for both null and empty text.
        textChangedCommand = BindingCommand(BindingConsumer { text ->
            if (text.isNullOrEmpty()) {
                mClearViewVisible.set(View.GONE)
            } else {
                mClearViewVisible.set(View.VISIBLE)
            }
        })
        singleLiveEvent  = SingleLiveEvent<Any>()
        // Read once at construction, so keywords saved later show up only in a new instance.
        historyKeywords = loadHistoryKeywords()
        refreshCommand = BindingCommand(BindingConsumer { _: RefreshLayout -> refreshData() })
        loadMoreCommand = BindingCommand(BindingConsumer { _: RefreshLayout -> loadMoreData() })
        registerRxBus()
    }


    /**
     * Reads pageIndex both when the query is built and when the response arrives, so callers must
     * set it before calling. The subscription is tied to the lifecycle provider.
     */
    fun requestRiddles(success:(result:RiddlesInfoEntity)->Unit){
        val queryParams = HashMap<String, Any>().apply {
            put("riddlesId", riddlesIdLiveData.value ?: riddlesId)
            put("riddlesCode", riddlesCode)
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
            put("keyWord", searchText.value ?: "")
        }
        model.getRiddlesInfo(queryParams)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                    override fun onSuccess(result: RiddlesInfoEntity) {
                        Log.i("testuser","onResult")
                        totalPage = result.totalPage
                        mNoNetWorkViewVisible.set(View.GONE)
                        if (pageIndex == 1){
                            riddlesInfoList.clear()
                            adapter.data.clear()
                        }

                        // With an empty result, page 1 shows the no-data view, and a later page
                        // marks the layout as having no more data. For example, an empty page 3
                        // leaves pageIndex at 3 and stops further load-more until resetState runs.
                        if (result.riddlesInfo.isNullOrEmpty()){
                            if (pageIndex == 1){
                                mNodataViewVisible.set(View.VISIBLE)
                                adapter.notifyDataSetChanged()
                            }else{
                                mNodataViewVisible.set(View.GONE)
                                refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }else{
                            mNodataViewVisible.set(View.GONE)
                            result.riddlesInfo?.let { items ->
                                val numberedItems = havePrefixData(items)
                                riddlesInfoList.addAll(numberedItems)
                                // map changes each item's title in place, so the objects in result
                                // are altered too. The numbered copies were built first and keep
                                // the unprefixed title.
                                adapter.addData(items.map { riddlesInfo ->
                                    riddlesInfo.title = "题目：" + riddlesInfo.title
                                    riddlesInfo
                                })
                            }
                        }
                        // Runs only after both lists are updated; refreshData and loadMoreData
                        // both pass empty callbacks.
                        success(result)
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        dismissDialog()
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Page 1 is never decremented, so a failed refresh still leaves pageIndex
                        // at 1.
                        if (pageIndex > 1) pageIndex--
                        dismissDialog()
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }

                    override fun onStart() {
                        // When offline, the adapter is emptied and the no-network view is shown,
                        // but riddlesInfoList is left as it is and the request still goes ahead.
                        if (!NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext())){
                            mNoNetWorkViewVisible.set(View.VISIBLE)
                            mNodataViewVisible.set(View.GONE)
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * Builds new RiddlesInfo objects carrying only analysis, answer and a numbered title; the
     * input items are not changed.
     */
    fun havePrefixData(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val list = arrayListOf<RiddlesInfo>()
        val count = adapter.data.size
        for (i in data.indices) {
            list.add(RiddlesInfo(analysis = data[i].analysis, answer = data[i].answer, title = "${count + (i + 1)}." + data[i].title))
        }
        return list
    }

    fun loadHistoryKeywords(): List<String> {
        val dbKeywords = LitePal.findAll(BrainteasersSearchDao::class.java)
        val keywords = arrayListOf<String>()
        // most recently saved keywords first
        for (k in dbKeywords.reversed()) {
            // A null keyword becomes "", so the result always has one entry per stored row.
            keywords.add(k.keyword ?: "")
        }
        return keywords
    }
}
