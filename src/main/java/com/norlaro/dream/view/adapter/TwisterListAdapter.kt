/*
 * Shows tongue twister rows with feed ads mixed in, and dispatches on itemType in convert. Each ad
 * row takes its view from the adViews cache, keyed by list index, when an entry exists, and
 * otherwise loads a new one. The load's completion callback stores the view for later binds, and
 * its close callback removes the ad row from data. clearAdViews empties the cache, because index
 * keys no longer match once the list changes.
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
import com.norlaro.dream.databinding.ItemTwisterListBinding
import com.norlaro.dream.model.pojo.RiddlesInfo

class TwisterListAdapter : SimpleMultiBindingAdapter<RiddlesInfo>(null) {

	private val adViews: MutableMap<Int, AdViewHolder> = HashMap()

	init {
		addItemType(0, R.layout.item_twister_list)
		addItemType(1, R.layout.ad_feed_item)
	}

	override fun convert(helper: BaseViewHolder, item: RiddlesInfo) {
		// Item types other than 0 and 1 fall through and bind nothing.
		when (item.itemType) {
			0 -> {
				convertTwister(helper, item)
			}
			1 -> {
				convertAdvert(helper, item)
			}
		}
	}

	private fun convertTwister(helper: BaseViewHolder, item: RiddlesInfo): Boolean {
		val viewDataBinding = helper.getBinding<ItemTwisterListBinding>()
		viewDataBinding?.item = item
		return false
	}

	private fun convertAdvert(helper: BaseViewHolder, item: RiddlesInfo) {
		//广告处理
		val viewDataBinding = helper.getBinding<AdFeedItemBinding>() ?: return

		val adapterPosition = helper.adapterPosition
		Log.e("zhangsan", "position: ${adapterPosition},adViews[$adapterPosition] is null: ${adViews[adapterPosition] == null} adViews size : ${adViews.size}")
		val adView = viewDataBinding.layoutContainer

		// The holder may be recycled from another ad row, so any previous ad view is cleared
		// before this row is filled.
		adView.removeAllViews()

		val adViewHolder = adViews[item.position]
		if (adViewHolder != null) {
			val view = adViewHolder.view
			if (view != null) {
				// addView throws if the view already has a parent, so the old container is emptied
				// before the cached view moves here.
				if (view.parent != null) {
					(view.parent as ViewGroup).removeAllViews()
				}
				adViewHolder.position = adapterPosition
				viewDataBinding.layoutContainer.addView(view)
			}
			// When the cached holder's view is null, the row stays empty and no new ad is
			// requested.
			return
		}
		// Width is screen width less 15dp; in dp, it becomes the width given to
		// loadFeedAd.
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
					// Removing one row shifts every later row up, so positions from the removed
					// index to the end are refreshed.
					notifyItemRangeChanged(it.position, data.size - it.position)
				}
				adViews.remove(adapterPosition)
			},
			next = {
				Log.e("zhangsan", "oncomlete position: $adapterPosition")
				val currentPosition = data.indexOfFirst { it === item }
				if (currentPosition >= 0) {
					// The index is looked up again by identity, since earlier removals may have
					// shifted it. A missing item (-1) caches nothing.
					item.position = currentPosition
					adViews[currentPosition] = AdViewHolder(currentPosition, adView.getChildAt(0))
				}
			})
	}

	fun clearAdViews() {
		adViews.clear()
	}
}
