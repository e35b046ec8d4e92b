/*
 * Pages through dream detail results for one sub-category and analysis, and feeds them to
 * detailAdapter. Callers must set subCategoryId and analysisId before calling loadDreamDetail,
 * because both are read with !!. refreshLayout is optional and, when set, is told when a load-more
 * finishes. loadMoreData increments pageIndex before it loads, and a failed later page rolls the
 * increment back. Page 1 clears the adapter and may show the empty view; rows from every page pass
 * through insertSpacers with a span of 3 before they are added.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.Divination23LevelClick
import com.norlaro.dream.model.pojo.DreamDetailEntity
import com.norlaro.dream.model.pojo.DreamTypeBean
import com.norlaro.dream.view.adapter.DreamDetailAdapter
import com.norlaro.dream.view.adapter.DreamTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

class DreamDetailViewModel(

    app: Application,
) :
    BaseViewModel<DreamModel>(app) {

    /**
     * Assigned from outside; while it is null, the load-more completion calls are skipped.
     */
    var refreshLayout: RefreshLayout? = null

    init {
        showLoading()
    }

    var event = SingleLiveEvent<Any?>()
    var loading = ObservableBoolean(false)

    var analysisId = MutableLiveData<String>("")
    var subCategoryId = MutableLiveData<String>("")

    /**
     * The page counter starts at 1, and page 1 is the one that replaces the adapter contents
     * instead of appending to them.
     */
    var pageIndex: Int = 1
    var topResult = MutableLiveData<String>("")
    var subtitle = MutableLiveData<String>("")
    var emptyViewVisibility = ObservableInt(View.GONE)

    var detailAdapter =
        DreamDetailAdapter(this).apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    var typeAdapter =
        DreamTypeAdapter().apply {
            setOnItemClickListener { adapter, _, position: Int ->
                val item = adapter.data[position] as DreamTypeBean
            }
        }

    val flowHotTitles = ObservableField<List<String>>()

    val titleConsumer = object : BindConsumer<String> {
        override fun accept(t: String) {
            onTitleClick(t)
        }
    }

    var loadMoreCommand = BindingCommand<RefreshLayout>(BindingConsumer { refreshLayout ->
        loadMoreData()
    })

    /**
     * Example: after page 2 has loaded, this sets pageIndex to 3; if that request fails, onError
     * sets it back to 2, so the next load-more asks for page 3 again.
     */
    fun loadMoreData() {
        ++pageIndex
        loadDreamDetail {
        }
    }

    /**
     * The title is passed as the first and third arguments, with an empty string as the second.
     */
    fun onTitleClick(title: String) {
        DreamViewModel.navigateToQuery(title, "", title)
    }

    fun loadDreamDetail(callback: (DreamDetailEntity) -> Unit) {

        val request = HashMap<String, Any>()
        // Both LiveData values start as empty strings, so the !! here throws only if a caller has
        // set one of them to null.
        request["subCategoryId"] = subCategoryId.value!!
        request["dreamAnalysisId"] = analysisId.value!!
        request["pageIndex"] = pageIndex


        model.getDreamDetail(request)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<DreamDetailEntity>() {
                override fun onSuccess(entity: DreamDetailEntity) {
                    Log.i("DreamDetail", "onResult")
                    if (pageIndex == 1) {
                        // Clearing before rows are appended, and before insertSpacers counts the
                        // rows already present, makes the spacer count start at zero on the first
                        // page.
                        detailAdapter.data.clear()
                    }

                    entity.top?.let {
                        if (it.isNotEmpty()) {
                            // Only the first top entry is used, and it is prefixed with two
                            // full-width spaces; when top is null or empty, topResult keeps its
                            // previous value.
                            topResult.value = "　　" + it[0].analysisResult
                        }
                    }
                    // With no rows, the first page shows the empty view, while a later page keeps
                    // it hidden and calls finishLoadMoreWithNoMoreData() on the refresh layout.
                    if (entity.divination23LevelClicks.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            emptyViewVisibility.set(View.VISIBLE)
                            detailAdapter.notifyDataSetChanged()
                        } else {
                            emptyViewVisibility.set(View.GONE)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        emptyViewVisibility.set(View.GONE)
                        entity.divination23LevelClicks?.let { divs ->
                            detailAdapter.addData(insertSpacers(divs, 3))
                        }
                    }
                    callback(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    // finishLoadMore() is called both on completion and on error so the refresh layout is
                    // released either way.
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only pages after the first are rolled back, so pageIndex never drops below
                    // 1.
                    if (pageIndex > 1) {
                        --pageIndex
                    }
                    dismissLoading()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    // Adds a spacer item (itemType 1) after every [span] items, continuing the count of the items already shown
    fun insertSpacers(
        oriList: List<Divination23LevelClick>,
        span: Int = 5
    ): List<Divination23LevelClick> {
        // Only the new rows and their spacers are returned; the caller appends this list to the
        // rows already in the adapter.
        val list = ArrayList<Divination23LevelClick>()
        var count = 0

        // Spacers have itemType 1 and are not counted, so count ends up as the number of real rows
        // after the last full group. Example: with span 3 and 4 real rows already shown, count
        // ends at 1.
        for (item in detailAdapter.data) {
            if (item.itemType == 0) {
                count++
                if (count == span) {
                    count = 0
                }
            }
        }
        // Continuing that example with 5 new rows a to e: the spacer goes after b (count reaches
        // 3) and after e, giving a, b, spacer, c, d, e, spacer.
        for (item in oriList) {
            list.add(item)
            count++
            if (count == span) {
                // A spacer carries three empty strings and itemType 1.
                list.add(
                    Divination23LevelClick(
                        "",
                        "",
                        "",
                        1
                    )
                )
                count = 0
            }
        }

        return list
    }
}
