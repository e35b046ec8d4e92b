/*
 * Shows a list of image addresses with a check mark on each row, and keeps each position's checked
 * state across rebinding. convert records the holder bound at each adapter position, so
 * toggleCheck can flip that position's state and redraw only its check icon. getCheckedCount
 * totals the true entries across every position bound so far.
 */
package com.norlaro.module_fanli.product.share

import androidx.collection.ArrayMap
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FanliAdpterItemShapeImageBinding
import android.widget.ImageView

class ShareImageAdapter: BaseBindingAdapter<String, FanliAdpterItemShapeImageBinding>(R.layout.fanli_adpter_item_shape_image) {

    /**
     * Keyed by adapter position, not by item; a position has an entry only after it has been bound
     * once.
     */
    val checkedStates = ArrayMap<Int, Boolean>()
    /**
     * Holds the holder most recently bound at each position; toggleCheck redraws the icon through
     * it.
     */
    val viewHolders = ArrayMap<Int, BaseViewHolder>()

    fun toggleCheck(position: Int){
        // 切换选中状态
        checkedStates[position]?.let {
            checkedStates[position] = !it // 关键：重新赋值！
        }
        // 更新UI
        viewHolders[position]?.setImageResource(R.id.iv_check,if (checkedStates[position]!!) R.drawable.fanli_cp_gou else R.drawable.fanli_cp_yuan)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: String?
    ) {

        helper.getBinding<FanliAdpterItemShapeImageBinding>()?.setItem(item)
        super.convert(helper, item)

        val position = helper.adapterPosition

        // A position bound for the first time starts unchecked; a recycled or rebound row keeps its
        // earlier choice.
        if (checkedStates[position] == null) checkedStates[position] = false
        helper.setImageResource(R.id.iv_check, if (checkedStates[position]!!) R.drawable.fanli_cp_gou else R.drawable.fanli_cp_yuan)

        viewHolders[position] = helper

        // 不带协议头的地址补上 https:
        val imageUrl = if ((!item.isNullOrEmpty() && !item!!.startsWith("http"))){
            "https:"+item
        }else{
            item
        }

        helper.getView<ImageView>(R.id.iv_image).loadImage(imageUrl)

    }

    // 获取选中数量
    fun getCheckedCount(): Int {
        var count = 0
        // Positions that were never bound have no entry, so they count as unchecked.
        for ((_, isChecked) in checkedStates) {
            if (isChecked) count++
        }
        return count
    }

}
