/*
 * Drives a paged, searchable list of riddle entries. loadData builds a query from the current id,
 * code, page and keyword and requests one page through the model. The result is merged into both
 * riddlesList and the adapter, and the adapter also gets a spacer item after every fifth regular
 * entry. refreshData restarts at page 1 and loadMoreData moves to the next page, while the
 * subscriber callbacks switch the no-network and no-data views and close the refresh layout's
 * spinners. Binding commands route UI actions into these methods, and search history is read from
 * LitePal during construction.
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

class TwoPartsListDetailViewModel @JvmOverloads constructor(
    app: Application
): BaseViewModel<DreamModel,>(app) {
    var totalPage = 0
    /**
     * Every use goes through ?., so the finish and reset calls do nothing until a view assigns a
     * layout here.
     */
    var refreshLayout: RefreshLayout? = null
    var singleEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    var riddlesCode = ""
    var defaultRiddlesId = ""
    /**
     * Starts as "", so loadData falls back to defaultRiddlesId only if this value is later set to
     * null.
     */
    var riddlesIdLiveData = MutableLiveData("")
    var hintLiveData = MutableLiveData("")
    var searchText = MutableLiveData("")
    /**
     * One-based; the value 1 makes a successful response replace the lists instead of appending.
     */
    var pageIndex = 1
    var pageSize = 20

    /**
     * 8 and 0 are View.GONE and View.VISIBLE, so the no-network and no-data views start hidden and
     * the clear button starts shown.
     */
    var noNetWorkViewVisible = ObservableInt(8)
    var nodataViewVisible = ObservableInt(8)
    var clearViewVisible = ObservableInt(0)
    var riddlesList = java.util.ArrayList<RiddlesInfo>()
    var adapter = TwoPartsListAdapter()
    val searchLiveData: MutableLiveData<String> = MutableLiveData()
    var searchCommand: BindingCommand<String> = BindingCommand<String>(BindingConsumer {
        updateClearVisibility(it)
    })

    val resetConsumer: BindConsumer<Any?> = object : BindConsumer<Any?> {
        override fun accept(t: Any?) {
            this@TwoPartsListDetailViewModel.resetSearch()
        }
    }

    private fun updateClearVisibility(str: String?) {
        if (str == null || str!!.isEmpty()) {
            this.clearViewVisible.set(8)
        } else {
            this.clearViewVisible.set(0)
        }
    }

    /**
     * resetNoMoreData re-enables load-more after finishLoadMoreWithNoMoreData has disabled it.
     */
    private fun resetSearch() {
        this.searchLiveData.value = ""
        this.refreshLayout?.resetNoMoreData()
    }

    var searchTextCommand: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        refreshData()
    })

    /**
     * Only empties the keyword; no request is made until a refresh or search command runs.
     */
    var clearInputCommand: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        searchText.value = ""
    })

    var clearSearchCommand: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        resetSearch()
    })

    /**
     * Initialized during construction, so the LitePal query runs synchronously when the view model
     * is created.
     */
    var historyKeywords: List<String> = loadHistoryKeywords()

    fun loadMoreData() {
        // The page is advanced before the request; onError steps it back so a failed page is
        // requested again next time.
        pageIndex++
        loadData(){
            
        }
    }

    fun refreshData() {
        pageIndex = 1
        loadData(){

        }
    }

    fun loadData(block: (RiddlesInfoEntity) -> Unit) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap.put("riddlesId", riddlesIdLiveData.value ?: defaultRiddlesId)
        hashMap.put("riddlesCode", riddlesCode)
        hashMap.put("pageIndex", pageIndex)
        hashMap.put("pageSize", pageSize)
        hashMap.put("keyWord", searchText.value ?: "")

        // The subscription is bound to the lifecycle provider, so its callbacks stop when that
        // lifecycle ends.
        model.getRiddlesInfo(hashMap).compose(
            RxUtils.bindProviderLifecycle(
                this.getLifecycleProvider()
            )
        ).subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
            override fun onSuccess(entity: RiddlesInfoEntity) {
                //保存列表数据
                Log.i("TwoPartsListDetail", "onResult")
                totalPage = entity.totalPage
                noNetWorkViewVisible.set(View.GONE)
                // Clearing both lists first is what lets a page-1 response replace the current
                // content.
                if (pageIndex == 1) {
                    riddlesList.clear()
                    adapter.data.clear()
                }
                // An empty first page means there are no results, while an empty later page means
                // the end was reached.
                if (entity.riddlesInfo.isNullOrEmpty()) {
                    if (pageIndex == 1) {
                        nodataViewVisible.set(View.VISIBLE)
                        adapter.notifyDataSetChanged()
                    } else {
                        nodataViewVisible.set(View.GONE)
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    nodataViewVisible.set(View.GONE)
                    entity.riddlesInfo?.let { list ->
                        riddlesList.addAll(copyRiddlesList(list))
                        if (pageIndex == 1) {
                            adapter.setList(insertSpacers(list))
                        } else {
                            adapter.addData(insertSpacers(list))
                        }
                    }
                }

                // Runs only after a successful response, once the lists are updated.
                block(entity)
            }

            // Which action started the request is not tracked, so both the refresh and load-more
            // states are finished.
            override fun onCompleted() {
                super.onCompleted()
                dismissLoading()
                refreshLayout?.finishRefresh() //结束刷新
                refreshLayout?.finishLoadMore() //结束刷新
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Example: a load-more from page 2 to 3 fails, so pageIndex returns to 2, and page
                // 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--
                }
                dismissLoading()
                refreshLayout?.finishRefresh() //结束刷新
                refreshLayout?.finishLoadMore() //结束刷新
            }

            override fun onStart() {
                // The request is still subscribed without a connection; only the views are
                // switched and the adapter is emptied.
                if (!NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext())) {
                    noNetWorkViewVisible.set(View.VISIBLE)
                    nodataViewVisible.set(View.GONE)
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Builds new RiddlesInfo objects from each entry's analysis, answer and title, so riddlesList
     * holds no spacers and no adapter instances.
     */
    fun copyRiddlesList(data: List<RiddlesInfo>): List<RiddlesInfo> {
        var list = ArrayList<RiddlesInfo>()
        adapter.data.size
        data.forEach {
            list.add(RiddlesInfo(it.analysis, it.answer, it.title.toString()))
        }
        return list
    }

    /**
     * Counts the regular (type 0) items already in the adapter modulo span, so the spacer pattern
     * continues across pages. Example: 23 existing items give count 3, and a new page of 20 gets
     * spacers after its 2nd, 7th, 12th and 17th items.
     */
    fun insertSpacers(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo> {
        var list = ArrayList<RiddlesInfo>()
        var count = 0
            adapter.data.forEach {
                if (it.itemType == 0) {
                    count++
                    if (count == span) {
                        count = 0
                    }
                }
            }
        oriList.forEach {
            list.add(it)
            count++
            if (count == span) {
                // Spacer with empty fields and fourth argument 1, so the counting loop above skips
                // it.
                list.add(RiddlesInfo("", "", "", 1))
                count = 0
            }
        }

        return list
    }

    /**
     * The layout argument is ignored; the stored refreshLayout field is used instead.
     */
    var refreshCommand: BindingCommand<RefreshLayout> = BindingCommand<RefreshLayout>(BindingConsumer { refreshLayout: RefreshLayout? ->
        refreshData()
    })

    var loadMoreCommand: BindingCommand<RefreshLayout> =
        BindingCommand<RefreshLayout>(BindingConsumer { refreshLayout: RefreshLayout? ->
            loadMoreData()
        })

    init {
        // The loading indicator is dismissed only in a request's onCompleted or onError.
        showLoading()
    }

    fun loadHistoryKeywords(): List<String> {
        val searchHistory = LitePal.findAll(TwoPartsSearchDao::class.java)
        // Reverses the order findAll returns, and null keywords become empty strings.
        return searchHistory.reversed().map { it.keyword ?: "" }
    }
}
