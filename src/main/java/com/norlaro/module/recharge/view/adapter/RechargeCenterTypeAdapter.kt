/*
 * Applies the same selection scheme as the recharge option adapter to a list of plain strings,
 * each bound as model. convert stores holders by adapter position and marks the holder whose
 * layout position equals selectedPosition. updateSelection changes that index and refreshes every
 * stored holder in place.
 */
package com.norlaro.module.recharge.view.adapter

import android.util.SparseArray

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.recharge.R
import com.norlaro.module.recharge.databinding.RechargeAdapterCenterTypeBinding

class RechargeCenterTypeAdapter :
    BaseDataBindingAdapter<String?, RechargeAdapterCenterTypeBinding>(R.layout.recharge_adapter_center_type) {
    var selectedPosition = 0
    var viewHolders: SparseArray<BaseViewHolder> = SparseArray()
    protected override fun convert(helper: BaseViewHolder, item: String?) {
        super.convert(helper, item)
        viewHolders.put(helper.adapterPosition, helper)
        helper.itemView.isSelected = selectedPosition == helper.layoutPosition
    }

    protected override fun bindItem(binding: RechargeAdapterCenterTypeBinding?, item: String?) {
        binding?.model = item
    }

    fun updateSelection(index: Int) {
        // The index is stored before the loop so rows that convert binds later also get the new
        // selection. For example, after updateSelection(2), a row first bound at position 2 comes
        // out selected.
        selectedPosition = index

        val count = viewHolders.size()
        if (count > 0) {
            for (i in 0 until count) {
                // Each stored holder is checked against the position it currently shows,
                // since holders are reused for other positions as the list scrolls.
                val holder = viewHolders.valueAt(i)
                holder.itemView.isSelected = holder.layoutPosition == index
            }
        }
    }
}
