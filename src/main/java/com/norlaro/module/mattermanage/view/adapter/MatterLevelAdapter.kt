/*
 * Lists level labels in a dialog. The first four rows are colored red, yellow, green and blue by
 * position, and a check is shown only on the row at index.
 */
package com.norlaro.module.mattermanage.view.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.mattermanage.R

class MatterLevelAdapter(data: MutableList<String>, index: Int)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.matter_dialog_level_item,data) {
    var index = index

    override fun convert(helper: BaseViewHolder, item: String) {
        // Rows past position 3 get no color here, so they keep the color from the layout or from a
        // recycled view.
        when(helper.adapterPosition){
            0 -> helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context, R.color.base_colorTextRed))
            1 -> helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context, R.color.base_coloryellow))
            2 -> helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context, R.color.base_colorgreen))
            3 -> helper.setTextColor(R.id.tv_content,ContextCompat.getColor(context, R.color.base_colorbule))
        }
        helper.setText(R.id.tv_content,item)
        helper.setVisible(R.id.iv_check,index == helper.adapterPosition)
    }

    /**
     * Moves the check to position and rebinds every row, so both the old and the new row redraw.
     */
    fun updateIndex(position: Int) {
        this.index = position
        notifyDataSetChanged()
    }
}
