/*
 * Loads the recommend list page by page, decrypts and parses each response, fills the adapter and
 * switches the page between loading, content, empty and error views. A load-more from the refresh
 * layout sets isLoadMore to true and stores the layout, while a matching bus event sets it to
 * false and reloads the first page. isLoadMore then decides both the request cursor and whether
 * each outcome changes the page view or only ends the refresh layout's load-more. refreshLiveData
 * carries false to the activity when the first page is empty, so that load-more is turned off.
 */
package com.norlaro.module_fanli.mine.team

import androidx.lifecycle.Observer
import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.withMain
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.showRemoteError
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.rx.bus.RxDisposable
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.RecommendListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.koin.core.inject

class RecommendListViewModel : BaseViewModel() {
    override fun subscribeBus() {
        // reload the list when the bus posts the restart code
        disposable = rxBus.toObservable(16711681, Int::class.javaObjectType)
            ?.subscribe(object : Consumer<Int?> {
                @Throws(Exception::class)
                override fun accept(integer: Int?) {
                    // Only this value reloads; clearing isLoadMore makes getData request from an
                    // empty cursor and replace the adapter data rather than add to it.
                    if (integer == -16711681) {
                        isLoadMore = false
                        getData()
                    }
                }
            })
        RxDisposable.add(disposable)
    }

    override fun unsubscribeBus() {
        RxDisposable.remove(disposable)
    }

    val model: CashBackModel by inject()

    val adapter: RecommendListAdapter =
        RecommendListAdapter()

    /**
     * 是否加载更多
     */
    var isLoadMore = false

    /**
     * Stays null until the first load-more, so every finishLoadMore and setNoMoreData call before
     * then is skipped by the safe call.
     */
    var refreshLayout: RefreshLayout? = null

    var disposable: Disposable? = null

    /**
     * Posted false only when a first-page load succeeds with an empty list.
     */
    val refreshLiveData: SingleLiveData<Boolean> by inject()

    /**
     * Each accept stores the layout it is given and requests the next page.
     */
    val refreshConsumer = object : BindConsumer<RefreshLayout> {
        @Throws(Exception::class)
        override fun accept(refreshLayout: RefreshLayout?) {

            this@RecommendListViewModel.refreshLayout = refreshLayout
            isLoadMore = true
            getData()
        }
    }

    fun getData() {
        callRemoteLiveData {
            // The cursor is the id of the last loaded item: with items whose ids are a, b and c, a
            // load-more sends "c". A first load, an empty adapter or a null last item or id sends
            // "".
            val level = if (isLoadMore && !adapter.data.isEmpty()) {
                adapter.data[adapter.data.size - 1]?.id ?: ""
            } else ""
            model.getRecommendList(level)
        }?.observe(lifecycleOwner, object : Observer<RetrofitResult<BaseEntity<DEntity>>> {
            override fun onChanged(result: RetrofitResult<BaseEntity<DEntity>>) {
                when (result) {
                    is RetrofitResult.Success -> {
                        // Decryption and JSON parsing run off the main thread. Any failure is
                        // logged and becomes null, so that response is handled like a failed request.
                        launchOnViewModel {
                            val listEntity = try {
                                // decryptAes returning null skips parsing and leaves listEntity
                                // null.
                                result.data.decryptAes()
                                    ?.let { fromJson(it, RecommendListEntity::class.java) }
                            } catch (e: Throwable) {
                                e.logThrowable()
                                null
                            }
                            withMain {
                                // Only an entity whose result is "suc" is applied. A null or any
                                // other result shows the error view on a first load, or finishes
                                // the refresh layout when paging.
                                if (listEntity == null || "suc" != listEntity.result) {
                                    if (!isLoadMore) {
                                        showErrorView()
                                    } else {
                                        refreshLayout?.finishLoadMore(0)
                                    }
                                }
                                // The same check as above passes here, so exactly one of the two
                                // blocks runs for each response.
                                listEntity?.takeIf { computation -> "suc" == computation.result }?.let { entity ->
                                    if (!isLoadMore) {
                                        // A successful first page with a null or empty msg shows
                                        // the empty view and tells the activity to turn load-more
                                        // off.
                                        if (entity.msg.isNullOrEmpty()) {
                                            showEmptyView(true)
                                            refreshLiveData.postValue(false)
                                        } else {
                                            showContentView()
                                        }
                                    }
                                    if (!entity.msg.isNullOrEmpty()) {
                                        if (isLoadMore) {
                                            adapter.addData(entity.msg)
                                        } else {
                                            // The first page replaces the list in place and
                                            // refreshes the whole adapter; paging appends through
                                            // addData instead.
                                            adapter.data.clear()
                                            adapter.data.addAll(entity.msg)
                                            adapter.notifyDataSetChanged()
                                        }
                                        if (isLoadMore) {
                                            refreshLayout?.finishLoadMore(0)
                                        }
                                    } else {
                                        if (isLoadMore) {
                                            // An empty page while paging marks the end of the data
                                            // instead of calling finishLoadMore.
                                            refreshLayout?.setNoMoreData(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    RetrofitResult.Loading -> {
                        // The loading view appears only for a first load, so the list stays
                        // visible while paging.
                        if (!isLoadMore) {
                            showLoadingView()
                        }
                    }
                    is RetrofitResult.RemoteError -> {
                        // The remote message is shown for both a first load and paging; only the
                        // step after it differs.
                        showRemoteError(result.msg)
                        if (!isLoadMore) {
                            showErrorView()
                        } else {
                            refreshLayout?.finishLoadMore(0)
                        }
                    }
                    RetrofitResult.EmptyData -> {
                        // An empty response shows the empty view on a first load but, unlike the
                        // empty-list case above, does not post to refreshLiveData.
                        if (!isLoadMore) {
                            showEmptyView(true)
                        } else {
                            refreshLayout?.finishLoadMore(0)
                        }
                    }
                    is RetrofitResult.Error -> {
                        // A fixed network-error toast is shown, and then the same split as the
                        // other failures follows.
                        showToast("网络错误")
                        if (!isLoadMore) {
                            showErrorView()
                        } else {
                            refreshLayout?.finishLoadMore(0)
                        }
                    }
                }
            }
        })
    }
}
