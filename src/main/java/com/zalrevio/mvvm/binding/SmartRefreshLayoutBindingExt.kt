package com.zalrevio.mvvm.binding

import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** Pull to refresh and load more pass the layout to their consumers; a missing consumer turns its gesture off. */
fun SmartRefreshLayout.bindRefreshLayout(refresh: BindConsumer<RefreshLayout>?, loadMore: BindConsumer<RefreshLayout>?) {
    setEnableRefresh(refresh != null)
    setEnableLoadMore(loadMore != null)
    setOnRefreshListener { refresh?.accept(it) }
    setOnLoadMoreListener { loadMore?.accept(it) }
}
