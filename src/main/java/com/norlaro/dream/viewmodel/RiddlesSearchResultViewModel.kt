/*
 * Drives a paged riddle search result screen. Each page is fetched from the model with the current
 * keyword, and the entries are appended to a grid adapter, with a spacer item inserted after every
 * five entries. The view model also switches the no-network, no-data and clear-button views.
 * refreshData and loadMoreData set pageIndex before calling requestRiddles, and a failed request
 * rolls the page back. On an item click, the loaded list and the query are copied into
 * RiddlesInfoManager, and the detail pager opens at the clicked entry.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.binding.consumer.toConsumer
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
import com.norlaro.dream.model.dao.RiddlesSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.RiddlesListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.litepal.LitePal
import org.litepal.LitePalApplication

class RiddlesSearchResultViewModel(app: Application) : BaseViewModel<DreamModel>(app) {
    //总页数
    var totalPage: Int = 0
    // 总数
    var count: Int = 0

    /**
     * Set from outside; while it is null, every refresh and load-more call on it is skipped.
     */
    var refreshLayout: RefreshLayout? = null
    var singleLiveEvent = SingleLiveEvent<Any>()
    var riddlesCode :String =""
    var defaultRiddlesId: String = ""
    var riddlesIdLiveData=MutableLiveData("")
    var titleLiveData=MutableLiveData("")
    var searchText=MutableLiveData("")
    //页面索引
    var pageIndex:Int=1
    var pageSize:Int=20

    var mNoNetWorkViewVisible=ObservableInt(View.GONE)
    var mNodataViewVisible=ObservableInt(View.GONE)       //数据为空的提示图
    var mClearViewVisible: ObservableInt = ObservableInt(View.VISIBLE)        //清除搜索框按钮的visibility
    /**
     * Holds only the real entries from each page, while adapter.data also holds the spacer items.
     */
    var riddlesList=ArrayList<RiddlesInfo>()//题目列表信息
    var adapter:RiddlesListAdapter
    val keywordResetLiveData = MutableLiveData<String>()
    var onDrawableLeftClick: BindingCommand<String>
    val onInputClickConsumer = toConsumer<Any> {
        resetSearch()
    }
    val onReloadClick = BindingCommand<Unit>(BindingAction {
        refreshData()
    })

    val onClearClick = BindingCommand<Unit>(BindingAction {
        searchText.value = ""
    })

    val onSearchClick = BindingCommand<Unit>(BindingAction {
        resetSearch()
    })

    //搜索记录
    var keywordHistory:List<String>
    init {
        adapter = RiddlesListAdapter()
        // Adapter positions include one spacer per six slots, so position - position/6 maps back
        // to the entry index; for example, position 7, after the spacer at 5, gives entry 6.
        adapter.setOnItemClickListener{_,view, position->
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            RiddlesInfoManager.totalCount = count
            // Copied so that a later page-1 clear of riddlesList leaves the manager's list
            // unchanged.
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesList)
            val queryParams = HashMap<String, Any>()
            queryParams["riddlesId"] = riddlesIdLiveData.value?:defaultRiddlesId  //题目类型id
            queryParams["riddlesCode"] = riddlesCode                       //题目类型编号
            queryParams["pageIndex"] = pageIndex                       //当前页索引
            queryParams["pageSize"] = pageSize                         //页内数量
            queryParams["keyWord"] = searchText.value?:""
            RiddlesInfoManager.queryParams = queryParams

            //进入题目详情
            RouterManager.getInstance()
                .build2("/riddles/PagerDetail")
                .withInt("clickPosition", position - position / 6)
                .navigation()
        }
        // Shows the clear button only while the bound text is non-empty.
        onDrawableLeftClick = BindingCommand(BindingConsumer {
            if (it.isNullOrEmpty()) {
                mClearViewVisible.set(View.GONE)
            } else {
                mClearViewVisible.set(View.VISIBLE)
            }
        })

        // Loaded once at construction, not refreshed after later searches.
        keywordHistory = loadSearchHistory()
        showLoading()
    }

    var onRefreshCommand = BindingCommand<RefreshLayout>(BindingAction {
        refreshData()
    })
    var onLoadMoreCommand = BindingCommand<RefreshLayout>(BindingAction {
        loadMoreData()
    })

    fun loadMoreData() {
        // Incremented before the request; onError decrements it again, so a failed load-more can
        // be retried for the same page.
        pageIndex ++
        requestRiddles {  }
    }

    fun refreshData() {
        pageIndex = 1
        requestRiddles {  }
    }

    private fun resetSearch() {
        // Sends no request itself; it only emits an empty keyword for observers and re-enables
        // load-more after a no-more-data state.
        keywordResetLiveData.value = ""
        refreshLayout?.resetNoMoreData()
    }

     fun requestRiddles(onResult: (RiddlesInfoEntity) -> Unit) {
        val queryParams = HashMap<String, Any>()
        // Falls back to defaultRiddlesId only when the LiveData value is null, not when it is
        // empty.
        queryParams["riddlesId"] = riddlesIdLiveData.value?:defaultRiddlesId  //题目类型id
        queryParams["riddlesCode"] = riddlesCode                       //题目类型编号
        queryParams["pageIndex"] = pageIndex                       //当前页索引
        queryParams["pageSize"] = pageSize                         //页内数量
        queryParams["keyWord"] = searchText.value?:""
        this.model.getRiddlesInfo(queryParams)
            .compose(
                RxUtils.bindProviderLifecycle(getLifecycleProvider())
            )
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(t: RiddlesInfoEntity) {
                    Log.i("devuser", "onResult")
                    totalPage = t.totalPage
                    count = t.count
                    mNoNetWorkViewVisible.set(View.GONE)
                    // The first page replaces the list in both riddlesList and the adapter; later
                    // pages append.
                    if (pageIndex == 1) {
                        riddlesList.clear()
                        adapter.data.clear()
                    }
                    // An empty first page shows the no-data view, while an empty later page ends
                    // load-more.
                    if (t.riddlesInfo == null || t.riddlesInfo!!.isEmpty()) {
                        if (pageIndex == 1) {
                            mNodataViewVisible.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        } else {
                            mNodataViewVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        mNodataViewVisible.set(View.GONE)
                        t.riddlesInfo?.let {
                            riddlesList.addAll(it)
                            // The adapter gets copies with spacers, so riddlesList stays free of
                            // spacer items.
                            adapter.addData(insertSpacers(copyRiddles(it)))//注意此处要拷贝一份
                        }
                    }
                    // Runs after the list and adapter are updated; the current callers pass an
                    // empty lambda.
                    onResult(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Page 1 is never decremented, so pageIndex stays at 1 or above.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }


                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onStart() {
                    // When offline, the list is cleared and the no-network view is shown, but the
                    // request is not cancelled here.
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
     * 复制一份list对象,否则由于更改了数据，导致riddlesList也变化了
     */
    fun copyRiddles(data: List<RiddlesInfo>):List<RiddlesInfo>{
        val list = ArrayList<RiddlesInfo>()
        for (index in data.indices) {
            // Only analysis, answer and title are carried into each copy.
            list.add(index,RiddlesInfo(data[index].analysis,data[index].answer,
                "${data[index].title}"))
        }
        return list
    }

    /**
     * @param oriList 原始数据
     * @param span 每行占用单元格的数量 */
    fun insertSpacers(oriList: List<RiddlesInfo>,span:Int=5): List<RiddlesInfo> {
        val newList = ArrayList<RiddlesInfo>()
        var spanCount = 0
        // Counts the real items (type 0) already in the adapter modulo span, so the spacer rhythm
        // continues across pages; for example, 23 existing entries give spanCount 3, so a spacer
        // follows the next 2 new entries.
        adapter.data.forEach {
            if (it.itemType==0) {
                spanCount++
                if (spanCount == span) spanCount = 0
            }
        }

        oriList.forEach {
            newList.add(it)
            spanCount ++
            if (spanCount == span) {
                // A spacer is an item of type 1 with empty text fields.
                newList.add(RiddlesInfo("","","",1))
                spanCount = 0
            }
        }
        return newList
    }

    fun loadSearchHistory(): List<String> {
        val history = LitePal.findAll(RiddlesSearchDao::class.java)
        // Reversed so the most recently stored keyword comes first; a null keyword becomes an
        // empty string.
        return history.reversed().map { it.keyword ?: "" }
    }

}
