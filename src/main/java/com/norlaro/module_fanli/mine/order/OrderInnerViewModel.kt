package com.norlaro.module_fanli.mine.order

import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.logThrowable
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.OrderListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import org.koin.core.inject

/** The orders of one status ("" all), page by page; "详情" opens an order. */
class OrderInnerViewModel(private val status: String) : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    var page = 1
    var refreshLayout: RefreshLayout? = null
    val adapter = OrderAdapter().apply {
        setOnItemChildClickListener { _, _, position ->
            buildPostcardPath("/cash_back/pager_order_detail")
                .withSerializable(OrderDetailActivity.ENTITY_KEY, data[position])
                .navigation()
        }
    }

    val refreshConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        page = 1
        request()
    }

    val loadMoreConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        page++
        request()
    }

    fun load() {
        page = 1
        request()
    }

    private fun request() {
        val requested = page
        callRemoteLiveData { cashBackModel.getOrderList(status, requested) }.observe(lifecycleOwner, Observer {
            when (it) {
                RetrofitResult.Loading -> if (requested == 1 && refreshLayout == null) showLoadingView()
                is RetrofitResult.Success -> {
                    finishPage(requested)
                    val entity = try {
                        decryptAes(it.data)?.let { json -> fromJson(json, OrderListEntity::class.java) }
                    } catch (e: Throwable) {
                        e.logThrowable()
                        null
                    }
                    if ("suc" != entity?.result) {
                        if (requested == 1) showErrorView()
                    } else if (requested == 1) {
                        adapter.setList(entity.msg)
                        if (entity.msg.isNullOrEmpty()) showEmptyView(false) else showContentView()
                    } else if (entity.msg.isNullOrEmpty()) {
                        refreshLayout?.setNoMoreData(true)
                    } else {
                        adapter.addData(entity.msg)
                    }
                }
                RetrofitResult.EmptyData -> {
                    finishPage(requested)
                    if (requested == 1) showEmptyView(false)
                }
                is RetrofitResult.RemoteError -> {
                    finishPage(requested)
                    showRemoteError(it.msg)
                    if (requested == 1) showErrorView() else if (page == requested) page--
                }
                is RetrofitResult.Error -> {
                    finishPage(requested)
                    showToast("网络错误")
                    if (requested == 1) showErrorView() else if (page == requested) page--
                }
            }
        })
    }

    private fun finishPage(requested: Int) {
        if (requested == 1) refreshLayout?.finishRefresh(0) else refreshLayout?.finishLoadMore(0)
    }
}
