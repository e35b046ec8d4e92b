package com.norlaro.module_drive.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.norlaro.module_drive.R
import com.norlaro.module_drive.model.pojo.History

/**
 * 考试记录：日期、成绩、用时
 */
class DriveTestHistoryAdapter : BaseQuickAdapter<History, BaseViewHolder>(R.layout.drive_item_test_history) {
    override fun convert(holder: BaseViewHolder, item: History) {
        holder.setText(R.id.tvDate, item.testDate ?: "")
            .setText(R.id.tvScore, "${item.score}分")
            .setText(R.id.tvTime, "${item.useTime / 60}分${item.useTime % 60}秒")
    }
}
