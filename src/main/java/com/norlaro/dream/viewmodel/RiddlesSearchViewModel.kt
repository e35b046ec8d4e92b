/*
 * Drives a riddle search screen: keyword entry, search history, routing to a query result page,
 * and a paged riddle list. Text edits flow through textChanged into keyWordLiveData, and the
 * keyboard action or search button checks that keyword, stores it in the LitePal table through
 * RiddlesSearchDao if new, and routes to the result page. The list is fetched page by page through
 * DreamModel.getRiddlesInfo, with pageIndex as shared state that load-more advances and a failure
 * rolls back. Raw riddles build up in riddlesInfoList while the adapter gets copies with a spacer
 * row after every five, and a click hands paging state to RiddlesInfoManager before opening the
 * detail pager.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.RiddlesSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.RiddlesListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.litepal.LitePal

class RiddlesSearchViewModel(app: Application) : BaseViewModel<DreamModel>(app) {

    //////////////////////////////////////////////////////////////////////////页面公用参数///////////////////////////////////////////////////////////////////////////////////

    /**
     * 总页数
     */
    var totalPage = 0

    /**
     * 总题目数
     */
    var count = 0

    /**
     * 刷新布局
     */
    var refreshLayout: RefreshLayout? = null

    //单一请求事件
    var singleLiveEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()

    /**
     * 当前谜语创建者
     */
    var riddlesCode: String = ""

    /**
     * 默认谜语类型id
     */
    var defaultRiddlesId : String = ""

    /**
     * 选中的谜语类型id
     */
    var riddlesIdData: MutableLiveData<String> = MutableLiveData("")

    /**
     * 是否显示未搜到UI的标志
     */
    var noDataVisible = ObservableInt(8)

    //////////////////////////////////////////////////////////////////////////谜语列表请求参数///////////////////////////////////////////////////////////////////////////////////

    /**
     * 谜语提示
     */
    var hintLiveData = MutableLiveData("")

    /**
     * 搜索关键词
     */
    var keyWordLiveData = MutableLiveData("")

    /**
     * 当前页码
     */
    var pageIndex = 1

    /**
     * 页面大小
     */
    var pageSize = 20

    //////////////////////////////////////////////////////////////////////////谜语列表参数///////////////////////////////////////////////////////////////////////////////////

    /**
     * 谜语列表
     */
    var riddlesInfoList = ArrayList<RiddlesInfo>()

    /**
     * 谜语适配器
     */
    var adapter: RiddlesListAdapter = RiddlesListAdapter()

    /* --- Search --- */
    val resultLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to an empty string on the main thread each time search() routes to the result page.
     */
    val searchText: MutableLiveData<String> = MutableLiveData()

    /**
     * 点击事件，每次关键字被修改的时候调用
     */
    var textChanged: BindingCommand<String> =
        BindingCommand(onKeywordChanged(this@RiddlesSearchViewModel))

    /**
     * Keyboard search action; it ignores its argument and runs the same search() as searchCommand.
     */
    val onSearchKeyboardListener: BindConsumer<Any> =
        object : BindConsumer<Any> {
            override fun accept(t: Any) {
                triggerSearch(this@RiddlesSearchViewModel)
            }
        }

    /**
     * 点击事件，执行搜索
     */
    val searchCommand: BindingCommand<Unit> =
        BindingCommand<Unit>(BindingAction { onSearchCommand(this@RiddlesSearchViewModel) })

    /* --- History --- */
    var flowTitles: MutableLiveData<MutableList<String>> = MutableLiveData(loadSearchHistory())
    // 是否显示历史记录
    val history = ObservableInt(View.VISIBLE)
    /**
     * Clears both the stored table and the in-memory titles, then hides the history panel.
     */
    val clearPasswordCommand = BindingCommand<Unit>(BindingAction { clearHistory(this@RiddlesSearchViewModel) }) // 清空历史记录
    val historyItems = ObservableField<List<String>>()

    /**
     * Tapping a history entry opens the result page for that keyword directly, so search()'s empty
     * check and history save are skipped.
     */
    val flowTitleClick = object : BindConsumer<String> {
        override fun accept(t: String) {
            this@RiddlesSearchViewModel.navigateToQueryResult(t)
        }
    }

    //////////////////////////////////////////////////////////////////////////页面公用方法///////////////////////////////////////////////////////////////////////////////////
    /**
     * 上拉加载更多
     */
    var customRefreshCommand = BindingCommand(onRefreshLoadMore(this@RiddlesSearchViewModel))

    init {
        // Stores the current paging state and query in RiddlesInfoManager so the detail page can
        // keep paging the same query. riddlesInfoList is handed over as a copy, so the detail
        // page's pages stay out of this list.
        adapter.setOnItemClickListener { _, _, position ->
            //记录当前选择
            RiddlesInfoManager.selectedIndex = pageIndex
            //记录总页数
            RiddlesInfoManager.maxCount = totalPage
            //记录总数
            RiddlesInfoManager.totalCount = count
            //记录当前请求列表
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesInfoList)
            val map = HashMap<String, Any>()
            // A null or empty selected type falls back to defaultRiddlesId, the same rule
            // loadRiddles uses, so the detail page repeats the list's query.
            map["riddlesId"] = riddlesIdData.value.takeUnless { it.isNullOrEmpty() } ?: defaultRiddlesId
            map["riddlesCode"] = riddlesCode
            map["pageIndex"] = pageIndex
            map["pageSize"] = pageSize
            map["keyWord"] = ""
            RiddlesInfoManager.queryParams = map
            // The adapter holds one spacer after every five riddles, so each block of six
            // positions holds five riddles; subtracting position/6 maps an adapter position to a
            // riddle index, e.g. position 6 gives 6 - 1 = 5, the sixth riddle.
            RouterManager.getInstance()
                .build2("/riddles/PagerDetail")
                .withInt("clickPosition", position - position/6)
                .navigation()
        }

        // History
        if (flowTitles.value?.isEmpty() == true) {
            // Only an empty loaded list hides the panel; if flowTitles held null the check is
            // false and the panel stays visible.
            history.set(View.GONE)
        }

        initModel()
    }

    companion object {

        private fun clearHistory(model: RiddlesSearchViewModel) {
            LitePal.deleteAll(RiddlesSearchDao::class.java)
            // Clears the list held in flowTitles in place, so observers are not notified by this
            // call.
            model.flowTitles.value?.clear()
            model.history.set(View.GONE)
            model.resultLiveData.postValue(null)
        }

        //点击键盘搜索按钮
        private fun onSearchCommand(model: RiddlesSearchViewModel) {
            model.search()
        }

        //编辑框文本发生变化时
        private fun onKeywordChanged(model: RiddlesSearchViewModel): (s: String) -> Unit {
            return {
                // Only stores the text; search() reads keyWordLiveData later, so the last edit
                // before the search action is the keyword used.
                model.keyWordLiveData.value = it
            }
        }

        //点击搜索按钮
        private fun triggerSearch(model: RiddlesSearchViewModel) {
            model.search()
        }

        private fun onRefreshLoadMore(model: RiddlesSearchViewModel): (layout: RefreshLayout) -> Unit {
            return {
                model.loadNextPage()
            }
        }
    }

    private fun search() {
        // A null or empty keyword shows a toast and stops before any database write or navigation.
        if (keyWordLiveData.value.isNullOrEmpty()) {
            showToast("请先输入关键字")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            flowTitles.value?.let {
                // The keyword is saved only if the loaded history list lacks it; that list is not
                // appended to here, so the in-memory titles stay as loaded until reloaded.
                if (!it.contains(keyWordLiveData.value)) {
                    RiddlesSearchDao(keyWordLiveData.value).save()
                }
            }
            // The search runs on the IO dispatcher, so view state, the searchText.value
            // assignment and navigation switch back to the main thread.
            withContext(Dispatchers.Main) {
                history.set(View.VISIBLE)
                resultLiveData.postValue(keyWordLiveData.value)
                searchText.value = ""
                RouterManager.getInstance()
                    .build2("/riddles/PagerQueryResult") //跳转谜面查询结果
                    .withString("selectRiddlesId", riddlesIdData.value ?: "") //记录当前选择的谜语Id
                    .withString("keyWord", keyWordLiveData.value ?: "")
                    .navigation()
            }
        }
    }

    fun loadNextPage() {
        // pageIndex advances before the request so loadRiddles asks for the next page; onError
        // steps it back on failure, e.g. 3 falls back to 2 and the next load-more asks for page 3
        // again.
        pageIndex++
        loadRiddles() {

        }
    }


    fun loadRiddles(callback: (RiddlesInfoEntity) -> Unit) {
        val map = HashMap<String, Any>()
        // keyWord is always empty here, so this list is filtered only by riddle type and creator,
        // not by the search keyword.
        map["riddlesId"] = riddlesIdData.value.takeUnless { it.isNullOrEmpty() } ?: defaultRiddlesId
        map["riddlesCode"] = riddlesCode
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        map["keyWord"] = ""
        model.getRiddlesInfo(map)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(t: RiddlesInfoEntity) {
                    totalPage = t.totalPage
                    count = t.count
                    // Page 1 replaces both the raw list and the adapter data, so a refresh from
                    // page 1 never appends to stale rows.
                    if (pageIndex == 1) {
                        riddlesInfoList.clear()
                        adapter.data.clear()
                    }
                    if (t.riddlesInfo.isNullOrEmpty()) {
                        // An empty first page shows the no-data view; an empty later page keeps it
                        // hidden and tells the refresh layout there is nothing more to load.
                        if (pageIndex == 1) {
                            noDataVisible.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        } else {
                            noDataVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        noDataVisible.set(View.GONE)
                        t.riddlesInfo?.let {
                            riddlesInfoList.addAll(it)
                            // riddlesInfoList keeps the riddles without spacers, while the adapter
                            // gets copies with spacer rows added, so adapter positions and list
                            // indices differ by the spacer count.
                            adapter.addData(insertSpacers(copyRiddles(it)))
                        }
                    }
                    // The callback runs only on success, after totalPage, count and the lists are
                    // updated.
                    callback.invoke(t)
                }

                // The loading view and both refresh-layout spinners are stopped whether the page
                // was empty or not.
                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Page 1 is never decremented, so pageIndex stays at 1 or above.
                    if (pageIndex > 1) pageIndex--
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * 显示查询结果
     */
    fun navigateToQueryResult(title : String?) {
        RouterManager.getInstance()
            .build2("/riddles/PagerQueryResult") //跳转谜面查询结果
            .withString("selectRiddlesId", riddlesIdData.value ?: "") //记录当前选择的谜语Id
            .withString("keyWord", title ?: "")
            .navigation()
    }

    /**
     * 深拷贝list
     */
    fun copyRiddles(data: List<RiddlesInfo>) : List<RiddlesInfo> {
        var list = ArrayList<RiddlesInfo>()
        adapter.data.size
        for (i in 0 until data.size) {
            // New objects are built from analysis, answer and title, so changes to the adapter's
            // items do not touch riddlesInfoList.
            list.add(RiddlesInfo(data[i].analysis, data[i].answer, data[i].title.toString()))
        }
        return list
    }

    fun insertSpacers(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo> {
        val list = ArrayList<RiddlesInfo>()
        // count tracks riddles since the last spacer so a new page keeps the five-item rhythm
        // across calls.
        var count = 0
        // 统计适配器中已有内容项，续接上次的分隔位置
        for (item in adapter.data) {
            // Only items with itemType 0 count as riddles; spacer rows are skipped, and count
            // wraps to 0 at span, e.g. seven riddles already shown leave count at 2.
            if (item.itemType == 0) {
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
                // The spacer is an empty RiddlesInfo built with a fourth argument of 1 rather than
                // a riddle's values; continuing the example, with count at 2 and four new riddles,
                // a spacer follows the third and the fourth starts a new group.
                list.add(RiddlesInfo("", "", "", 1))
                count = 0
            }
        }
        return list
    }

    fun loadSearchHistory():MutableList<String> {
        val list = LitePal.findAll(RiddlesSearchDao::class.java)
        // Rows are reversed from LitePal's findAll order, and a null keyword becomes an empty
        // string so the list holds no nulls.
        return list.reversed().map {
            (it.keyword ?: "")
        }.toMutableList()
    }
}
