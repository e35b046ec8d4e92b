/*
 * Renders each WithDrawRecordEntity into an item row through data binding and shows its tixian_je
 * with a leading minus sign.
 */
package com.norlaro.module_fanli.mine.purse

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.AdapterItemActivityWithDrawRecordBinding
import com.norlaro.module_fanli.model.ko.WithDrawRecordEntity

class WithDrawRecordAdapter: BaseBindingAdapter<WithDrawRecordEntity, AdapterItemActivityWithDrawRecordBinding>(R.layout.adapter_item_activity_with_draw_record) {

    override fun convert(helper: BaseViewHolder, item: WithDrawRecordEntity?) {
        helper.getBinding<AdapterItemActivityWithDrawRecordBinding>()?.setItem(item)
        super.convert(helper, item)
        // This runs after the binding and super.convert, so it is the last text written to
        // tv_jine; a tixian_je of "50" shows as "-50".
        helper.setText(R.id.tv_jine,"-"+item?.tixian_je)
    }
}
