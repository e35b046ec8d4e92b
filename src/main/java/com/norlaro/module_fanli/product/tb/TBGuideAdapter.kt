/*
 * Binds each banner entity to a guide row, and makes the whole row open that entity's target
 * through PageLogic when tapped.
 */
package com.norlaro.module_fanli.product.tb

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.AdapterItemCashBackClassify1BindingImpl
import com.norlaro.module_fanli.model.PageLogic
import com.norlaro.module_fanli.model.ko.BannerEntity

/**
 * @description: 淘宝引导
 */
class TBGuideAdapter: BaseBindingAdapter<BannerEntity, AdapterItemCashBackClassify1BindingImpl>(R.layout.adapter_item_cash_back_classify1) {

    /**
     * Created on first use and shared by every row of this adapter.
     */
    val pageLogic: PageLogic by lazy { PageLogic() }
    
    override fun convert(
        helper: BaseViewHolder,
        item: BannerEntity?
    ) {

        val bind = getItemBinding(helper)
        bind?.setBanner(item)

        super.convert(helper, item)

        // The listener captures this row's item, and each rebind replaces it, so a recycled holder
        // always opens its current entity.
        helper.itemView.setOnClickListener {
            pageLogic.navigate(helper.itemView.context, item)
        }

    }

}
