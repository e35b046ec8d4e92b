package com.norlaro.module_fanli.product.list

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.logThrowable
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.ProductListEntity
import com.norlaro.module_fanli.model.ko.TitleClassEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import org.koin.core.inject

/**
 * A channel's product list (the list code of a channel button or banner), page by page; with
 * header tabs, each tab lists its own code.
 */
class SingleProductListViewModel(
    val title: String, listCode: String, val materialType: String,
    private val header: List<TitleClassEntity>?, jdClassify: Boolean
) : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    private val channel = if (jdClassify) CashBackModel.Channel.JD else CashBackModel.Channel.TAOBAO
    private var code = header?.firstOrNull()?.code ?: listCode
    private val scrollToTop = SingleLiveData<Unit>()
    val adapter = ProductListAdapter()
    val tabNames = ObservableField<List<String>>(header?.map { it.title ?: "" })
    val tabVisibility = ObservableInt(if (header.isNullOrEmpty()) View.GONE else View.VISIBLE)
    val backTopVisibility = ObservableInt(View.GONE)
    var page = 1
    var refreshLayout: RefreshLayout? = null

    fun scrollToTopEvent(): SingleLiveData<Unit> = scrollToTop

    /** The list keeps no scroll-state handler. */
    val itemClickConsumer: BindBiConsumer<RecyclerView, Int>? = null

    /** The back-to-top button shows once the list is scrolled past its first screen. */
    val itemScrollConsumer = BindTiConsumer<RecyclerView, Int, Int> { list, _, _ ->
        backTopVisibility.set(if (list.computeVerticalScrollOffset() > list.height) View.VISIBLE else View.GONE)
    }

    val backTopConsumer = BindConsumer<Unit> { scrollToTop.value = Unit }

    val tabSelectConsumer = BindConsumer<Int> {
        code = header?.getOrNull(it)?.code ?: code
        scrollToTop.value = Unit
        loadData()
    }

    val refreshConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        loadData()
    }

    val loadMoreConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        page++
        load()
    }

    /** The first page of the list (of the selected tab's code when there are tabs). */
    fun loadData() {
        page = 1
        load()
    }

    private fun load() {
        val requested = page
        callRemoteLiveData {
            cashBackModel.getProductList(requested.toString(), channel, "", code)
        }.observe(lifecycleOwner, Observer { result ->
            when (result) {
                RetrofitResult.Loading -> if (requested == 1 && refreshLayout == null) showLoadingView()
                is RetrofitResult.Success -> {
                    val entity: ProductListEntity? = try {
                        decryptAes(result.data)?.let { fromJson(it, ProductListEntity::class.java) }
                    } catch (e: Throwable) {
                        e.logThrowable()
                        null
                    }
                    showPage(requested, entity)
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
