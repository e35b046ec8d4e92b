/*
 * Mixes riddle rows and feed advert rows, and convert picks a path by itemType. An ad row reuses a
 * view cached in adViews under the item's list index, or else calls loadFeedAd. When loading
 * completes the new view is cached, and the close callback deletes the row. Cache keys are list
 * indexes, so entries go stale when data is replaced, and clearAdViews drops them all.
 */
package com.norlaro.dream.view.adapter

import android.util.Log
import android.view.ViewGroup

import cn.garnetro.library.mvvmbase.binding.adpter.SimpleMultiBindingAdapter
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.ad.AdViewHolder
import cn.garnetro.thirdlib.databinding.AdFeedItemBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemRiddlesListBinding
import com.norlaro.dream.model.pojo.RiddlesInfo

class RiddlesListAdapter : SimpleMultiBindingAdapter<RiddlesInfo>(null) {

	private val adViews: MutableMap<Int, AdViewHolder> = HashMap()

	init {
		addItemType(0, R.layout.item_riddles_list)
		addItemType(1, R.layout.ad_feed_item)
	}

	override fun convert(helper: BaseViewHolder, item: RiddlesInfo) {
		// Only types 0 and 1 are handled, and any other itemType leaves the row unbound.
		when (item.itemType) {
			0 -> {
				convertRiddle(helper, item)
			}
			1 -> {
				convertAdvert(helper, item)
			}
		}
	}

	private fun convertRiddle(helper: BaseViewHolder, item: RiddlesInfo): Boolean {
		val viewDataBinding = helper.getBinding<ItemRiddlesListBinding>()
		viewDataBinding?.item = item
		return false
	}

	private fun convertAdvert(helper: BaseViewHolder, item: RiddlesInfo) {
		//广告处理
		val viewDataBinding = helper.getBinding<AdFeedItemBinding>() ?: return

		val adapterPosition = helper.adapterPosition
		Log.e("zhangsan", "position: ${adapterPosition},adViews[$adapterPosition] is null: ${adViews[adapterPosition] == null} adViews size : ${adViews.size}")
		val adView = viewDataBinding.layoutContainer

		// A recycled holder may still contain an earlier ad, so the container is emptied before it
		// is reused or loaded.
		adView.removeAllViews()

		val adViewHolder = adViews[item.position]
		if (adViewHolder != null) {
			val view = adViewHolder.view
			if (view != null) {
				// A View can have only one parent, and addView throws if it still has one, so the
				// cached view is detached from its old container first.
				if (view.parent != null) {
					(view.parent as ViewGroup).removeAllViews()
				}
				adViewHolder.position = adapterPosition
				viewDataBinding.layoutContainer.addView(view)
			}
			// A cached holder with a null view also returns here, which leaves the row empty and
			// skips loading.
			return
		}
		// Advert width is the screen width minus 15dp, converted back to dp as the width
		// passed to loadFeedAd.
		var dWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15f)
		var widthDp = DensityUtils.px2dp(context, dWidth.toFloat()).toFloat()
		AdManagerHelper.loadFeedAd(adView,
			widthDp,
			0F,
			close = {
				adViews[adapterPosition]?.let {
					adView.removeAllViews()
					data.removeAt(it.position)
					notifyItemRemoved(it.position)
					// Rows after the removed ad move up one index, so the range from that index to
					// the end is rebound.
					notifyItemRangeChanged(it.position, data.size - it.position)
				}
				adViews.remove(adapterPosition)
			},
			next = {
				Log.e("zhangsan", "oncomlete position: $adapterPosition")
				val currentPosition = data.indexOfFirst { it === item }
				if (currentPosition >= 0) {
					// The item is found by identity because its index may have changed since
					// binding. If it is no longer in data, nothing is cached.
					item.position = currentPosition
					adViews[currentPosition] = AdViewHolder(currentPosition, adView.getChildAt(0))
				}
			})
	}

	fun clearAdViews() {
		adViews.clear()
	}
}
