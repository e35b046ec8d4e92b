/*
 * Adapter for the recharge option list, with one highlighted row. convert stores each bound holder
 * in viewHolders, keyed by adapter position, and sets the holder's selected state. updateSelection
 * walks the stored holders to move the highlight without rebinding any row.
 */
package com.norlaro.module.recharge.view.adapter

import android.graphics.Paint
import android.util.SparseArray

import androidx.appcompat.widget.AppCompatTextView

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.recharge.R
import com.norlaro.module.recharge.databinding.RechargeAdapterCenterBinding
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity

class RechargeCenterAdapter :
    BaseDataBindingAdapter<RechargeCenterInnerEntity?, RechargeAdapterCenterBinding>(
        R.layout.recharge_adapter_center
    ) {
    /**
     * Highlighted position; it starts at 0, so the first row is selected before any call.
     */
    var selectedPosition = 0
    var viewHolders: SparseArray<BaseViewHolder> = SparseArray()
    protected override fun convert(helper: BaseViewHolder, item: RechargeCenterInnerEntity?) {
        super.convert(helper, item)
        // Rebinding the same position overwrites its entry.
        viewHolders.put(helper.adapterPosition, helper)
        helper.itemView.isSelected = selectedPosition == helper.layoutPosition

        // This runs on every bind, and setFlags replaces all paint flags with just these two.
        helper.getView<AppCompatTextView>(R.id.tv_pre).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
    }

    protected override fun bindItem(binding: RechargeAdapterCenterBinding?, item: RechargeCenterInnerEntity?) {
        binding?.innerEntity=item
    }

    fun updateSelection(index: Int) {
        selectedPosition = index

        val count = viewHolders.size()
        if (count > 0) {
            for (i in 0 until count) {
                // Each stored holder is compared by its own current position, since one recycled
                // holder may sit under several keys.
                val holder = viewHolders.valueAt(i)
                holder.itemView.isSelected = holder.layoutPosition == index
            }
        }
    }
}
