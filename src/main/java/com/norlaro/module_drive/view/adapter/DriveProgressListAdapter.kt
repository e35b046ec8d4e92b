package com.norlaro.module_drive.view.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.norlaro.module_drive.R
import com.norlaro.module_drive.model.pojo.Question

/**
 * 答题卡：题号按未答、答对、答错着色
 */
class DriveProgressListAdapter : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.drive_item_progress) {
    override fun convert(holder: BaseViewHolder, item: Question) {
        val tv = holder.getView<TextView>(R.id.tvIndex)
        tv.text = (holder.layoutPosition + 1).toString()
        tv.setBackgroundColor(
            when {
                item.userAnswer == 0 -> Color.parseColor("#EEEEEE")
                item.userAnswer == item.answer -> Color.parseColor("#C8E6C9")
                else -> Color.parseColor("#FFCDD2")
            }
        )
    }
}
