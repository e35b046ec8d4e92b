/*
 * Drives a dream search screen. It holds the category id, keyword and page number, sends them to
 * DreamModel.getDreamSearch, and feeds each page of results into searchAdapter with ad
 * placeholders interleaved by insertSpanAds. A loading indicator is shown at construction and
 * dismissed when a request completes or fails. requestSearch must succeed once before
 * navigateToHotDetail is used, because it reads dreamSearchEntity, which is only assigned on
 * success. loadMore advances pageIndex before requesting, and a failed request rolls it back so
 * the same page is asked for again.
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
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.DivinationMajor
import com.norlaro.dream.model.pojo.DreamSearchEntity
import com.norlaro.dream.model.pojo.DreamTypeBean
import com.norlaro.dream.view.adapter.DreamSearchAdapter
import com.norlaro.dream.view.adapter.DreamTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DreamSearchViewModel(
    app: Application
) : BaseViewModel<DreamModel>(app) {

    init {
        showLoading()
    }

    //刷新
    var refreshLayout: RefreshLayout? = null
    var searchEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    var loading = ObservableBoolean(false)

    var parentCategoryId = MutableLiveData("")
    var parentCategoryName = MutableLiveData("")
    var keyword = MutableLiveData("")
    /**
     * Page numbers start at 1. Page 1 replaces the adapter contents, and later pages append to
     * them.
     */
    var pageIndex = 1
    /**
     * Assigned only in requestSearch's onSuccess, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dreamSearchEntity: DreamSearchEntity
    var emptyVisibility = ObservableInt(View.GONE)  // 控制空布局的显示/隐藏

    //选中类型
    var selectedType = MutableLiveData<DreamTypeBean>()

    // 适配器
    var searchAdapter = DreamSearchAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onSearchItemClick(adapter, view, position)
        }
    }

    //适配器
    var typeAdapter = DreamTypeAdapter().apply {
        // this@apply hands over the DreamTypeAdapter itself as source, alongside the generic
        // adapter the listener receives.
        setOnItemClickListener { adapter, view, position ->
            onTypeItemClick(this@apply, adapter, view, position)
        }
    }

    // 绑定命令
    var searchCommand = BindingCommand<String>(::onKeywordChanged)

    val hotKeywords = ObservableField<List<String>>()  // 接收热门搜索词列表

    val hotKeywordConsumer = object : BindConsumer<String> {
        override fun accept(t: String?) {
            navigateToHotDetail(t)
        }
    }

    // 加载更多命令
    var loadMoreCommand = BindingCommand(BindingConsumer<RefreshLayout> { loadMore() })

    private fun onSearchItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }

    private fun onTypeItemClick(
        source: DreamTypeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes the clicked adapter holds DreamTypeBean items. The choice is only
        // stored in selectedType and no search is started here.
        val bean = adapter.data[position] as DreamTypeBean
        selectedType.value = bean


    }

    private fun onKeywordChanged(newKeyword: String) {
        // Only stores the keyword; it is sent when requestSearch next reads keyword.value.
        keyword.value = newKeyword
    }


    fun loadMore() {
        // Incremented before the request so requestSearch sends the next page; onError undoes this
        // on failure.
        pageIndex++
        requestSearch {

        }
    }

    /**
     * 跳转到详情页面
     */
    fun navigateToHotDetail(title: String?) {
        // Picks the first hot entry whose title equals the tapped keyword. When hotData is null,
        // category stays null and nothing is navigated.
        val category = dreamSearchEntity.hotData?.let { list ->
            list[list.indexOfFirst { it.title == title }]
        }


        // 找到对应的热门词则跳转到详情页面
        category?.let { selected ->
            RouterManager.getInstance().build2("/dream/PagerDetail")
                .withString("subCategoryId", selected.subCategoryId)
                .withString("subCategoryName", selected.title)
                .withString("dreamAnalysisId", "")
                .navigation()
        }
    }

    /**
     * 查询周公解梦
     */
    fun requestSearch(block: (DreamSearchEntity) -> Unit) {
        val map = HashMap<String, Any>()
        // The !! calls rely on both LiveData fields still holding a value; they start as empty
        // strings.
        map["parentCategoryId"] = parentCategoryId.value!!// 父分类ID
        map["keyword"] = keyword.value!!                    // 搜索关键词
        map["pageIndex"] = pageIndex                                  // 页码
        model.getDreamSearch(map)
            .compose(
                RxUtils.bindProviderLifecycle(getLifecycleProvider())
            )
            .subscribe(object : NetWorkSubscriber<DreamSearchEntity>() {
                override fun onSuccess(result: DreamSearchEntity) {
                    Log.i("xiaoming", "onResult")
                    dreamSearchEntity = result
                    // Clearing on page 1 happens before insertSpanAds runs, so the ad count
                    // restarts from zero for a fresh search.
                    if (pageIndex == 1) {
                        searchAdapter.data.clear()
                    }
                    dreamSearchEntity.hotData?.let {
                        // Entries with a null title are dropped, and the rest keep their order
                        // from hotData.
                        hotKeywords.set(it.mapNotNull { it.title }.toMutableList())  // 更新数据源
                    }
                    if (result.divinationMajor.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            emptyVisibility.set(View.VISIBLE)  // 首页无数据，显示空布局
                            searchAdapter.notifyDataSetChanged()
                        } else {
                            emptyVisibility.set(View.GONE)     // 加载更多无数据，隐藏空布局
                            refreshLayout?.finishLoadMoreWithNoMoreData()  // 结束加载更多
                        }
                    } else {
                        emptyVisibility.set(View.GONE)  // 有数据，隐藏空布局
                        result.divinationMajor?.let {
                            // Span 3 here overrides the default of 5. insertSpanAds must run
                            // before addData because it counts the items already in the adapter.
                            searchAdapter.addData(insertSpanAds(it, 3))// 追加数据，插入广告
                        }
                    }
                    // Runs after the adapter and empty-state updates, including when the page came
                    // back empty.
                    block.invoke(result)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()// 结束加载
                    refreshLayout?.finishLoadMore()  // 结束刷新
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Rolling back only above page 1 keeps pageIndex from dropping below 1.
                    if (pageIndex > 1) pageIndex--
                    dismissDialog()// 结束加载
                    refreshLayout?.finishLoadMore()  // 结束刷新
                }
            })
    }


    /**
     * 插入广告条目
     * @param oriList 原始列表数据
     * @param span 广告插入间隔，默认5（每5条数据插入一条广告）
     * @return 包含广告条目的新列表
     */
    fun insertSpanAds(oriList: List<DivinationMajor>, span: Int = 5): List<DivinationMajor> {
        // 1. 初始化最终列表
        val finalList = mutableListOf<DivinationMajor>()

        // 2. 创建广告条目
        fun createAdItem(): DivinationMajor {
            return DivinationMajor(null, "", "", 1)
        }

        // 3. 遍历适配器已有数据计算初始信息条数
        var infoCount = 0
        // Only entries with itemType 0 are counted, modulo span, so the ad pattern continues
        // across pages. For example, with span 3 and four such entries already shown, infoCount
        // starts at 1, and a new page of five items becomes item, item, ad, item, item, item, ad.
        searchAdapter.data.forEachIndexed { index, item ->
            if (item.itemType == 0) {
                infoCount++
                if (infoCount == span) {
                    infoCount = 0
                }
            }
        }

        // 4. 遍历原始数据，插入广告
        oriList.forEachIndexed { index, item ->
            // 添加原始数据
            finalList.add(item)
            infoCount++

            // 达到间隔插入广告
            if (infoCount == span) {
                finalList.add(createAdItem())
                infoCount = 0  // 重置计数
            }
        }
        // An ad is appended when the page ends exactly on a span boundary. Leftover items carry
        // into the next call through the adapter scan.
        return finalList
    }

}
