/*
 * Backs the riddle search screen. It keeps the typed keyword, saves search history with LitePal
 * and opens the query-result page. It also pages through riddles into a TwisterListAdapter, adding
 * an ad placeholder row after every five riddles. loadData is the only fetch path, and loadMore
 * only steps pageIndex before calling it. riddlesList holds the fetched riddles without
 * placeholders and is handed to RiddlesInfoManager when a row is clicked. The adapter shows copies
 * of those riddles with the placeholders mixed in, so adapter positions must be mapped back before
 * they are used as data indexes.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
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
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.TwisterSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.TwisterListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class TwisterSearchViewModel(
    application: Application
) : BaseViewModel<DreamModel>(application) {

    /**
     * Set from each successful response and passed to RiddlesInfoManager.maxCount on item click.
     */
    var totalPage = 0
    var refreshLayout: RefreshLayout? = null
    var event: SingleLiveEvent<*> = SingleLiveEvent<Any>()

    var riddlesCode = ""
    var defaultRiddlesId = ""
    var riddlesIdLiveData = MutableLiveData<String>("")
    var keywordLiveData = MutableLiveData<String>("")
    var keyword: MutableLiveData<String> = MutableLiveData("")
    /**
     * Page numbers start at 1. Page 1 replaces the list, while later pages append to it.
     */
    var pageIndex = 1
    var pageSize = 20
    var mNodataViewVisible = ObservableInt(View.GONE)
    lateinit var listAdapter: TwisterListAdapter

    val resultLiveData = MutableLiveData<String?>()
    val searchText = MutableLiveData<String?>()

    /**
     * Holds only fetched riddles, with no ad placeholders, so its indexes differ from the
     * adapter's positions.
     */
    var riddlesList = arrayListOf<RiddlesInfo>()

    init {
        listAdapter = TwisterListAdapter()
        listAdapter.setOnItemClickListener { _, _, position ->
            // 设置当前页的索引与总页数到 RiddlesInfoManager
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            // The list is copied, so later page loads do not change the list that the detail page
            // received.
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesList)
            // 组装查询参数
            val params = HashMap<String, Any>()
            params["riddlesId"] = riddlesIdLiveData.value ?: defaultRiddlesId
            params["riddlesCode"] = riddlesCode
            params["pageIndex"] = pageIndex
            params["pageSize"] = pageSize
            params["keyWord"] = ""
            RiddlesInfoManager.queryParams = params

            // 点击跳转时使用广告适配后的 position（减去占位项）
            val target = position - position / 6
            // With a placeholder after every 5 riddles, every sixth row is an ad. Subtracting
            // position / 6 turns a row index into a riddle index. For example, row 6 (the first
            // riddle after the first ad) gives 6 - 1 = 5, and row 12 gives 12 - 2 = 10.
            RouterManager.getInstance().build2("/twister/PagerDetail")
                .withInt("clickPosition", target)
                .navigation()
        }
    }

    var searchTextCommand = BindingCommand<String>(BindingConsumer {
        keyword.value = it
    })

    val searchActionConsumer = toConsumer<Any?>(this::searchFromBinding)

    private fun searchFromBinding(o: Any?) {
        search()
    }

    val searchCommand = BindingCommand<Unit>(BindingAction {
        search()
    })

    /**
     * Stops with a toast when the keyword is null or empty. Otherwise it saves the keyword as
     * history off the main thread and then opens the result page.
     */
    private fun search() {
        if (keyword.value.isNullOrEmpty()) {
            showToast("请先输入关键字")
            return
        }
        GlobalScope.launch(Dispatchers.IO){
            flowTitles.value?.apply {
                // A new TwisterSearchDao row is saved only when the keyword is not already in
                // flowTitles, so repeated searches add no duplicate rows. flowTitles itself is not
                // changed here.
                if (!any { it == keyword.value }) {
                    TwisterSearchDao(keyword.value).save()
                }
            }
            // The rest runs on the main thread because searchText is set directly and
            // histroyObs feeds the UI.
            withContext(Dispatchers.Main){
                histroyObs.set(View.VISIBLE)
                resultLiveData.postValue(keyword.value)
                searchText.value = ""
                RouterManager.getInstance().build2("/twister/PagerQueryResult")
                    .withString("selectRiddlesId", riddlesIdLiveData.value ?: "")
                    .withString("keyWord", keyword.value ?: "")
                    .navigation()
            }
        }
    }

    /**
     * Filled once from the database when the view model is built.
     */
    var flowTitles = MutableLiveData<MutableList<String>?>(loadHistory())
    val histroyObs = ObservableInt(View.VISIBLE)

    var loadMoreCommand = BindingCommand<RefreshLayout>(BindingConsumer { refreshLayout ->
        loadMore()
    })

    val historyDeleteCommand = BindingCommand<Unit>(BindingAction {
        // Removes every stored history row, then empties the in-memory list and hides the history
        // section.
        LitePal.deleteAll(TwisterSearchDao::class.java)
        flowTitles.value?.apply { clear() }
        histroyObs.set(View.GONE)
        resultLiveData.postValue(null)
    })

    init {
        // Hides the history section at start-up when nothing is stored.
        if (flowTitles.value?.isEmpty() == true) {
            histroyObs.set(View.GONE)
        }
        initModel()
    }

    val historyField = ObservableField<List<String>?>()

    val flowItemConsumer = toConsumer<String> {
        toQueryResult(it)
    }

    fun toQueryResult(title: String?) {
        RouterManager.getInstance().build2("/twister/PagerQueryResult")
            .withString("selectRiddlesId", riddlesIdLiveData.value ?: "")
            .withString("keyWord", title ?: "")
            .navigation()
    }

    /**
     * Every request sends keyWord as an empty string. riddlesId falls back to defaultRiddlesId
     * only when the LiveData value is null.
     */
    fun loadData(callback: (RiddlesInfoEntity) -> Unit) {
        val params = HashMap<String, Any>()
        params["riddlesId"] = riddlesIdLiveData.value ?: defaultRiddlesId// 精选谜语ID
        params["riddlesCode"] = riddlesCode//专题code
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["keyWord"] = ""
        model.getRiddlesInfo(params)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(t: RiddlesInfoEntity) {
                    Log.i("zhangsan", "onResult")
                    totalPage = t.totalPage
                    // The first page replaces both riddlesList and the listAdapter rows instead of
                    // appending.
                    if (pageIndex == 1) {
                        riddlesList.clear()
                        listAdapter.data.clear()
                    }
                    // An empty first page shows the no-data view. An empty later page tells the
                    // refresh layout that no more pages can be loaded.
                    if (t.riddlesInfo.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            //更新界面
                            mNodataViewVisible.set(View.VISIBLE)
                            listAdapter.notifyDataSetChanged()
                        } else {
                            mNodataViewVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        mNodataViewVisible.set(View.GONE)
                        t.riddlesInfo?.let { list ->
                            riddlesList.addAll(list)
                            // riddlesList gets the original objects, while the adapter gets copies
                            // with ad placeholders added.
                            val items = copyRiddles(list)
                            listAdapter.addData(insertAdSpacing(items))
                        }
                    }
                    callback(t)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishLoadMore()
                }

                // Undoing the increment from loadMore means the next load-more request asks for
                // the same page again. Page 1 is never decremented.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    dismissLoading()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * The page number is increased before the request, and onError rolls it back if the request
     * fails.
     */
    fun loadMore() {
        pageIndex++
        loadData {

        }
    }

    /**
     * Builds new RiddlesInfo objects from analysis, answer and title, so the adapter rows are
     * separate from the items in riddlesList.
     */
    fun copyRiddles(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val newData = ArrayList<RiddlesInfo>()
        for (i in data.indices) {
            newData.add(RiddlesInfo(data[i].analysis, data[i].answer, data[i].title.toString()))
        }
        return newData
    }

    // 在数据列表中每隔 span 条插入广告位占位项（itemType=1）
    fun insertAdSpacing(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo> {
        val out = ArrayList<RiddlesInfo>()
        var count = 0

        // 先按 listAdapter 中已有的普通项计数，使本次插入的广告位与已有的间隔衔接
        for (item in listAdapter.data) {
            // Only rows with itemType 0 are counted. count ends up as the number of riddles since
            // the last placeholder, so new placeholders continue the same spacing. For example,
            // with 7 riddles already shown, count is 2, so a placeholder follows the third new
            // item.
            if (item.itemType == 0) {
                count++
                if (count == span) {
                    count = 0
                }
            }
        }

        for (item in oriList) {
            out.add(item)
            count++
            if (count == span) {
                // Placeholder row whose itemType is 1. It is inserted right after every span-th
                // riddle.
                val adItem = RiddlesInfo("", "", "", 1)
                out.add(adItem)
                count = 0
            }
        }
        return out
    }

    fun loadHistory(): MutableList<String> {
        // Each null keyword becomes an empty string. The order LitePal returns is reversed before
        // the list is shown.
        return LitePal.findAll(TwisterSearchDao::class.java)
            .map { it.keyword ?: "" }
            .reversed()
            .toMutableList()
    }

}
