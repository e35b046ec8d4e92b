/*
 * Drives a detail list that mixes three row kinds chosen by itemType: dream entries, ad slots and
 * a footer bound to the shared detail view model. Loaded ad views are cached in adViews by list
 * index, so when an ad row is bound again its stored view is moved into the new container instead
 * of loading another ad. A new ad is requested only when the lookup misses. On success the item's
 * position is updated and its view is stored, and on failure a stored holder's row is removed from
 * the list. clearAdViews empties the cache so that later binds load again.
 */
package com.norlaro.dream.view.adapter

import android.app.Application
import android.util.Log
import android.view.ViewGroup
import cn.garnetro.library.mvvmbase.binding.adpter.SimpleMultiBindingAdapter
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.ad.AdViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.DreamDetailAdItemBinding
import com.norlaro.dream.databinding.DreamDetailFooterBinding
import com.norlaro.dream.databinding.DreamItemDreamDetailBinding
import com.norlaro.dream.model.pojo.Divination23LevelClick
import com.norlaro.dream.viewmodel.DreamDetailItemViewModel
import com.norlaro.dream.viewmodel.DreamDetailViewModel

class DreamDetailAdapter(private val viewModel: DreamDetailViewModel) : SimpleMultiBindingAdapter<Divination23LevelClick>() {
    /**
     * Each AdViewHolder pairs a list index with the ad's view.
     */
    private val adViews: MutableMap<Int, AdViewHolder> = HashMap() // 用来持有广告View

    init {
        // These ids must match the itemType values that convert switches on.
        addItemType(0, R.layout.dream_item_dream_detail)
        addItemType(1, R.layout.dream_detail_ad_item)
        addItemType(2, R.layout.dream_detail_footer)
    }

    /**
     * 清除广告View
     */
    fun clearAdViews() {
        // After this, every ad row requests a new ad the next time it is bound.
        adViews.clear()
    }

    private fun convertAdvert(helper: BaseViewHolder, item: Divination23LevelClick) {
        val binding = helper.getBinding<DreamDetailAdItemBinding>() ?: return
        val position = helper.adapterPosition
        Log.e("devtest", "position: $position,adViews[$position] is null: ${adViews[position] == null} adViews size : ${adViews.size}")
        // Emptying the container first keeps a recycled holder from showing the previous row's ad.
        binding.layoutContainer.removeAllViews()
        // The lookup uses the index saved on the item by the completion callback, not the current
        // adapter position.
        val holder = adViews[item.position]
        if (holder != null) {
            val v = holder.view
            if (v != null) {
                // An Android view can have only one parent, so it must be detached from its old
                // container before addView, or addView throws IllegalStateException.
                if (v.parent != null) {
                    (v.parent as ViewGroup).removeAllViews()
                }
                holder.position = position
                binding.layoutContainer.addView(v)
            }
            return
        }

        // For example, if the screen is 1080px wide and dp2px returns 45, maxWidth is 1035 before
        // px2dp converts it.
        val maxWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15f)
        val adWidth = DensityUtils.px2dp(context, maxWidth.toFloat()).toFloat()//设置dp
        AdManagerHelper.loadFeedAd(binding.layoutContainer, adWidth, 0.0f, {
            // ad error callback
            val adHolder = adViews[position]
            if (adHolder != null) {
                binding.layoutContainer.removeAllViews()
                // Removal uses the holder's stored index. The range update then covers every later
                // row, so with 10 items and index 4, data.size becomes 9 and rows 4 to 8 are
                // rebound.
                data.removeAt(adHolder.position)
                notifyItemRemoved(adHolder.position)
                notifyItemRangeChanged(adHolder.position, data.size - adHolder.position)
            }
            // The key is dropped even when no holder was stored.
            adViews.remove(position)
        }, {
            // ad complete callback
            Log.e("devtest", "oncomlete position: $position")
            // The item is found by identity because rows may have shifted since binding began; if
            // it has left the list, nothing is cached.
            val current = data.indexOfFirst { it === item }
            if (current >= 0) {
                data[current].position = current
                // The container's first child is stored as the ad view under the item's current
                // index.
                adViews[current] = AdViewHolder(current, binding.layoutContainer.getChildAt(0))
            }
        })
    }

    private fun convertFooter(helper: BaseViewHolder, item: Divination23LevelClick): Boolean {
        val binding = helper.getBinding<DreamDetailFooterBinding>()
        // The footer shares the adapter's view model; the Boolean result is ignored by convert.
        binding?.viewModel = viewModel
        return false
    }

    private fun convertDreamItem(helper: BaseViewHolder, item: Divination23LevelClick): Boolean {
        val binding = helper.getBinding<DreamItemDreamDetailBinding>()
        binding?.apply {
            entity = item
            // Each entry gets its own item view model built from the row.
            viewModel = DreamDetailItemViewModel(item, Application())
            // Two ideographic spaces are prefixed to indent the analysis text.
            viewModel?.topAnalysisResult?.value = "　　" + item.analysisResult
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: Divination23LevelClick) {
        // An itemType other than 0, 1 or 2 binds nothing.
        when (item.itemType) {
            0 -> {
                convertDreamItem(helper, item)
            }
            1 -> {
                convertAdvert(helper, item)
            }
            2 ->
                convertFooter(helper, item)
        }
    }

}
