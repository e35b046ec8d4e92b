/*
 * Binds a RecyclerView list of RiddlesInfo rows that are either text entries or feed ads, chosen
 * by itemType. Text rows join title and answer with a dash pair and bold the answer. Ad rows reuse
 * an ad view cached in adViews for that position, or ask AdManagerHelper to load one into the row
 * container. The loader's second callback caches the loaded view, and its first callback removes
 * the row from data. clearAdViews empties the cache, so later binds load fresh ads.
 */
package com.norlaro.dream.view.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.ViewGroup

import cn.garnetro.library.mvvmbase.binding.adpter.SimpleMultiBindingAdapter
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.ad.AdViewHolder
import cn.garnetro.thirdlib.databinding.AdFeedItemBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemTwoPartsListBinding
import com.norlaro.dream.model.pojo.RiddlesInfo

class TwoPartsListAdapter : SimpleMultiBindingAdapter<RiddlesInfo>() {
    /**
     * Maps an adapter position to the holder of the ad view shown there; it is filled only in the
     * load callback, so a position with no entry starts a new load.
     */
    private val adViews = HashMap<Int, AdViewHolder>()

    init {
        addItemType(0, R.layout.item_two_parts_list)
        addItemType(1, R.layout.ad_feed_item)
    }

    override fun convert(helper: BaseViewHolder, item: RiddlesInfo) {
        // Type 0 is a text row and type 1 an ad row, matching the layouts registered in init; any
        // other itemType binds nothing.
        when (item.itemType) {
            0 -> bindText(helper, item)
            1 -> convertAdvert(helper, item)
        }
    }

    private fun convertAdvert(helper: BaseViewHolder, item: RiddlesInfo) {
        val binding = helper.getBinding<AdFeedItemBinding>() ?: return
        var adViewHolder:AdViewHolder?=null
        val position = helper.adapterPosition
        Log.e("zhangsan", "position: $position,adViews[$position] is null: ${adViews[position]==null} adViews size : ${adViews.size}")
        // Emptied first because a recycled holder may still contain another row's ad view.
        binding.layoutContainer.removeAllViews()
        // Looked up by item.position, which the load callback sets to the same key it stores
        // under.
        adViews[item.position]?.let{
            viewHolder ->
            viewHolder.view?.let { adView ->
                if (adView.parent!=null) {
                    (adView.parent as ViewGroup).removeAllViews()
                }
                // The cached view was detached above because a view can have only one parent; that
                // whole old container is emptied, and the holder then records the current slot.
                viewHolder.position = position
                binding.layoutContainer.addView(adView)
            }
            adViewHolder = viewHolder
        }
        if (adViewHolder ==null) {
            // Ad width is the screen width minus a 15 dp margin, converted to dp for the loader.
            val adWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15f)
            val width = DensityUtils.px2dp(context, adWidth.toFloat())
            AdManagerHelper.loadFeedAd(binding.layoutContainer, width.toFloat(), 0f, {
                //移除广告所在条目
                val value = adViews[position]
                // A row is removed only if a holder is cached for it. The holder's stored position
                // gives the data index, and the range change refreshes every later row so that
                // their positions shift down.
                if (null != value) {
                    binding.layoutContainer.removeAllViews()
                    data.removeAt(value.position)
                    notifyItemRemoved(value.position)
                    notifyItemRangeChanged(value.position,data.size - value.position)
                }
                // The key is dropped whether or not a row was removed.
                adViews.remove(position)
            }, {
                Log.e("zhangsan", "oncomlete position: $position")
                item.position = position
                // Caches the container's first child as this position's ad view.
                adViews.put(position, AdViewHolder(position, binding.layoutContainer.getChildAt(0)))
            })
        }
    }

    private fun bindText(helper: BaseViewHolder, item: RiddlesInfo): Boolean {
        helper.getBinding<ItemTwoPartsListBinding>()?.let {
            it.info = item
            //为答案部分设置粗体
            val spanString = SpannableString(item.title + "——" + item.answer)
            // The span starts after the title and the two dash characters, so only the answer is
            // bold. For example, title "ab" with answer "c" gives "ab——c", which is bold from 4 to
            // 5.
            spanString.setSpan(StyleSpan(Typeface.BOLD),
                item.title.length + 2,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            it.title.text = spanString
        }
        return false
    }

    fun clearAdViews(){
        adViews.clear()
    }
}
