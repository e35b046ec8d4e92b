package com.norlaro.module_fanli.home.main

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.logThrowable
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.BannerEntity
import com.norlaro.module_fanli.model.ko.ProductListEntity
import com.norlaro.module_fanli.model.ko.TBChannelEntity
import com.norlaro.module_fanli.model.ko.TitleClassEntity
import com.norlaro.module_fanli.product.list.ProductListAdapter
import com.norlaro.module_fanli.product.tb.TBGuideAdapter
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
 * The cash-back tab: banners, channel buttons and the product list of the selected tab, refreshed
 * by a pull and paged by load more.
 */
class CashBackHomeMainViewModel : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    val bannerLiveData: SingleLiveData<List<BannerEntity>> by inject()
    val channelAdapter = TBGuideAdapter()
    val productListAdapter = ProductListAdapter()
    val tabNames = ObservableField<List<String>>()
    private var tabs: List<TitleClassEntity> = emptyList()
    private var selectedIndex = 0
    var page = 1
    var refreshLayout: RefreshLayout? = null

    val searchClick = BindConsumer<Unit> { buildPostcardPath("/cash_back/pager_search").navigation() }

    val tabSelectConsumer = BindConsumer<Int> {
        selectedIndex = it
        page = 1
        loadProducts()
    }

    val refreshConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        loadHome()
    }

    val loadMoreConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        page++
        loadProducts()
    }

    /** Banners, channels and tabs, then the first page of the first tab. */
    fun loadHome() {
        callRemoteLiveData { cashBackModel.getHomeData() }.observe(lifecycleOwner, Observer {
            when (it) {
                RetrofitResult.Loading -> if (refreshLayout == null) showLoadingView()
                is RetrofitResult.Success -> launchOnViewModel {
                    val home: TBChannelEntity? = try {
                        decryptAes(it.data)?.let { json -> fromJson(json, TBChannelEntity::class.java) }
                    } catch (e: Throwable) {
                        e.logThrowable()
                        null
                    }
                    withMain {
                        if ("suc" == home?.result) {
                            showContentView()
                            bannerLiveData.value = home.headbanner ?: emptyList()
                            channelAdapter.setList(home.tmdaohangnew)
                            tabs = home.headerclass ?: emptyList()
                            tabNames.set(tabs.map { tab -> tab.title ?: "" })
                            selectedIndex = 0
                            page = 1
                            loadProducts()
                        } else {
                            refreshLayout?.finishRefresh(0)
                            showErrorView()
                        }
                    }
                }
                RetrofitResult.EmptyData -> {
                    refreshLayout?.finishRefresh(0)
                    showEmptyView(true)
                }
                is RetrofitResult.RemoteError -> {
                    showRemoteError(it.msg)
                    refreshLayout?.finishRefresh(0)
                    showErrorView()
                }
                is RetrofitResult.Error -> {
                    showToast("网络错误")
                    refreshLayout?.finishRefresh(0)
                    showErrorView()
                }
            }
        })
    }

    private fun loadProducts() {
        val requested = page
        val code = tabs.getOrNull(selectedIndex)?.code ?: ""
        callRemoteLiveData {
            cashBackModel.getProductList(requested.toString(), CashBackModel.Channel.TAOBAO, "", code)
        }.observe(lifecycleOwner, Observer {
            when (it) {
                RetrofitResult.Loading -> Unit
                is RetrofitResult.Success -> launchOnViewModel {
                    val entity: ProductListEntity? = try {
                        decryptAes(it.data)?.let { json -> fromJson(json, ProductListEntity::class.java) }
                    } catch (e: Throwable) {
                        e.logThrowable()
                        null
                    }
                    withMain { showProducts(requested, entity) }
                }
                RetrofitResult.EmptyData -> finishPage(requested)
                is RetrofitResult.RemoteError -> {
                    showRemoteError(it.msg)
                    if (requested > 1 && page == requested) page--
                    finishPage(requested)
                }
                is RetrofitResult.Error -> {
                    showToast("网络错误")
                    if (requested > 1 && page == requested) page--
                    finishPage(requested)
                }
            }
        })
    }

    private fun showProducts(requested: Int, entity: ProductListEntity?) {
        finishPage(requested)
        if ("suc" != entity?.result) return
        val list = entity.msg ?: emptyList()
        when {
            requested == 1 -> {
                productListAdapter.setList(list)
                refreshLayout?.setNoMoreData(list.isEmpty())
            }
            list.isEmpty() -> refreshLayout?.setNoMoreData(true)
            else -> productListAdapter.addData(list)
        }
    }

    private fun finishPage(requested: Int) {
        if (requested == 1) refreshLayout?.finishRefresh(0) else refreshLayout?.finishLoadMore(0)
    }
}
