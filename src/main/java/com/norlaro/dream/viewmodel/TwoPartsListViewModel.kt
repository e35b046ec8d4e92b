/*
 * Backs a paged list screen of riddle entries. loadData builds a query from the selected riddle
 * id, the parent code, the page fields and the keyword, sends it through DreamModel, and updates
 * paging, the empty view and the refresh layout when the response arrives. Page items are not
 * appended here: each caller's callback gets the entity and decides what to add, and numberTitles
 * numbers titles from the adapter's current size. A load-more on the bound refresh layout advances
 * pageIndex and reloads. Saved search keywords are read from LitePal once, at construction.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.dao.TwoPartsSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.model.pojo.RiddlesSecondLevelTypeEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.view.adapter.TwoPartsGroupListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.litepal.LitePal

class TwoPartsListViewModel(
    app: Application
) : BaseViewModel<DreamModel>(app) {

    var liveEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()

    /**
     * 谜语的分类
     */
    var riddlesType: RiddlesTypeEntityItem? = null

    /**
     * 子级谜语的上级code
     */
    var riddlesCode = ""
    /**
     * Starts as a non-null empty value, so loadData uses defaultRiddlesId only after something
     * sets this to null.
     */
    var riddlesIdLiveData = MutableLiveData<String>("")
    var defaultRiddlesId = ""

    /**
     * 标题
     */
    var titleLiveData = MutableLiveData<String>("")

    /**
     * 搜索关键字
     */
    var keyWordLiveData = MutableLiveData<String>("")

    /**
     * 滑动到底部监听
     */
    var refreshCommand: BindingCommand<RefreshLayout>

    /**
     * 当前页索引
     */
    var pageIndex: Int = 1

    /**
     * 每页数量
     */
    var pageSize: Int = 20

    /**
     * 总分页
     */
    var totalPage: Int = 0

    /**
     * 空界面显示隐藏
     */
    var emptyVisibility = ObservableInt(View.GONE)

    /**
     * 谜面列表数据
     */
    var riddlesInfoList = ArrayList<RiddlesInfo>()

    /**
     * 查询
     */
    var queryCommand: BindingCommand<Unit>

    /**
     * 刷新
     */
    var refreshLayout: RefreshLayout? = null
    /**
     * Its data is cleared when page 1 succeeds, but filling it is left to loadData callers.
     */
    var adapter: TwoPartsGroupListAdapter

    /**
     * 搜索关键词历史记录
     */
    var searchKeywordsData: MutableLiveData<List<String>>

    init {
        // 跳转到查询界面
        queryCommand = BindingCommand<Unit>(object : BindingAction {
            override fun call() {
                // Navigation happens only once riddlesType is set; until then the command does
                // nothing.
                riddlesType?.let { riddlesType ->
                    val selectRiddlesId = riddlesIdLiveData.value
                    RouterManager.getInstance()
                        .build2("/twoParts/PagerQuery")
                        .withString("selectRiddlesId", selectRiddlesId ?: "")
                        .withSerializable("riddlesType", riddlesType)
                        .withString("keyWord", "")
                        .navigation()
                }
            }
        })

        adapter = TwoPartsGroupListAdapter()
        adapter.setOnItemClickListener { groupListAdapter: BaseQuickAdapter<*, *>, view, position: Int ->
            val item = groupListAdapter.data[position]
            // The cast assumes every adapter item is a RiddlesSecondLevelTypeEntity; any other
            // item type throws here.
            val secondLevelType = item as RiddlesSecondLevelTypeEntity
            RouterManager.getInstance()
                .build2("/twoParts/PagerDetail")
                .withString("selectRiddlesId", secondLevelType.riddlesId)
                .withString("title", secondLevelType.riddlesType)
                .navigation()
        }

        // Read once in init, so keywords saved later show up only if this LiveData is set again.
        searchKeywordsData = MutableLiveData(loadSearchKeywords())

        refreshCommand = BindingCommand<RefreshLayout>(object : BindingConsumer<RefreshLayout> {
            override fun call(t: RefreshLayout) {
                // The no-op callback in loadMoreData means later pages update paging and the
                // footer but add no rows themselves.
                loadMoreData()
            }
        })

        // Paired with hideLoadingView in both onCompleted and onError of loadData.
        showLoadingView()
    }

    fun loadMoreData() {
        // The page advances before the request is sent, so the request asks for the new page.
        pageIndex++
        loadData { }
    }

    fun loadData(callback: (RiddlesInfoEntity) -> Unit) {
        val param = HashMap<String, Any>()
        riddlesIdLiveData.value?.let {
            param["riddlesId"] = it
        } ?: kotlin.run {
            param["riddlesId"] = defaultRiddlesId
        }
        param["riddlesCode"] = riddlesCode
        // pageIndex is 1-based; a value of 1 is what makes onSuccess clear existing data.
        param["pageIndex"] = pageIndex
        param["pageSize"] = pageSize
        param["keyWord"] = keyWordLiveData.value ?: ""
        model.getRiddlesInfo(
            param
        ).compose(
            RxUtils.bindProviderLifecycle(this.getLifecycleProvider())
        ).subscribe(
            object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(result: RiddlesInfoEntity) {
                    Log.i("devuser", "onResult")
                    totalPage = result.totalPage
                    // Page 1 is treated as a fresh load, so both the backing list and the adapter
                    // are emptied before the callback refills them.
                    if (pageIndex == 1) {
                        riddlesInfoList.clear()
                        adapter.data.clear()
                    }
                    // An empty first page shows the empty view, while an empty later page only
                    // marks the footer as having no more data.
                    if (result.riddlesInfo.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            emptyVisibility.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        } else {
                            emptyVisibility.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        emptyVisibility.set(View.GONE)
                        result.riddlesInfo
                    }
                    // Runs after the reset and empty-state handling, so the callback sees cleared
                    // lists on page 1.
                    callback(result)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoadingView()
                    // Runs on success and error alike, so the load-more spinner never stays open
                    // after a request ends.
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoadingView()
                    refreshLayout?.finishLoadMore()
                }
            }
        )
    }

    /**
     * 对答案的标题进行重新定义
     */
    fun numberTitles(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val numberedList = ArrayList<RiddlesInfo>()
        // Numbering continues from what the adapter already shows: with 20 items shown and 3 new
        // ones, titles get 21, 22 and 23. This only holds if it is called before the new items are
        // added.
        val count = adapter.data.size
        data.forEachIndexed { index, riddlesInfo ->
            riddlesInfo.title = "${count + index + 1}.题目："+riddlesInfo.title
            numberedList.add(riddlesInfo)
        }
        return numberedList
    }

    //加载搜索关键词
    fun loadSearchKeywords(): List<String> {
        val search = LitePal.findAll(TwoPartsSearchDao::class.java)
        // Reverses LitePal's returned order to put the last stored keyword first, and maps a null
        // keyword to an empty string.
        return search.reversed().map { it ->
            it.keyword ?: ""
        }.toMutableList()
    }
}
