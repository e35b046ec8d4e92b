package com.zalrevio.mvvm.binding

import androidx.recyclerview.widget.RecyclerView
import cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer
import cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers
import me.tatarka.bindingcollectionadapter2.LayoutManagers

/**
 * Sets the list's adapter, layout manager and divider, and passes scroll state changes
 * (list, state) and scrolls (list, dx, dy) to the consumers.
 */
fun RecyclerView.bindAdapter(
    adapter: RecyclerView.Adapter<*>?,
    layoutManager: LayoutManagers.LayoutManagerFactory?,
    lineManager: LineManagers.LineManagerFactory?,
    scrollStateConsumer: BindBiConsumer<RecyclerView, Int>?,
    scrollConsumer: BindTiConsumer<RecyclerView, Int, Int>?,
) {
    if (layoutManager != null && this.layoutManager == null) this.layoutManager = layoutManager.create(this)
    if (lineManager != null && itemDecorationCount == 0) addItemDecoration(lineManager.create(this))
    if (adapter != null && this.adapter !== adapter) this.adapter = adapter
    if (scrollStateConsumer != null || scrollConsumer != null) {
        clearOnScrollListeners()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollStateConsumer?.accept(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollConsumer?.accept(recyclerView, dx, dy)
            }
        })
    }
}
