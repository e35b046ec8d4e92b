/*
 * Starts loading the next page of the like list when the list is near its bottom and no load is
 * already running.
 */
package com.norlaro.module_fanli.product.detail

import androidx.recyclerview.widget.RecyclerView
import com.zalrevio.mvvm.binding.isNearBottom
import com.zalrevio.mvvm.coroutines.launchOnViewModelUi
import cn.garnetro.library.mvvmbase.kttop.logInfo

private class LoadMoreAction(
	private val recyclerView: RecyclerView,
	private val viewModel: ProductDetailViewModel
) {

	operator fun invoke(): Unit {
        if (!viewModel.loadingMore) {
            if (recyclerView.isNearBottom(10)) {
                logInfo("loadMoreData")
                viewModel.launchOnViewModelUi {
					viewModel.apply {
						loadingMore = true
						// The page is raised before the request, and LikeListObserver lowers it
						// again if the request ends in error.
						page += 1
						requestLikeList()
					}
                }
            }
        }
	}
}
