/*
 * Backs a two-part riddle search screen. It pages riddle entries from the model into a list, keeps
 * a keyword history stored with LitePal, and routes to the detail or query-result pages. Typed
 * text reaches searchKeyword through applyKeyword. Both submit bindings call search, which saves a
 * new keyword off the main thread and then navigates on the main thread. loadData reads
 * selectedRiddlesId, riddlesCode and pageIndex, so the view must set these before a request.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.dao.TwoPartsSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.model.pojo.RiddlesSecondLevelTypeEntity
import com.norlaro.dream.view.adapter.TwoPartsGroupListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.litepal.LitePal

class TwoPartsSearchViewModel(app: Application) : BaseViewModel<DreamModel>(app) {
    /**
     * Overwritten with totalPage on every successful load.
     */
    public var totalPages: Int = 0
    /**
     * Set by the view; while it is null, the load-more finishing calls are skipped through safe
     * calls.
     */
    public var refreshLayout: RefreshLayout? = null
    public var uiEvents = SingleLiveEvent<Any>()
    public var riddlesCode: String = ""
    /**
     * Sent as riddlesId only when selectedRiddlesId holds null.
     */
    public var defaultRiddlesId: String = ""

    /**
     * Starts as an empty string, not null, so loadData sends "" rather than defaultRiddlesId until
     * this is set to null.
     */
    public var selectedRiddlesId: MutableLiveData<String?> = MutableLiveData("")
    public var sourceKeyword: MutableLiveData<String?> = MutableLiveData("")
    public var searchKeyword: MutableLiveData<String?> = MutableLiveData("")
    /**
     * The page index is 1-based, and loadData treats page 1 as a fresh query that clears earlier
     * rows.
     */
    public var pageIndex = 1
    public var pageSize = 20
    /**
     * Becomes visible only when the first page returns no rows.
     */
    public var noDataVisible = ObservableInt(View.GONE)
    public var riddlesInfoList: ArrayList<RiddlesInfo> = ArrayList()
    public var adapter = TwoPartsGroupListAdapter()
    val resultKeyword: MutableLiveData<String> = MutableLiveData()

    val searchText = MutableLiveData<String>()
    /**
     * Each text change only stores the text in searchKeyword; no search runs until a submit.
     */
    var searchChangeCommand = BindingCommand<String>(BindingConsumer { s -> applyKeyword(this, s) })
    val searchConsumer: BindConsumer<Any> = object : BindConsumer<Any> {
        override fun accept(o: Any?) {
            triggerSearch(this@TwoPartsSearchViewModel)
        }
    }
    val searchCommand = BindingCommand<Unit>(BindingAction { onSearchClick(this) })

    /**
     * Filled once at construction from loadHistory; clearSearchHistory empties this same list in
     * place without posting a new value.
     */
    var flowTitles: MutableLiveData<MutableList<String>?> =
        MutableLiveData<MutableList<String>?>(loadHistory())
    /**
     * Hidden in init when the history starts empty, and shown again after every search.
     */
    val historyObs: ObservableInt = ObservableInt(View.VISIBLE)
    val clearTextCommand = BindingCommand<Unit>(BindingAction { clearSearchHistory(this) })

    val historyItems: ObservableField<List<String>?> = ObservableField()
    /**
     * Tapping a history tag opens the query-result page with that tag as the keyword.
     */
    val flowTitleConsumer = object : BindConsumer<String> {
        override fun accept(value: String) {
            navigateToResult(value)
        }
    }

    /**
     * Each load-more gesture requests the next page.
     */
    var refreshCommand = BindingCommand<RefreshLayout>(BindingConsumer { onRefresh(this, it) })

    private fun onRefresh(
        viewModel: TwoPartsSearchViewModel,
        refreshLayout: RefreshLayout
    ) {
        viewModel.loadMore()
    }

    init {
        // The clicked item is cast to RiddlesSecondLevelTypeEntity, so adapter data of any other
        // type throws a ClassCastException here.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->

            val item = adapter.data.get(position) as RiddlesSecondLevelTypeEntity
            RouterManager.getInstance().build2("/twoParts/PagerDetail")
                .withString("selectRiddlesId", item.riddlesId)
                .withString("title", item.riddlesType)
                .navigation()
        }

        val firsts: List<String>? = flowTitles.value
        // A null list gives null == true, which is false, so only an actually empty list hides the
        // history.
        if (firsts?.isEmpty() == true) {
            historyObs.set(View.GONE)
        }

        initModel()
    }

    public fun loadMore() {
        // The index rises before the request, so the first load-more after page 1 asks for page 2.
        pageIndex++
        loadData {

        }
    }

    public fun loadData(callback: (RiddlesInfoEntity) -> Unit) {
        val params = HashMap<String, Any>()
        params["riddlesId"] = selectedRiddlesId.value ?: defaultRiddlesId
        params["riddlesCode"] = riddlesCode
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        // The keyword is sent empty, so this request lists rows by id and code only.
        params["keyWord"] = ""
        model
            .getRiddlesInfo(params)
            .compose(RxUtils.bindProviderLifecycle<RiddlesInfoEntity>(this.lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(bean: RiddlesInfoEntity) {
                    Log.i("devuser", "onResult")
                    totalPages = bean.totalPage
                    // A first-page response resets both lists before any rows are added.
                    if (pageIndex == 1) {
                        riddlesInfoList.clear()
                        adapter.data.clear()
                    }
                    // With no rows, page 1 shows the empty view, while a later page marks the end
                    // so that the layout stops offering load-more.
                    if (bean.riddlesInfo == null || bean.riddlesInfo?.isEmpty() == true) {
                        if (pageIndex == 1) {
                            noDataVisible.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        } else {
                            noDataVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        noDataVisible.set(View.GONE)
                        bean.riddlesInfo?.let { numbered ->
                            val list: List<RiddlesInfo> = numberItems(numbered)
                            riddlesInfoList.addAll(list)
                        }
                    }
                    // The callback runs after the list updates, including for empty pages.
                    callback(bean)
                }

                override fun onCompleted() {

                    super.onCompleted()
                    // Both the completion path and the error path dismiss the loading state and
                    // stop the load-more animation.
                    dismissLoading()
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    fun navigateToResult(title: String?) {
        RouterManager.getInstance().build2("/twoParts/PagerQueryResult")
            .withString("selectRiddlesId", selectedRiddlesId.value ?: "")
            .withString("keyWord", title ?: "")
            .navigation()
    }

    /**
     * For example, with 20 rows already in the adapter and 3 new items, the titles become "21.x",
     * "22.x" and "23.x". Analysis and answer are copied into new RiddlesInfo objects.
     */
    fun numberItems(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val newData: MutableList<RiddlesInfo> = ArrayList()
        val offset: Int = adapter.data.size
        data.indices.forEach { index ->
            newData.add(
                RiddlesInfo(
                    data[index].analysis,
                    data[index].answer,
                    "" + (offset + index + 1) + "." + data[index].title
                )
            )
        }
        return newData
    }

    private fun clearSearchHistory(viewModel: TwoPartsSearchViewModel) {
        // Removes every stored keyword row, then empties the in-memory list, hides the history and
        // posts null to resultKeyword.
        LitePal.deleteAll(TwoPartsSearchDao::class.java)
        viewModel.flowTitles.value?.clear()
        viewModel.historyObs.set(View.GONE)
        viewModel.resultKeyword.postValue(null)
    }

    private fun search() {
        // A null or empty keyword stops here with a toast, while whitespace-only text passes.
        if (searchKeyword.value.isNullOrEmpty()) {
            showToast("请先输入关键字")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Saves only when the history list exists and lacks the keyword; if flowTitles holds
            // null, the comparison is false and nothing is saved.
            if (flowTitles.value?.contains(this@TwoPartsSearchViewModel.searchKeyword.value) == false) {
                TwoPartsSearchDao(this@TwoPartsSearchViewModel.searchKeyword.value)
                    .save()
            }
            // View state and navigation are switched to the main thread.
            withContext(Dispatchers.Main) {
                historyObs.set(View.VISIBLE)
                resultKeyword.postValue(searchKeyword.value)
                // Clears the input field after the keyword is posted.
                searchText.value = ""
                RouterManager.getInstance().build2("/twoParts/PagerQueryResult")
                    .withString("selectRiddlesId", this@TwoPartsSearchViewModel.selectedRiddlesId.value ?: "")
                    .withString("keyWord", this@TwoPartsSearchViewModel.searchKeyword.value ?: "")
                    .navigation()
            }
        }
    }

    // Stored keywords, most recent first
    fun loadHistory(): MutableList<String> {
        // Reverses LitePal's findAll order and turns null keywords into empty strings.
        return LitePal.findAll(TwoPartsSearchDao::class.java).reversed().map { it.keyword ?: "" }.toMutableList()
    }

    private fun applyKeyword(viewModel: TwoPartsSearchViewModel, s: String) {
        // LiveData's value setter requires the main thread, which binding callbacks provide.
        viewModel.searchKeyword.value = s
    }

    private fun onSearchClick(viewModel: TwoPartsSearchViewModel) {
        // Button submits and consumer-triggered submits both end in search.
        viewModel.search()
    }

    private fun triggerSearch(model: TwoPartsSearchViewModel) {
        model.search()
    }
}
