/*
 * Shows one drawable per item and records each bound holder by layout position. This lets
 * selectItem repaint all holders without rebinding them.
 */
package com.norlaro.module.videodiary.view.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.videodiary.R

import java.util.HashMap

class DiaryEditSettingAdapter(data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.diary_edit_item, data.toMutableList()) {

    /**
     * Keys index into normalIcons and selectedIcons, so positions must stay below their size of
     * four.
     */
    val holders = HashMap<Int, BaseViewHolder>()

    override fun convert(helper: BaseViewHolder, item: Int) {
        holders[helper.layoutPosition] = helper
        helper.setImageResource(R.id.iv_image, item)
    }

    // Resets every bound holder to its normal icon
    private fun refreshIcons() {
        holders.forEach { (key, value) ->
            value.setImageResource(R.id.iv_image, normalIcons[key])
        }
    }

    /**
     * Example: selectItem(2) first resets holders 0 to 3 to their normal icons, then sets holder 2
     * to selectedIcons[2]. If position 2 was never bound, the call only resets the others.
     */
    fun selectItem(position: Int) {
        refreshIcons()
        holders[position]?.setImageResource(R.id.iv_image, selectedIcons[position])
    }
}
