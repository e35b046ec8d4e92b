/*
 * Fetches the withdrawal records page by page and appends them to adapter. getData runs for the
 * first page from the activity, again when a matching bus event arrives, and for later pages from
 * refreshConsumer, which stores the refresh layout and sets loadMore. Each response is decrypted
 * and parsed in a view-model coroutine, then applied on the main thread. loadMore decides whether
 * an outcome changes the page's loading, empty and error views or only the refresh layout's
 * footer.
 */
package com.norlaro.module_fanli.mine.purse

import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.zalrevio.mvvm.livedata.SingleLiveData
import com.zalrevio.mvvm.rx.bus.RxDisposable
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
import com.norlaro.module_fanli.model.ko.WithDrawRecordListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import androidx.lifecycle.Observer

import org.koin.core.inject

class WithDrawRecordViewModel : BaseViewModel() {

    val model by inject<CashBackModel>()

    val adapter = WithDrawRecordAdapter()

    /**
     * False for the first page; refreshConsumer sets it to true before it asks for more.
     */
    var loadMore = false

    /**
     * Null until refreshConsumer supplies it, so the safe calls on it do nothing before then.
     */
    var refreshLayout: RefreshLayout? = null

    /**
     * Gets false when the first page has no records, and the activity then turns load-more off.
     */
    val refreshLiveData by inject<SingleLiveData<Boolean>>()

    var disposable: Disposable? = null

    override fun subscribeBus() {
        // The subscription is kept so that RxDisposable can track it here and drop it in
        // unsubscribeBus.
        disposable =
            rxBus.toObservable(16711681, Int::class.javaObjectType).subscribe(object : Consumer<Int> {
                override fun accept(integer: Int) {
                    when (integer) {
                        -16711681 -> {
                            getData()
                        }
                    }
                }
            })
        RxDisposable.add(disposable)
    }

    override fun unsubscribeBus() {
        RxDisposable.remove(disposable)
    }

    /**
     * Receives the refresh layout from the binding, keeps it for the footer calls below, and
     * fetches the next page.
     */
    val refreshConsumer: BindConsumer<RefreshLayout> = object : BindConsumer<RefreshLayout> {
        override fun accept(t: RefreshLayout?) {
            refreshLayout = t
            loadMore = true
            getData()
        }
    }

    fun getData() {
        callRemoteLiveData {
            // when loading more, continue from the time of the last loaded record
            model.getWithdrawRecords(if (loadMore && adapter.data.isNotEmpty()) {
                // With 10 rows loaded, the tixian_time of the row at index 9 is sent; a null time
                // or an empty list sends an empty string.
                adapter.data[adapter.data.size - 1]?.tixian_time ?: ""
            } else "")
        }?.observe(lifecycleOwner, Observer { result: RetrofitResult<BaseEntity<DEntity>> ->
                when (result) {
                    is RetrofitResult.Success -> {

                        val entity = result.data
                        showContentView()
                        launchOnViewModel {
                            //使用 BaseEntity
                            val baseEntity: WithDrawRecordListEntity? = try {
                                // A decryption or parsing failure is logged and becomes null, and
                                // the response is then left unused.
                                decryptAes(entity)?.let { fromJson(it, WithDrawRecordListEntity::class.java) }
                            } catch (e: Throwable) {
                                e.logThrowable()
                                null
                            }
                            withMain {
                                if (baseEntity != null) {
                                    if ("suc" == baseEntity.result) {

                                        if (!loadMore) {
                                            // On the first page, an empty msg means there are no
                                            // records at all.
                                            if (baseEntity.msg.isNullOrEmpty()) {
                                                showEmptyView(true)
                                                refreshLiveData.postValue(false)
                                            } else {
                                                showContentView()
                                            }
                                        }else{
                                            // finishLoadMore(0) closes the footer with no delay.
                                            refreshLayout?.finishLoadMore(0)
                                        }
                                        if (!baseEntity.msg.isNullOrEmpty()) {
                                            // Records are appended, so each page extends the list.
                                            adapter.addData(baseEntity.msg)
                                        } else if (loadMore) {
                                            // An empty page during load-more marks the end of the
                                            // list.
                                            refreshLayout?.setNoMoreData(true)
                                        }
                                    } else if (loadMore) {
                                        // A result other than "suc" only closes the footer during
                                        // load-more; on the first page it changes nothing.
                                        refreshLayout?.finishLoadMore(0)
                                    }
                                }
                            }
                        }
                    }
                    RetrofitResult.Loading -> {
                        // The page-level loading view is used only for the first page.
                        if (!loadMore) {
                            showLoadingView()
                        }
                    }
                    RetrofitResult.EmptyData -> {
                        if (!loadMore) {
                            showEmptyView(true)

                        }else{
                            refreshLayout?.finishLoadMore(0)
                        }
                    }
                    is RetrofitResult.Error -> {
                        // Both error cases report the problem, then show the error view for the
                        // first page or just close the footer during load-more.
                        showToast("网络错误")
                        if (!loadMore) {
                            showErrorView()
                        }else{
                            refreshLayout?.finishLoadMore(0)
                        }
                    }
                    is RetrofitResult.RemoteError -> {
                        // Shows the server's message instead of the fixed toast.
                        showRemoteError(result.msg)
                        if (!loadMore) {
                            showErrorView()
                        }else{
                            refreshLayout?.finishLoadMore(0)
                        }
                    }
                }
            })
    }
}
