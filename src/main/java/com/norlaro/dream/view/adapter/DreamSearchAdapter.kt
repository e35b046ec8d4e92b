/*
 * Feeds dream search results, where itemType 0 rows show a dream entry with its tags and itemType
 * 1 rows host a feed ad. Ad views are cached in adViews by list index, and a rebind moves the
 * cached view into the new container rather than requesting another ad. An ad is loaded only on a
 * cache miss. The completion callback writes the row's current index into the item and caches the
 * view there, and the error callback removes a cached row from the list. clearAdViews empties the
 * cache so that later binds start over.
 */
package com.norlaro.dream.view.adapter

import android.app.Application
import android.util.Log
import android.view.ViewGroup
import cn.garnetro.library.mvvmbase.binding.adpter.SimpleMultiBindingAdapter
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.ad.AdViewHolder
import cn.garnetro.thirdlib.databinding.AdFeedItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.DreamItemDreamSearchBinding
import com.norlaro.dream.model.pojo.DivinationMajor
import com.norlaro.dream.viewmodel.DreamSearchItemViewModel

/**
 * 周公解梦搜索结果适配器
 */
class DreamSearchAdapter : SimpleMultiBindingAdapter<DivinationMajor>() {
    /**
     * Each AdViewHolder pairs a list index with the ad's view.
     */
    private val adViews: MutableMap<Int, AdViewHolder> = HashMap() // 用来持有广告View

    init {
        // These ids must match the itemType values handled in convert.
        addItemType(0, R.layout.dream_item_dream_search)
        addItemType(1, R.layout.ad_feed_item)
    }

    /**
     * 清除广告View
     */
    fun clearAdViews() {
        // After this, every ad row requests a new ad the next time it is bound.
        adViews.clear()
    }

    private fun convertAdvert(helper: BaseViewHolder, item: DivinationMajor) {
        val binding = helper.getBinding<AdFeedItemBinding>() ?: return
        val position = helper.adapterPosition
        Log.e("devtest", "position: $position,adViews[$position] is null: ${adViews[position] == null} adViews size : ${adViews.size}")
        // Emptying the container first keeps a recycled holder from showing another row's ad.
        binding.layoutContainer.removeAllViews()
        // Keyed by the index stored on the item by the completion callback, not by the adapter
        // position.
        val holder = adViews[item.position]
        if (holder != null) {
            val v = holder.view
            if (v != null) {
                // A view can have only one parent, so it is detached from its old container before
                // addView.
                if (v.parent != null) {
                    (v.parent as ViewGroup).removeAllViews()
                }
                holder.position = position
                binding.layoutContainer.addView(v)
            }
            return
        }

        // For example, if the screen is 1080px wide and dp2px returns 45, maxWidth is 1035 before
        // conversion.
        val maxWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15f)
        val adWidth = DensityUtils.px2dp(context, maxWidth.toFloat()).toFloat()//设置dp
        AdManagerHelper.loadFeedAd(binding.layoutContainer, adWidth, 0.0f, {
            // ad error callback
            val adHolder = adViews[position]
            if (adHolder != null) {
                binding.layoutContainer.removeAllViews()
                data.removeAt(adHolder.position)
                notifyItemRemoved(adHolder.position)
                // After removing index 4 from 10 items, data.size is 9, so rows 4 to 8 are rebound
                // with their new positions.
                notifyItemRangeChanged(adHolder.position, data.size - adHolder.position)
            }
            // The key is dropped whether or not a holder was stored.
            adViews.remove(position)
        }, {
            // ad complete callback
            Log.e("devtest", "oncomlete position: $position")
            // Identity search finds where this item sits now, since rows may have moved during
            // loading; a removed item caches nothing.
            val index = data.indexOfFirst { it === item }
            if (index >= 0) {
                // The item is the same object as data[index], so its stored index is updated in
                // place.
                item.position = index
                adViews[index] = AdViewHolder(index, binding.layoutContainer.getChildAt(0))
            }
        })
    }

    private fun convertDreamItem(helper: BaseViewHolder, item: DivinationMajor): Boolean {
        val binding = helper.getBinding<DreamItemDreamSearchBinding>()
        binding?.apply {
            divinationMajor = item
            viewModel = DreamSearchItemViewModel(item, Application())
            // Old tag views are removed so a recycled row does not keep the previous entry's tags.
            flowLayoutHot.removeAllViews()
            // Tags are the non-null relationTipName values of each analysis; if either
            // divinationMajor or dreamAnalysis is null, null is set.
            viewModel?.tags?.set(divinationMajor?.dreamAnalysis?.mapNotNull { it.relationTipName }?.toMutableList())
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: DivinationMajor) {
        // Rows of any other itemType bind nothing.
        when (item.itemType) {
            0 -> {
                convertDreamItem(helper, item)
            }
            1 -> {
                convertAdvert(helper, item)
            }
        }
    }

}
