/*
 * Handles the result of the guess-you-like list request. On success it decrypts the body and
 * parses it into a ProductListEntity in a view-model coroutine, then updates the refresh layout
 * and hands the list to applyList on the UI side. Empty and error results close the indicator that
 * matches the current page. The observer shares page, refreshLayout and loadingMore with the code
 * that starts the request.
 */
package com.norlaro.module_fanli.product.detail

import androidx.lifecycle.Observer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.launchOnViewModelUi
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import com.norlaro.module_fanli.model.ko.ProductListEntity

/**
 * 猜你喜欢结果订阅：空数据->收起刷新；请求异常->收起刷新；正常数据->收起刷新，并且刷新猜你喜欢列表数据
 *
 * @property viewModel ProductDetailViewModel
 */
internal class LikeListObserver(private val viewModel: ProductDetailViewModel) : Observer<RetrofitResult<BaseEntity<DEntity>>> {
    override fun onChanged(it: RetrofitResult<BaseEntity<DEntity>>) {
        when (it) {
            is RetrofitResult.Success -> {
                val result = it.data
                viewModel.launchOnViewModel {
                    // If decryption returns null or parsing throws, data stays null, and the flow
                    // still goes on to applyList below.
                    val jsonString = result.decryptAes()
                    val data = if (jsonString != null) {
                        try {
                            fromJson(jsonString, ProductListEntity::class.java)
                        } catch (e: Throwable) {
                            e.logThrowable()
                            null
                        }
                    } else {
                        null
                    }
                    // The indicator is touched only when the parsed entity carries a non-empty
                    // msg. On page 1 the refresh is finished; on later pages load-more is switched
                    // off and the loading flag is cleared.
                    if (data != null && !data.msg.isNullOrEmpty()) {
                        viewModel.launchOnViewModelUi {
                            if (viewModel.page != 1) {
                                viewModel.refreshLayout?.setEnableLoadMore(false)

                                viewModel.loadingMore = false
                            } else {
                                viewModel.refreshLayout?.finishRefresh(0)
                            }
                        }
                    }
                    // This runs for every success, so applyList can receive null.
                    viewModel.launchOnViewModelUi {
                        viewModel.applyList(data)
                    }
                }
            }
            RetrofitResult.Loading -> {
            }
            // Empty, network-error and remote-error results close the indicator that matches
            // the page: refresh on page 1, load-more after it, where the loading flag is also cleared.
            RetrofitResult.EmptyData -> {
                if (viewModel.page == 1) {
                    viewModel.refreshLayout?.finishRefresh(0)
                } else {
                    viewModel.refreshLayout?.finishLoadMore(0)
                    viewModel.loadingMore = false
                }
            }
            is RetrofitResult.Error -> {
                showToast("网络错误")
                if (viewModel.page == 1) {
                    viewModel.refreshLayout?.finishRefresh(0)
                } else {
                    // This steps the page back so the failed page is asked for again. For example,
                    // if loading page 3 fails, page returns to 2 and the next load-more raises it
                    // to 3 again.
                    viewModel.page--
                    viewModel.refreshLayout?.finishLoadMore(0)
                    viewModel.loadingMore = false
                }
            }
            is RetrofitResult.RemoteError -> {
                showRemoteError(it.msg)
                if (viewModel.page == 1) {
                    viewModel.refreshLayout?.finishRefresh(0)
                } else {
                    viewModel.page--
                    viewModel.refreshLayout?.finishLoadMore(0)
                    viewModel.loadingMore = false
                }
            }
        }
    }
}
