/*
 * Binds each Imageclass entry to a row of the middle image list by setting it as the row binding's
 * item before the base adapter's convert runs. Each row also gets a click listener with an empty
 * body.
 */
package com.norlaro.module_fanli.product.tb

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FanliAdapterItemTbMidBinding
import com.norlaro.module_fanli.model.ko.Imageclass

class TBMiddleImageAdapter:BaseBindingAdapter<Imageclass, FanliAdapterItemTbMidBinding>(R.layout.fanli_adapter_item_tb_mid)  {

    override fun convert(helper: BaseViewHolder, data: Imageclass?) {

        val bind = helper.getBinding<FanliAdapterItemTbMidBinding>()
        bind?.setItem(data)
        super.convert(helper, data)

        helper.itemView.setOnClickListener { }

    }
    
}
