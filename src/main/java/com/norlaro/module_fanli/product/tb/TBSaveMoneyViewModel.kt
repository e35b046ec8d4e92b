/*
 * Backs a shopping channel screen. reload fetches encrypted channel data, decrypts and parses it,
 * fills the banner, guide and middle-image adapters and the title tabs, then asks for products of
 * the first title class. getCommendData fetches one product page for a class code using the shared
 * page counter. Refresh and tab selection reset page to 1, while pull-up load more and scrolling
 * near the bottom increment it. handleProductList replaces the list on page 1 and appends on later
 * pages, and finishes the matching state on refreshLayout.
 */
package com.norlaro.module_fanli.product.tb

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.binding.isNearBottom
import cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.toBiConsumer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.launchOnViewModelUi
import com.zalrevio.mvvm.coroutines.withMain
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.logInfo
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import com.zalrevio.widget.loading.EmptyLayout
import com.google.android.material.appbar.AppBarLayout
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.BannerEntity
import com.norlaro.module_fanli.model.ko.ProductListEntity
import com.norlaro.module_fanli.model.ko.TBChannelEntity
import com.norlaro.module_fanli.model.ko.TitleClassEntity
import com.norlaro.module_fanli.product.list.ProductListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.koin.core.inject

class TBSaveMoneyViewModel : BaseViewModel() {

    val cashBackModel: CashBackModel by inject()
    val bannerLiveData: SingleLiveData<List<BannerEntity>> by inject()
    /**
     * Posts 1 when a tab is chosen and 0 on retry; observers of this value decide what to do with
     * it.
     */
    val refreshLiveData: SingleLiveData<Int> by inject()

    /**
     * Last RefreshLayout handed to the refresh or load-more consumers. Responses finish refresh or
     * load more on it, so those calls are skipped while it is still null.
     */
    var refreshLayout: RefreshLayout? = null
    /**
     * Guards the scroll-driven load more so only one later page is requested at a time.
     */
    var isLoadingMore = false

    /**
     * Set from headerclass of a successful channel response. While it is null, every product
     * request is skipped.
     */
    var titleClassList: List<TitleClassEntity>? = null

    /**
     * Index into titleClassList of the current tab. Its code is sent with each product request.
     */
    var selectedIndex = 0
    /**
     * One-based page sent as a string. Page 1 means replace the list, any other page appends. For
     * example, after two load mores page is 3, and a failed fetch steps it back to 2.
     */
    var page = 1

    val guideAdapter: TBGuideAdapter = TBGuideAdapter()
    val bannerVisibility: ObservableInt = ObservableInt(View.GONE)
    val middleImageAdapter: TBMiddleImageAdapter = TBMiddleImageAdapter()
    val productListAdapter: ProductListAdapter = ProductListAdapter()


    /**
     * Called on scroll with the RecyclerView and two ints. Only the view is used.
     */
    val scrollConsumer: BindTiConsumer<RecyclerView, Int, Int> = object : BindTiConsumer<RecyclerView, Int, Int> {

        override fun accept(t1: RecyclerView, t2: Int, t3: Int) {
            loadMoreData(t1)
        }

        private fun loadMoreData(rv: RecyclerView) {
            // The flag is checked here and again in the UI coroutine, because another scroll
            // callback can start a load between this check and that block running.
            launchOnViewModel {
                if (isLoadingMore) {
                    return@launchOnViewModel
                }

                // Loading more starts only when the list is within the threshold of 10 passed to
                // isNearBottom; otherwise each scroll event would request the next page.
                if (!rv.isNearBottom(10)) {
                    return@launchOnViewModel
                }

                logInfo("loadMoreData")

                launchOnViewModelUi {
                    if (isLoadingMore) {
                        return@launchOnViewModelUi
                    }
                    // The flag is set before the request so that further scroll callbacks in the
                    // same pass return early; it is cleared when a later page comes back, empty,
                    // with data or failed.
                    isLoadingMore = true
                    page++
                    titleClassList?.let {
                        // The size check keeps selectedIndex within the list before it is indexed.
                        if (it.size > selectedIndex) {
                            getCommendData(it[selectedIndex].code ?: "")
                        }
                    }
                }
            }
        }

    }


