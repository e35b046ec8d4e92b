package com.norlaro.module_fanli.product.list

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.logThrowable
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.ProductListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.withMain
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import org.koin.core.inject

/**
 * Search results: the products of the keyword in one shop a tab (淘宝, 京东, 拼多多, 唯品会, 考拉海购,
 * 苏宁), page by page.
 */
class ProductListViewModel(keyword: String?, tabIndex: Int?) : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    private val channels = listOf(
        CashBackModel.Channel.TAOBAO, CashBackModel.Channel.JD, CashBackModel.Channel.PDD,
        CashBackModel.Channel.VIP, CashBackModel.Channel.KAOLA, CashBackModel.Channel.SUNING
    )
    val tabTitles: List<String> = channels.map { it.value }
    private val selectedTab = ObservableInt((tabIndex ?: 0).coerceIn(0, channels.size - 1))
    val keyWord = ObservableField(keyword ?: "")
    val adapter = ProductListAdapter()
    private val resetList = SingleLiveData<Unit>()
    var page = 1
    var refreshLayout: RefreshLayout? = null
    private var generation = 0

    fun currentTabIndex(): ObservableInt = selectedTab

    /** Tells the screen that a new search or tab starts the list again. */
    fun resetListEvent(): SingleLiveData<Unit> = resetList

    val textChanged = BindConsumer<String> { keyWord.set(it) }

    /** The search key of the keyboard searches the text in the current tab. */
    val editorAction = BindConsumer<Any> { loadProducts() }

    val tabSelect = BindConsumer<Int> {
        selectedTab.set(it)
        loadProducts()
    }

    val refreshConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        page = 1
        load()
    }

    val loadMoreConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        page++
        load()
    }

    /** The first page of the keyword in the current tab. */
    fun loadProducts() {
        page = 1
        generation++
        resetList.value = Unit
        load()
    }

    private fun load() {
        val requested = page
        val gen = generation
        callRemoteLiveData {
            cashBackModel.getProductList(requested.toString(), channels[selectedTab.get()], keyWord.get() ?: "", "")
        }.observe(lifecycleOwner, Observer { result ->
            // an answer for an earlier tab or keyword only closes its own indicator
            if (gen != generation) {
                if (result != RetrofitResult.Loading) finishPage(requested)
                return@Observer
            }
            when (result) {
                RetrofitResult.Loading -> if (requested == 1 && refreshLayout == null) showLoadingView()
                is RetrofitResult.Success -> launchOnViewModel {
                    val entity: ProductListEntity? = try {
                        decryptAes(result.data)?.let { fromJson(it, ProductListEntity::class.java) }
                    } catch (e: Throwable) {
                        e.logThrowable()
                        null
                    }
                    withMain { if (gen == generation) showPage(requested, entity) else finishPage(requested) }
                }
                RetrofitResult.EmptyData -> finishPage(requested)
                is RetrofitResult.RemoteError -> {
                    showRemoteError(result.msg)
                    if (requested > 1 && page == requested) page--
                    finishPage(requested)
                }
                is RetrofitResult.Error -> {
                    showToast("网络错误")
                    if (requested == 1) showErrorView()
                    if (requested > 1 && page == requested) page--
                    finishPage(requested)
                }
            }
        })
    }

    private fun showPage(requested: Int, entity: ProductListEntity?) {
        finishPage(requested)
        if ("suc" != entity?.result) {
            if (requested == 1) showErrorView()
            return
        }
        val list = entity.msg ?: emptyList()
        if (requested == 1) {
            adapter.setList(list)
            if (list.isEmpty()) showEmptyView(false) else showContentView()
        } else if (list.isEmpty()) {
            refreshLayout?.setNoMoreData(true)
        } else {
            adapter.addData(list)
        }
    }

    private fun finishPage(requested: Int) {
        if (requested == 1) refreshLayout?.finishRefresh(0) else refreshLayout?.finishLoadMore(0)
    }
}
