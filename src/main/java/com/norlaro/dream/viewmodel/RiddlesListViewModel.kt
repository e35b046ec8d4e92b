/*
 * Loads riddles page by page from the model and feeds them into a list adapter. The query is built
 * from the selected id, code, page, size and keyword. Titles are numbered and a spacer item goes
 * in after every fifth riddle before the page is added. pageIndex, riddlesInfoList and
 * adapter.data are shared state: page 1 resets both lists, and a failed load rolls pageIndex back.
 * A click on an item copies the paging state and query into RiddlesInfoManager, then routes to a
 * detail page.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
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
import org.litepal.extension.findAll

class RiddlesListViewModel constructor(app: Application) : BaseViewModel<DreamModel>(app) {
    var riddlesId: String = ""
    var riddlesCode: String = ""
    var selectRiddlesId = MutableLiveData("")
    var riddlesTitle: MutableLiveData<String> = MutableLiveData("")

    //筛选关键字
    var keyWord = MutableLiveData("")

    var pageIndex = 1
    var pageSize = 20
    var totalPage = 0
    var count = 0
    var mNodataViewVisible = ObservableInt(View.GONE)
    var riddlesInfoList = ArrayList<RiddlesInfo>()


    var refreshLayout: RefreshLayout? = null

    var singleEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()

    fun loadNextPage() {
        pageIndex++
        loadMoreData {
        }
    }

    /**
     * onLoaded runs only from onSuccess, after the lists are updated; it is not called on error.
     */
    fun loadMoreData(onLoaded: (riddlesInfoEntity: RiddlesInfoEntity) -> Unit) {
        val params = HashMap<String, Any>()
        // selectRiddlesId starts as "", so riddlesId is used only if the LiveData value has been
        // set to null.
        params["riddlesId"] = this.selectRiddlesId.value ?: riddlesId
        params["riddlesCode"] = riddlesCode
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["keyWord"] = keyWord.value ?: ""
        model.getRiddlesInfo(params)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(riddlesInfoEntity: RiddlesInfoEntity) {
                    totalPage = riddlesInfoEntity.totalPage
                    count = riddlesInfoEntity.count
                    // Clearing on page 1 makes a refresh replace the list instead of appending to
                    // it.
                    if (pageIndex == 1) {
                        riddlesInfoList.clear()
                        adapter.data.clear()
                    }
                    // An empty first page shows the no-data view, while an empty later page tells
                    // the refresh layout there is no more data.
                    if (riddlesInfoEntity.riddlesInfo == null || riddlesInfoEntity.riddlesInfo.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            mNodataViewVisible.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        } else {
                            mNodataViewVisible.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        mNodataViewVisible.set(View.GONE)
                        riddlesInfoEntity.riddlesInfo?.apply {
                            // numberItems has to run before addAll, because it takes its numbering
                            // offset from riddlesInfoList.size.
                            val tempData = numberItems(this)
                            riddlesInfoList.addAll(this)
                            adapter.addData(insertSpacers(tempData))
                        }
                    }

                    onLoaded.invoke(riddlesInfoEntity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Undoes the increment from loadNextPage, so the next load asks for the same
                    // page again.
                    if (pageIndex > 1) pageIndex--
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onStart() {
                    if (!NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext()))
                        adapter.data.clear().also {
                            adapter.notifyDataSetChanged()
                        }
                }
            })
    }

    //给题目加上序号
    fun numberItems(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val tempData = mutableListOf<RiddlesInfo>()
        // Example: with 20 riddles already loaded and 3 new ones, the titles become "21.", "22."
        // and "23.".
        val startIndex = riddlesInfoList.size
        for (i in 0..data.size - 1) {
            tempData.add(
                RiddlesInfo(
                    data[i].analysis,
                    data[i].answer,
                    "${startIndex + 1 + i}.${data[i].title}"
                )
            )
        }
        return tempData
    }

    //每隔span条数据插入一个ItemType为1的占位项
    fun insertSpacers(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo> {
        val result = mutableListOf<RiddlesInfo>()
        var position = 0
        // Counts the existing type-0 items modulo span, so spacers keep their rhythm across pages.
        // With 7 riddles already shown, position ends at 2, and a spacer follows the third new
        // item.
        adapter.data.forEach {
            if (it.itemType == 0) {
                position++
                if (position == span) position = 0
            }
        }
        for (i in oriList) {
            result.add(i)
            position++
            if (position == span) {
                // A spacer is an item of type 1 with empty text fields.
                result.add(RiddlesInfo("", "", "", 1))
                position = 0
            }
        }
        return result
    }

    var queryWordOnClick: BindingCommand<Unit> = BindingCommand(BindingAction {
        RouterManager.getInstance().build2("/riddles/PagerQuery")
            .withString("selectRiddlesId", selectRiddlesId.value ?: "")
            .withString("keyWord", "")
            .navigation()
    })

    var adapter: RiddlesListAdapter = RiddlesListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            RiddlesInfoManager.totalCount = count
            // The list is copied, so later loads do not change what the manager holds.
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesInfoList)
            val params = HashMap<String, Any>()
            params["riddlesId"] = this@RiddlesListViewModel.selectRiddlesId.value ?: riddlesId
            params["riddlesCode"] = riddlesCode
            params["pageIndex"] = pageIndex
            params["pageSize"] = pageSize
            params["keyWord"] = keyWord.value ?: ""
            RiddlesInfoManager.queryParams = params

            RouterManager.getInstance().build2("/riddles/PagerDetail")
                .withInt("clickPosition", position - position / 6)
                .navigation()
        }
    }

    //搜索历史
    var searchHistory = MutableLiveData(loadSearchHistory())
    /**
     * Reverses the stored order of the saved searches and maps a null keyword to an empty string.
     */
    fun loadSearchHistory(): List<String> =
        LitePal.findAll<RiddlesSearchDao>().reversed().map { it.keyword ?: "" }.toMutableList()

    //加载下一页数据
    var loadMoreOnClick: BindingCommand<RefreshLayout> = BindingCommand<RefreshLayout>(BindingAction {
        // Advances the page and loads it with an empty callback.
        loadNextPage()
    })

    init {
        // The loading indicator shown here is dismissed in onCompleted or onError of a load.
        showLoading()
    }
}