    /**
     * Reacts only when scrolling stops. For example, a first visible position of 25 shows the
     * float button and 19 hides it. The list must use a LinearLayoutManager, otherwise the cast
     * throws.
     */
    val scrollVisibilityConsumer: BindBiConsumer<RecyclerView, Int> = object : BindBiConsumer<RecyclerView, Int> {
        override fun accept(t1: RecyclerView, t2: Int) {
            if (t2 == RecyclerView.SCROLL_STATE_IDLE) {
                val lm = t1.layoutManager as LinearLayoutManager
                if (lm.findFirstVisibleItemPosition() >= 20) {
                    floatVisibility.set(View.VISIBLE)
                } else {
                    floatVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Accepts app bar offsets and ignores them.
     */
    val appBarOffsetConsumer: BindBiConsumer<AppBarLayout, Int> = toBiConsumer { _, _ -> }

    /**
     * Written only by getBannerData, in the same order as titleClassList. The public getter
     * returns the same field.
     */
    private val _titleNames: ObservableField<List<String>> = ObservableField()
    val titleNames: ObservableField<List<String>>
        get() = _titleNames

    /**
     * page is reset to 1 before the request so the new tab's products replace the old ones. t
     * indexes titleClassList without a size check, so it must be a valid tab index.
     */
    val titleSelectConsumer = object : BindConsumer<Int> {

        override fun accept(t: Int) {
            selectedIndex = t
            page = 1
            refreshLiveData.postValue(1)
            floatVisibility.set(View.GONE)

            titleClassList?.let {
                getCommendData(it[t].code ?: "")
            }
        }
    }


    /**
     * Declared after the consumers that use it, which works because they read it only when
     * invoked, after construction.
     */
    val floatVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * Only posts 0 and hides the float button; it requests no data itself.
     */
    val retryConsumer: BindConsumer<Unit> = object : BindConsumer<Unit> {
        override fun accept(t: Unit) {
            refreshLiveData.postValue(0)
            floatVisibility.set(View.GONE)
        }
    }

    /**
     * Keeps the layout so the response can finish load more, then asks for the next page. It does
     * not set isLoadingMore.
     */
    val loadMoreConsumer: BindConsumer<RefreshLayout> = object : BindConsumer<RefreshLayout> {
        override fun accept(t: RefreshLayout) {
            refreshLayout = t

            page++
            titleClassList?.let {
                if (it.size > selectedIndex) {
                    getCommendData(it[selectedIndex].code ?: "")
                }
            }
        }
    }

    /**
     * Starts again from page 1 for the selected class. An empty or missing title list skips the
     * request, so the refresh is never finished here.
     */
    val refreshConsumer: BindConsumer<RefreshLayout> = object : BindConsumer<RefreshLayout> {
        override fun accept(t: RefreshLayout) {
            refreshLayout = t

            page = 1
            titleClassList?.let {
                if (it.size > selectedIndex) {
                    getCommendData(it[selectedIndex].code ?: "")
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    override fun subscribeBus() {
        // The subscription is bound to lifecycleOwner. For this id, reload runs only when the
        // emitted value equals -16711681.
        rxBus.toObservable(16711681, Int::class.javaObjectType)
                .bindToLifecycle(lifecycleOwner)
                .subscribe {
                    if (it == -16711681) {
                        reload()
                    }
                }

    }



    /**
     * Only the channel data is fetched here. The product list follows from its success path.
     */
    fun reload() {
        getBannerData()
    }

    private fun getBannerData() {
        // Each call creates new LiveData observed with lifecycleOwner.
        callRemoteLiveData { cashBackModel.getTBChannelData() }?.observe(lifecycleOwner, Observer {
            when(it) {
                is RetrofitResult.Loading -> showLoadingView()
                is RetrofitResult.Success -> {
                    val data = it.data

                    showContentView()

                    // Decrypting and parsing run in a coroutine and the results are applied in
                    // withMain. A failure is logged and yields null, which leaves every adapter
                    // unchanged while the content view is already shown.
                    launchOnViewModel {
                        val tb: TBChannelEntity? = try {
                            data.decryptAes()?.let { decrypt -> fromJson(decrypt, TBChannelEntity::class.java) }
                        } catch (e: Throwable) {
                            e.logThrowable()
                            null
                        }

                        withMain {
                            if ("suc" == tb?.result) {

                                val headbanner = tb.headbanner
                                val middlebannernew = tb.middlebannernew
                                val tmdaohangnew = tb.tmdaohangnew

                                titleClassList = tb.headerclass

                                // postValue delivers the banners to observers asynchronously.
                                bannerLiveData.postValue(headbanner)
                                bannerVisibility.set(View.VISIBLE)


                                tmdaohangnew?.let { guideAdapter.setList(tmdaohangnew) }
                                middlebannernew?.let { middleImageAdapter.setList(middlebannernew) }


                                // A null title becomes an empty string, so each name stays at the
                                // same index as its class, which titleSelectConsumer relies on.
                                val names: MutableList<String> = mutableListOf()
                                titleClassList?.forEach {
                                    names.add(it.title ?: "")
                                }
                                _titleNames.set(names)


                                // The first class is loaded, but selectedIndex is not changed
                                // here.
                                titleClassList?.let {
                                    if (it.isNotEmpty()) {
                                        getCommendData(it[0].code ?: "")
                                    }
                                }
                            }
                        }
                    }

                }
                is RetrofitResult.RemoteError -> {
                    showRemoteError(it.msg)

                    showErrorView()
                }
                is RetrofitResult.EmptyData -> showContentView()
                is RetrofitResult.Error -> {
                    showToast("网络错误")

                    showErrorView()
                }
            }
        })
    }


    /**
     * Requests one page for code on the TIANMAO channel with an empty third argument. Loading
     * results are ignored.
     */
    private fun getCommendData(code: String = "") {
        callRemoteLiveData { cashBackModel.getProductList(page.toString(), CashBackModel.Channel.TIANMAO, "", code) }?.observe(lifecycleOwner, Observer {
            when (it) {
                is RetrofitResult.Success -> {
                    val data = it.data
                    launchOnViewModel {
                        // A null decrypt skips parsing. A parse failure is logged and gives null.
                        val productListEntity: ProductListEntity? = data.decryptAes()?.let { decrypt ->
                            try {
                                fromJson(decrypt, ProductListEntity::class.java)
                            } catch (e: Throwable) {
                                e.logThrowable()
                                null
                            }
                        }
                        // For a missing or unsuccessful payload on a later page, load more is
                        // disabled and the flag cleared without stepping page back. On page 1 the
                        // refresh is finished.
                        if (productListEntity == null || "suc" != productListEntity.result) {
                            launchOnViewModelUi {
                                if (page != 1) {
                                    refreshLayout?.setEnableLoadMore(false)
                                    isLoadingMore = false
                                } else {
                                    refreshLayout?.finishRefresh(0)
                                }
                            }
                        }

                        // handleProductList is still called, and it ignores a null or unsuccessful
                        // payload.
                        launchOnViewModelUi {
                            //处理商品数据
                            handleProductList(productListEntity)
                        }
                    }
                }
                is RetrofitResult.Error -> {
                    showToast("网络错误")

                    // A failed later page steps page back so the next load more asks for it again.
                    // For example, page 3 fails, page becomes 2, then the next load more makes it
                    // 3.
                    if (page != 1) {
                        refreshLayout?.finishLoadMore(0)
                        isLoadingMore = false
                        page--
                    } else {
                        refreshLayout?.finishRefresh(0)
                    }
                }
                is RetrofitResult.EmptyData -> {
                    // Handled like a network error: the later page is undone, or the refresh is
                    // finished.
                    if (page != 1) {
                        refreshLayout?.finishLoadMore(0)
                        isLoadingMore = false
                        page--
                    } else {
                        refreshLayout?.finishRefresh(0)
                    }
                }
                is RetrofitResult.RemoteError -> {
                    // Shows the server message, then undoes the page the same way.
                    showRemoteError(it.msg)

                    if (page != 1) {
                        refreshLayout?.finishLoadMore(0)
                        isLoadingMore = false
                        page--
                    } else {
                        refreshLayout?.finishRefresh(0)
                    }
                }
                is RetrofitResult.Loading -> {
                }
            }

        })
    }

    /**
     * Only a successful payload changes the list. page decides whether the result replaces or
     * appends.
     */
    private fun handleProductList(data: ProductListEntity?) {
        //下拉刷新或切换类别应清空列表
        if (data != null && "suc" == data.result) {

            // Page 1 replaces the list. An empty result shows EmptyLayout, once a context exists,
            // and marks that there is no more data.
            if (page == 1) {
                refreshLayout?.finishRefresh(0)
                data.msg?.let {
                    productListAdapter.setList(it)
                    if (it.isEmpty()) {//加载到的总条数为0，显示空白页
                        context?.let { context ->
                            productListAdapter.setEmptyView(EmptyLayout(context)) // 显示空布局
                        }
                        refreshLayout?.setNoMoreData(true)
                    }
                }
            } else {
                // On a later page the load more is finished and the flag cleared before the data
                // is checked. An empty page stops further loading, otherwise the items are
                // appended.
                refreshLayout?.finishLoadMore(0)
                isLoadingMore = false

                //数据加载完毕
                data.msg?.let {
                    if (it.isEmpty()) {
                        refreshLayout?.setNoMoreData(true)
                    } else {
                        productListAdapter.addData(data.msg)
                    }
                }
            }
        }

    }

}
