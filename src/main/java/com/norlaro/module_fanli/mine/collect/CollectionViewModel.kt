/*
 * Shows collected products as a paged list loaded from a remote call. getData asks CashBackModel
 * for the list and observes the result with DataObserver, which decrypts and parses a successful
 * response, then appends the items to the shared adapter on the main thread. The loading flag
 * picks the target of each result: the page-level loading, empty, content and error views while it
 * is false, and the RefreshLayout load-more footer once refreshConsumer has set it and stored the
 * layout.
 */
package com.norlaro.module_fanli.mine.collect

import androidx.lifecycle.Observer
import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.withMain
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.showRemoteError
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.CollectListEntity
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.norlaro.module_fanli.product.list.ProductListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.core.inject

class CollectionViewModel : BaseViewModel() {

    /**
     * False means the initial request; refreshConsumer sets it true, after which results update
     * the load-more footer instead of the page views.
     */
    var loading = false


    var refreshLayout: RefreshLayout? = null

    /**
     * When accept is called with the layout, it keeps the layout for footer updates, switches to
     * load-more mode and requests the next page.
     */
    val refreshConsumer: BindConsumer<RefreshLayout> = object : BindConsumer<RefreshLayout> {
        override fun accept(t: RefreshLayout) {
            refreshLayout = t
            loading = true
            getData()
        }

    }

    val cashBackModel by inject<CashBackModel>()


    val adapter: ProductListAdapter = ProductListAdapter(true)


    /**
     * Requests the collection list; when loading more, it continues after the add time of the last item.
     */
    fun getData() {
        callRemoteLiveData {
            // The cursor is the last item's addtime only in load-more mode with a non-empty list;
            // otherwise, or when that item or its addtime is null, "" is sent.
            cashBackModel.getCollectList(if (loading && !adapter.data.isEmpty()) adapter.data[adapter.data.size - 1]?.addtime
                    ?: "" else "")
        }?.observe(lifecycleOwner, DataObserver())
    }


    private inner class DataObserver : Observer<RetrofitResult<BaseEntity<DEntity>>> {
        override fun onChanged(pResult: RetrofitResult<BaseEntity<DEntity>>) {
            when (pResult) {
                is RetrofitResult.Success -> {
                    val baseEntity = pResult.data
                    launchOnViewModel {
                        // Decryption or parse failures are logged and become null, so the "suc"
                        // check below skips the update instead of throwing.
                        val entity: CollectListEntity? = try {
                            baseEntity.decryptAes()?.let { fromJson(it, CollectListEntity::class.java) }
                        } catch (e: Throwable) {
                            e.logThrowable()
                            null
                        }

                        withMain {
                            // A null entity or any other result changes neither the views nor the
                            // footer.
                            if ("suc" == entity?.result) {
                                if (!loading) {
                                    // An empty first page shows the empty view and turns off
                                    // load-more, since there is nothing to page after.
                                    if (entity.msg.isNullOrEmpty()) {
                                        showEmptyView(true)
                                        refreshLayout?.setEnableLoadMore(false)
                                    } else {
                                        showContentView()
                                    }
                                }
                                if (!entity.msg.isNullOrEmpty()) {
                                    adapter.addData(entity.msg)
                                    if (loading) {
                                        // Zero delay ends the footer's loading state as soon as
                                        // the items are added.
                                        refreshLayout?.finishLoadMore(0)
                                    }
                                } else {
                                    if (loading) {
                                        // An empty page while loading more means the list is
                                        // exhausted.
                                        refreshLayout?.setNoMoreData(true)
                                    }
                                }
                            }
                        }

                    }

                }
                // The full-screen loading view appears only for the initial request, so the list
                // stays visible while loading more.
                RetrofitResult.Loading -> if (!loading) {
                    showLoadingView()
                } else {
                    // Unit keeps every branch an expression.
                    Unit
                }
                RetrofitResult.EmptyData -> if (!loading) {
                    showEmptyView(true)
                } else {
                    refreshLayout?.finishLoadMore(0)
                }
                is RetrofitResult.Error -> {
                    showToast("网络错误")
                    // Errors replace the page with the error view on the initial load, but only
                    // end the footer while loading more.
                    if (!loading) {
                        showErrorView()
                    } else {
                        refreshLayout?.finishLoadMore(0)
                    }
                }
                is RetrofitResult.RemoteError -> {
                    val message = pResult.msg
                    showRemoteError(message)
                    if (!loading) {
                        showErrorView()
                    } else {
                        refreshLayout?.finishLoadMore(0)
                    }
                }
            }
        }

    }

}
