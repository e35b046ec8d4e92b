package com.norlaro.module_fanli.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module_fanli.R

/** The shops a search can be made in, one row a shop name. */
class OtherBusinessAdapter(shops: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fanli_adapter_item_other_business, shops.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, "去${item}搜索")
    }
}
