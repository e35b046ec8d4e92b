/*
 * Loads riddles page by page through DreamModel for a list screen, numbers their titles, and puts
 * the same items into its own riddles list and the adapter's data. loadData() builds the query
 * from the live filters and pageIndex, clears both lists when pageIndex is 1, and signals
 * refreshLayout when a load finishes or runs out of pages. refreshCommand pulls the next page
 * through loadMoreData(). Clicking an item copies the paging state and query into
 * RiddlesInfoManager before routing to the detail screen, and search history is read from LitePal
 * when the object is built.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.BrainteasersSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.BrainteasersListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.litepal.LitePal

class BrainteasersListViewModel(
    app: Application
) : BaseViewModel<DreamModel>(app) {

    /**
     * Total page count from the latest successful response; it is passed on as
     * RiddlesInfoManager.maxCount.
     */
    var totalPage = 0
    /**
     * Set from outside; every use is a safe call, so loads still run while it is null.
     */
    var refreshLayout: RefreshLayout? = null
    var uiEvents: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    var riddlesCode = ""
    var riddlesId = ""
    /**
     * Starts as an empty string, so the riddlesId fallback in the query maps applies only if this
     * value is set to null.
     */
    var selectedRiddlesIdLive = MutableLiveData("")
    var titleLive = MutableLiveData("")
    var keyWordLive = MutableLiveData("")

    /**
     * 1-based page number; page 1 counts as a fresh load that clears earlier results.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 20
    var emptyVisibility = ObservableInt(View.GONE)

    /**
     * Gets the same items that are appended to listAdapter, and is the list copied to
     * RiddlesInfoManager on item click.
     */
    var riddles = arrayListOf<RiddlesInfo>()


    var searchCommand = BindingCommand<Unit>(BindingAction {
        // Opens the query screen with the current selected id and always an empty keyword.
        RouterManager.getInstance().build2("/brainteasers/PagerQuery")
            .withString("selectRiddlesId", selectedRiddlesIdLive.value ?: "")
            .withString("keyWord", "")
            .navigation()
    })


    var listAdapter = BrainteasersListAdapter().apply {
        // Hands the list state to the shared RiddlesInfoManager so the detail screen can keep
        // paging from where this list stopped. It gets a copy of riddles, so pages loaded there
        // stay out of this list, whose own paging goes on from pageIndex.
        this.setOnItemClickListener { adapter, _, position ->
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddles)
            val params: HashMap<String, Any> = HashMap()
            // Uses the same keys as loadData(), so the detail screen's loadMore() asks for further
            // pages with the same filters.
            params["riddlesId"] = selectedRiddlesIdLive.value ?: riddlesId
            params["riddlesCode"] = riddlesCode
            params["pageIndex"] = pageIndex
            params["pageSize"] = pageSize
            params["keyWord"] = keyWordLive.value ?: ""
            RiddlesInfoManager.queryParams = params
            RouterManager.getInstance().build2("/brainteasers/PagerDetail")
                .withInt("clickPosition", position)
                .navigation()
        }
    }


    var searchHistoryLive = MutableLiveData(loadSearchHistory())

    var refreshCommand = BindingCommand<RefreshLayout>(BindingConsumer { _ ->
        this.loadMoreData()
    })

    init {
        showLoading()
    }

    /**
     * 分页
     */
    fun loadMoreData() {
        // Incremented before loading and rolled back on error, so a failed page is retried on the
        // next pull.
        pageIndex++
        loadData {

        }
    }
    /**
     * callback runs only on success, after both lists are updated; the loading view and the
     * refresh indicator are closed in onCompleted or onError.
     */
    fun loadData(callback: (riddles: RiddlesInfoEntity) -> Unit) {
        val params: HashMap<String, Any> = HashMap()
        params["riddlesId"] = selectedRiddlesIdLive.value ?: riddlesId
        params["riddlesCode"] = riddlesCode
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["keyWord"] = keyWordLive.value ?: ""

        (model as DreamModel).getRiddlesInfo(params)
            .compose(RxUtils.bindProviderLifecycle(this.getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(entity: RiddlesInfoEntity) {
                    Log.i("RiddlesDebug", "onResult")

                    totalPage = entity.totalPage

                    // Clearing both lists here also makes numberTitles() count from 1 again.
                    if (pageIndex == 1) {
                        riddles.clear()
                        listAdapter.data.clear()
                    }
                    if(entity.riddlesInfo.isNullOrEmpty()){
                        // An empty first page shows the empty view; an empty later page means no
                        // more data, so refreshLayout is told through finishLoadMoreWithNoMoreData().
                        if (pageIndex==1){

                            emptyVisibility.set(View.VISIBLE)
                            // Needed because the adapter's data was cleared directly above, which
                            // does not notify the adapter.
                            listAdapter.notifyDataSetChanged()
                        }else{
                            emptyVisibility.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }else{
                        emptyVisibility.set(View.GONE)
                        entity.riddlesInfo?.let {
                            // Numbering must run before addData() appends to the adapter, because it
                            // counts the adapter's current size.
                            val newRiddles = numberTitles(it)

                            riddles.addAll(newRiddles)
                            listAdapter.addData(newRiddles)
                        }
                    }

                    callback.invoke(entity)

                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishLoadMore()

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Page 1 is never rolled back, so pageIndex stays at 1 or more; for later
                    // pages this undoes the increment made in loadMoreData().
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    dismissLoading()
                    refreshLayout?.finishLoadMore()

                }
            })
    }
    /**
     * 给标题编号，并且只传出带有编号的标题
     */
    fun numberTitles(datas: List<RiddlesInfo>): List<RiddlesInfo> {
        val newDatas = arrayListOf<RiddlesInfo>()
        // Counts the adapter rather than riddles: with 20 items shown, the next page is numbered
        // 21 to 40.
        val count = listAdapter.data.size

        for (i in 0 until datas.size) {
            val item = datas.get(i)
            // Changes the passed item's title in place, so the same objects in riddles and in the
            // adapter carry the number.
            item.title = "${count + i + 1}.题目：" + item.title
            newDatas.add(item)
        }
        return newDatas
    }

    fun loadSearchHistory(): List<String> {
        val datas = LitePal.findAll(BrainteasersSearchDao::class.java)
        // Returns keywords in the reverse of the order LitePal returns the rows, with a null
        // keyword turned into an empty string.
        return datas.reversed().map {
            it.keyword ?: ""
        }.toList()

    }
}
